/*
 * Runs the home tab in a fixed order. initData sets the plan and popular adapters over their lists
 * and then calls loadUser, and reloadAfterLogin later fills the greeting, the drug card, the plans
 * and the popular list. The plans are requested again through updateState when the use tab is
 * tapped or cancelled, and a restored network starts over from loadUser. A scroll listener keeps
 * statusDark and tells MainActivity when it flips. showDrugInfo and selectPlanCase fill the cards
 * from the callbacks' results.
 */
package com.melteria.dtpd.ui.fragment.home;

import app.data.result.PageState;
import app.ui.home.response.DrugInfoCallback;
import app.ui.home.response.PlanCaseCallback;
import app.ui.home.response.UserLoginCallback;
import app.util.ActivityStarter;
import app.util.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.DrugInfo;
import com.melteria.dtpd.bean.HomeFatherBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.bean.TiktokBean;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBinding;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.setting.SeetActivity;

import java.util.ArrayList;

/**
 * The home tab: the signed-in patient with the settings entry, the drug, the valid plans and the
 * popular list. The user is fetched first; its callback stores it and calls reloadAfterLogin, which
 * loads the rest. The plan chosen here is kept in SpUtils under "planId" and the list in SharedData
 * (PlanCaseCallback).
 */
public class HomeFragment extends BaseFragment<HomeViewModel, HomeNewFragmentScrollviewBinding> {

    public PlanSelectAdapter planAdapter;
    public ArrayList<PlanCaseBean> planList = new ArrayList<>();
    public PopularAdapter popularAdapter;
    /**
     * reloadAfterLogin clears and refills this same list before it notifies popularAdapter.
     */
    public ArrayList<TiktokBean> popularList = new ArrayList<>();
    /**
     * True once the page is scrolled away from its coloured header, so the status bar needs dark
     * text.
     */
    public boolean statusDark;

    @Override
    public int getLayoutId() {
        return R.layout.home_new_fragment_scrollview;
    }

    @Override
    public void initView() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The switch point is the name text's height: with a 120-px name text, scrollY 121 is
            // dark and 120 is still light.
            boolean dark = scrollY > binding.nameText.getHeight();
            // Only a change is passed on, so MainActivity is not called on every scroll step.
            if (dark != statusDark) {
                statusDark = dark;
                // While the tab is hidden the status bar is left alone, but the state is still
                // recorded, so isStatusDark returns it later.
                if (!isHidden() && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setStatusBackColor(statusDark);
                }
            }
        });
        binding.settingText.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both adapters are set up before the first request, so the results have adapters to go
        // to.
        initPlanAdapter();
        popularAdapter = new PopularAdapter(this);
        popularAdapter.setList(popularList);
        binding.popularList.setAdapter(popularAdapter);
        loadUser();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settingText:
                ActivityStarter.from(getActivity(), SeetActivity.class).start();
                break;
        }
    }

    public void initPlanAdapter() {
        planAdapter = new PlanSelectAdapter(this);
        planAdapter.setList(planList);
        binding.planList.setAdapter(planAdapter);
    }

    public boolean isStatusDark() {
        return statusDark;
    }

    /**
     * Asks the server for the valid plans again. With autoSelect, PlanCaseCallback goes on to the
     * use tab when the stored plan is still valid.
     */
    public void updateState(boolean autoSelect) {
        // Each call creates a fresh PageState and observes a new LiveData.
        viewModel.fetchPlanCases(PageState.create()).observe(this, response -> response.handle(new PlanCaseCallback(this, autoSelect)));
    }

    public void onUseTabClick() {
        updateState(true);
    }

    public void onUseCancelled() {
        updateState(false);
    }

    public void onNetConnected() {
        loadUser();
    }

    public void onNetDisconnected() {
        ToastUtils.showToast(getString(R.string.txt_network_available_msg));
    }

    public void loadUser() {
        viewModel.fetchUserInfo(PageState.create()).observe(this, response -> response.handle(new UserLoginCallback(this)));
    }

    public static void reloadAfterLogin(HomeFragment fragment) {
        // Reads the user from MyApplication, so the caller must have stored it there first.
        fragment.binding.nameText.setText("您好，" + MyApplication.getLoginUser().getNickName());
        fragment.viewModel.fetchDrugInfo(PageState.create()).observe(fragment, response -> response.handle(new DrugInfoCallback(fragment)));
        // Plans are loaded without auto-select, so this first load does not leave the home tab.
        fragment.updateState(false);
        // The popular list is page 0 of the home data, and its result is handled inline.
        fragment.viewModel.fetchPopular(PageState.create()).observe(fragment, response -> response.handle(fragment.new RequestCallback<HomeFatherBean>() {
            @Override
            public void onSuccess(HomeFatherBean result) {
                fragment.popularList.clear();
                // A null result or null data leaves the list empty, so the old entries are dropped
                // either way.
                if (result != null && result.getDatas() != null) {
                    fragment.popularList.addAll(result.getDatas());
                }
                fragment.popularAdapter.notifyDataSetChanged();
            }
        }));
    }

    public static void showDrugInfo(HomeFragment fragment, DrugInfo drugInfo) {
        HomeNewFragmentScrollviewBinding binding = fragment.binding;
        // A null drug hides the card and leaves its old texts in place.
        if (drugInfo == null) {
            binding.drugLayout.setVisibility(View.GONE);
            return;
        }
        binding.drugLayout.setVisibility(View.VISIBLE);
        binding.drugNameText.setText(drugInfo.getDrugName());
        binding.companyText.setText(drugInfo.getCompanyName());
        binding.specText.setText(drugInfo.getSpecification());
        binding.introText.setText(drugInfo.getIntro());
        // With no cover address, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(drugInfo.getCover())) {
            Glide.with(binding.coverImage).load(drugInfo.getCover()).into(binding.coverImage);
        }
    }

    /**
     * Shows the chosen plan in the detail card.
     */
    public void selectPlanCase(PlanCaseBean planCaseBean) {
        // Hides the no-plan view, which nothing in this class shows again.
        binding.noPlanLayout.setVisibility(View.GONE);
        binding.planDetailLayout.setVisibility(View.VISIBLE);
        binding.planNameText.setText(planCaseBean.getCaseName());
        // Two spaces separate the illness name from the degree.
        binding.illnessText.setText(planCaseBean.getIllnessName() + "  " + planCaseBean.getDegree());
        // A null feature list gives an empty text; otherwise the names are joined with the
        // separator given.
        binding.featureText.setText(planCaseBean.getFeatureNameList() == null ? "" : TextUtils.join("、", planCaseBean.getFeatureNameList()));
    }
}
