/*
 * Handles the plan cases returned for the home screen. A non-empty list replaces the fragment's
 * plan list, and the plan id kept in preferences decides which plan is selected. The list is then
 * published to SharedData and the adapter and layouts are refreshed. A null or empty list clears
 * the shared plans and shows the empty and no-plan layouts. When autoSelect is set, the main
 * activity is told whether a plan exists.
 */
package app.ui.home.response;

import android.view.View;

import app.drug.SharedData;
import app.util.SpUtils;
import app.util.ToastUtils;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBinding;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.fragment.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlanCaseCallback extends BaseFragment<HomeViewModel, HomeNewFragmentScrollviewBinding>.RequestCallback<List<PlanCaseBean>> {
    public final HomeFragment fragment;
    public final boolean autoSelect;

    public PlanCaseCallback(HomeFragment fragment, boolean autoSelect) {
        fragment.super();
        this.fragment = fragment;
        this.autoSelect = autoSelect;
    }

    @Override
    public void onSuccess(List<PlanCaseBean> result) {
        // The adapter is created lazily because it is needed below to set the selected id and
        // refresh.
        if (fragment.planAdapter == null)
            fragment.initPlanAdapter();
        if (result != null && result.size() > 0) {
            fragment.planList.clear();
            fragment.planList.addAll(result);
            // A stored id of 0 means no plan has been chosen yet. For example, stored 0 with plans
            // [7, 9] selects plan 7 and stores it.
            int planId = (int) SpUtils.getValue("planId", 0);
            if (planId == 0) {
                //默认选中第一条
                planId = fragment.planList.get(0).getId();
                SpUtils.putValue("planId", planId);
                fragment.selectPlanCase(fragment.planList.get(0));
            } else {
                // Ids are compared as strings. For example, stored 9 with plans [7, 9] gives index
                // 1 and selects plan 9. A stored id that is not in the list falls back to the
                // first plan and is overwritten.
                List<String> idS = new ArrayList<>();
                for (int i = 0; i < fragment.planList.size(); i++) {
                    idS.add("" + fragment.planList.get(i).getId());
                }
                if (idS.contains(planId + "")) {
                    //已经用过的任务,照常显示
                    int pos = idS.indexOf(planId + "");
                    fragment.selectPlanCase(fragment.planList.get(pos));
                    if (autoSelect) {
                        //自动跳转判断是否知晓计划
                        ((MainActivity) fragment.getActivity()).selectUseOrNot(true);
                    }
                } else {
                    //新的计划
                    planId = fragment.planList.get(0).getId();
                    SpUtils.putValue("planId", planId);
                    fragment.selectPlanCase(fragment.planList.get(0));
                    if (autoSelect) {
                        ToastUtils.showToast("等待超时");
                    }
                }
            }
            SharedData.planCases = fragment.planList;
            // planId holds whichever id the branches above selected, so the adapter highlights the
            // plan that was stored.
            fragment.planAdapter.setSelectedId(planId);
            fragment.planAdapter.notifyDataSetChanged();
            fragment.binding.emptyLayout.setVisibility(View.GONE);
            fragment.binding.planLayout.setVisibility(View.VISIBLE);
        } else {
            SharedData.planCases = null;
            fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            fragment.binding.planLayout.setVisibility(View.GONE);
            fragment.binding.planDetailLayout.setVisibility(View.GONE);
            fragment.binding.noPlanLayout.setVisibility(View.VISIBLE);
            if (autoSelect) {
                //自动跳转判断是否知晓计划
                ((MainActivity) fragment.getActivity()).selectUseOrNot(false);
            }
        }
    }
}
