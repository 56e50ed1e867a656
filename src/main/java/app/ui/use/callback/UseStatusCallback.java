/*
 * Handles the use-status check for the use screen. A false result unselects the tip checkbox and
 * shows the tip layout, while a true result changes nothing.
 */
package app.ui.use.callback;

import android.view.View;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.databinding.UseFragmentBinding;
import com.melteria.dtpd.ui.fragment.use.UseFragment;
import com.melteria.dtpd.ui.fragment.use.UseViewModel;

public class UseStatusCallback extends BaseFragment<UseViewModel, UseFragmentBinding>.RequestCallback<Boolean> {

    public final UseFragment fragment;

    public UseStatusCallback(UseFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean result) {
        // Nothing here hides the tip layout, so it stays visible if it was visible before.
        if (!result) {
            fragment.binding.tipLayout.checkBox.setSelected(false);
            fragment.binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
