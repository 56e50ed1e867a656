/*
 * Handles a successful request for one section of the home list. It passes the returned items, the
 * section position, the plan adapter, the home adapter and the list view to a shared list updater.
 */
package app.ui.home.callback;

import app.util.ListDataUpdater;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.databinding.HomeFragmentBinding;
import com.melteria.dtpd.ui.demo.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.demo.fragment.home.HomeViewModel;

public class HomeFatherCallback extends BaseFragment<HomeViewModel, HomeFragmentBinding>.RequestCallback<HomeFatherBean> {

    public final HomeFragment fragment;
    /**
     * Index of the section in the home list that this response refreshes.
     */
    public final int position;

    public HomeFatherCallback(HomeFragment fragment, int position) {
        fragment.super();
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(HomeFatherBean result) {
        ListDataUpdater.refreshList(position, fragment.planAdapter, result.getDatas(),
                fragment.homeAdapter, fragment.binding.homeList);
    }
}
