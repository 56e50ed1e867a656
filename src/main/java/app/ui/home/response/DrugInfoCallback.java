/*
 * Receives a drug info result for the scroll-view home fragment and forwards it to that fragment's
 * static display method; success does nothing else.
 */
package app.ui.home.response;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBinding;
import com.melteria.dtpd.ui.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.fragment.home.HomeViewModel;

public class DrugInfoCallback extends BaseFragment<HomeViewModel, HomeNewFragmentScrollviewBinding>.RequestCallback<DrugInfo> {
    public final HomeFragment fragment;

    public DrugInfoCallback(HomeFragment fragment) {
        // Binds the fragment as the enclosing instance of the inner callback class.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DrugInfo result) {
        HomeFragment.showDrugInfo(fragment, result);
    }
}
