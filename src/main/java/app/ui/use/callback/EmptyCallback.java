/*
 * Callback for use-screen requests whose result is not needed: success does nothing, and the
 * fragment only binds the enclosing instance of the inner class.
 */
package app.ui.use.callback;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.databinding.UseFragmentBinding;
import com.melteria.dtpd.ui.fragment.use.UseFragment;
import com.melteria.dtpd.ui.fragment.use.UseViewModel;

public class EmptyCallback extends BaseFragment<UseViewModel, UseFragmentBinding>.RequestCallback<Object> {

    public EmptyCallback(UseFragment fragment) {
        fragment.super();
    }

    @Override
    public void onSuccess(Object result) {
    }
}
