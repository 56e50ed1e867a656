/*
 * Handles a successful banner request: appends the returned banners to the fragment's banner list,
 * then passes them to the fragment's static display method.
 */
package app.ui.home.callback;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.BannerBean;
import com.melteria.dtpd.databinding.HomeFragmentBinding;
import com.melteria.dtpd.ui.demo.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.demo.fragment.home.HomeViewModel;

import java.util.List;

public class BannerCallback extends BaseFragment<HomeViewModel, HomeFragmentBinding>.RequestCallback<List<BannerBean>> {

    public final HomeFragment fragment;

    public BannerCallback(HomeFragment fragment) {
        // The qualified superclass call binds the fragment as the enclosing instance of the inner
        // RequestCallback class.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<BannerBean> result) {
        fragment.bannerList.addAll(result);
        HomeFragment.showBanners(fragment, result);
    }
}
