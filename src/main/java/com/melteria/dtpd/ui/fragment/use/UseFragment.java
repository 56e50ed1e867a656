/*
 * Shows today's rehab progress for the chosen plan and lets the user switch plans from a bottom
 * sheet. initData builds the sheet with a PlanSelectAdapter and attaches a ProgressAdapter over
 * drugDetails. onStart and onHiddenChanged(false) both request the finish status and call
 * refreshPlans. refreshPlans looks up the stored planId in SharedData.planCases, shows that plan
 * and requests its progress. Requests go through UseViewModel, and their LiveData is observed with
 * callbacks constructed with this fragment. refreshPlans refills planCases in place before
 * notifying the plan adapter. Clicks from both adapters and the tip layout arrive in onClick.
 */
package com.melteria.dtpd.ui.fragment.use;

import app.util.ActivityStarter;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.data.result.PageState;
import app.drug.SharedData;
import app.main.core.ui.dialog.BottomDialog;
import app.util.ToastUtils;
import app.ui.use.callback.DrugProgressCallback;
import app.ui.use.callback.EmptyCallback;
import app.ui.use.callback.UseStatusCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.databinding.UseFragmentBinding;
import com.melteria.dtpd.ui.fragment.home.PlanSelectAdapter;
import com.melteria.dtpd.ui.game.GameTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class UseFragment extends BaseFragment<UseViewModel, UseFragmentBinding> {

    public PlanSelectAdapter planSelectAdapter;
    public BottomDialog dialog;
    public RecyclerView recyclerView;
    /**
     * Given to progressAdapter in initProgressAdapter. onStart checks its size to decide whether
     * the progress request should show loading.
     */
    public ArrayList<DrugProgressBean.DrugDetailListBean> drugDetails = new ArrayList<>();
    public ProgressAdapter progressAdapter;
    /**
     * -1 means no remind id, and onClick then refuses to start a training from a step card.
     */
    public int remindId = -1;
    public ArrayList<PlanCaseBean> planCases=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.use_fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                dialog.dimView(binding.getRoot(), 0.5f);
                break;
            case R.id.shadowCard:
                DrugProgressBean.DrugDetailListBean drugDetailListBean = (DrugProgressBean.DrugDetailListBean) view.getTag();
                // A training opens only when a remind id exists, the step is not done and the row
                // is not the finish entry. Done steps show a toast, and every other case does
                // nothing.
                if (remindId != -1 && drugDetailListBean.getUseStatus() != 1 && drugDetailListBean.getDrugDetailId() != 0) {
                    ActivityStarter starter = ActivityStarter.from(getActivity(), GameTitleActivity.class);
                    starter.putSerializableExtra("game", drugDetailListBean);
                    starter.putIntExtra("remindId", remindId);
                    starter.start();
                } else {
                    if (drugDetailListBean.getUseStatus() == 1) {
                        ToastUtils.show("此训练已经完成");
                    }
                }
                break;
            case R.id.statusView:
                binding.tipLayout.getRoot().setVisibility(View.GONE);
                // The checkbox's selected state serves as its checked flag. Closing the tip
                // submits only when it is checked.
                if(binding.tipLayout.checkBox.isSelected()){
                    submitSelection();
                }
                break;
            case R.id.checkBox:
                binding.tipLayout.checkBox.setSelected(!binding.tipLayout.checkBox.isSelected());
                break;
        }
    }

    public final void submitSelection() {
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        // submitRecord maps to the repository's signAgreement. The response is handled by
        // EmptyCallback.
        viewModel.submitRecord(pageState).observe(this,response -> response.handle(new EmptyCallback(this)));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logLong("看看这个时候的东西", "====是否隐藏===" + hidden);
        // Work happens only when the fragment becomes visible. Hiding it triggers no request.
        if (!hidden) {
            loadProgress();
            refreshPlans(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logLong("看看这个时候的东西", "onStart");
        loadProgress();
        // A loading indicator is requested only while no progress rows exist yet. Later starts
        // refresh silently.
        if (drugDetails.size() <= 0) {
            refreshPlans(true);
        } else {
            refreshPlans(false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.finishLayout.setIcon(R.mipmap.ic_use_finish);
        binding.finishLayout.setTitle("今日康复已完成");
        // The cast assumes statusBar sits in a RelativeLayout. The spacer is sized to the system
        // status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(layoutParams);
        // This must run before any refreshPlans call, because refreshPlans uses planSelectAdapter
        // without a null check.
        initPlanDialog();
        initProgressAdapter();
    }

    @Override
    public void initView() {
        binding.tipLayout.statusView.setOnClickListener(this);
        binding.tipLayout.checkBox.setOnClickListener(this);
        binding.setOnClickListener(this);
    }

    public void initPlanDialog() {
        // The view is inflated without a parent, so its root layout params are not applied. The
        // sheet's size is set explicitly through setSize below.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_plan_select, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        //创建Dialog实例
        BottomDialog.Builder builder = new BottomDialog.Builder(getContext());
        builder.setContentView(view);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.plan_dialog_height));
        builder.setCancelable(true);
        builder.setStyle(R.style.BottomDialogAnim);
        dialog = builder.build();
        planSelectAdapter=new PlanSelectAdapter(this);
        planSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PlanCaseBean>() {
            @Override
            public void onItemClick(PlanCaseBean data, int position) {
                // Tapping the plan that is already selected does nothing. Otherwise the id is
                // persisted as planId, so the following refreshPlans finds it, shows the new plan
                // and loads its progress.
                if(data.getId()!=planSelectAdapter.getSelectedId()){
                    //切换康复计划
                    planSelectAdapter.setSelectedId(data.getId());
                    dialog.dismiss();
                    SpUtils.putValue("planId",data.getId());
                    showPlanCase(data);
                    refreshPlans(false);
                }
            }
        });
        planSelectAdapter.setList(planCases);
        recyclerView.setAdapter(planSelectAdapter);
    }

    public void loadProgress() {
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        // fetchFinishStatus maps to the repository's checkStatus. The Boolean result is handled by
        // UseStatusCallback.
        viewModel.fetchFinishStatus(pageState).observe(this, response -> response.handle(new UseStatusCallback(this)));
    }

    public final void initProgressAdapter() {
        progressAdapter = new ProgressAdapter(this);
        progressAdapter.setList(drugDetails);
        binding.progressList.setAdapter(progressAdapter);
    }

     public void showPlanCase(PlanCaseBean planCaseBean){
        binding.planLayout.setVisibility(View.VISIBLE);
        binding.planNameText.setText(planCaseBean.getCaseName());
    }

    public void showCompletedCount(int needToCompleteCount,int completedCount){
        binding.needCountText.setText("今日需完成 "+needToCompleteCount+" 次康复，已完成");
        binding.completedCountText.setText("  "+completedCount+"  ");
        binding.unitText.setText("次");
    }


    public final void refreshPlans(boolean showLoading) {
        // With no shared plans the method does nothing, so the plan layout, the arrow and the list
        // keep their previous state.
        if (SharedData.planCases != null && SharedData.planCases.size() > 0) {
            // Defaults to 0 when no plan was ever chosen.
            int planId = (int) SpUtils.getValue("planId", 0);
            //如果里面有这个id的就找出来，没有就隐藏
            List<String> ids = new ArrayList<>();
            // Ids are compared as strings, and indexOf takes the first match. For example, ids [3,
            // 7] with a stored 7 give pos 1. When there is no match, the plan layout is hidden and
            // no progress is requested, but the list and the selection are still refreshed.
            for (int i = 0; i < SharedData.planCases.size(); i++) {
                ids.add("" + SharedData.planCases.get(i).getId());
            }
            if (ids.contains("" + planId)) {
                int pos=ids.indexOf("" + planId);
                showPlanCase(SharedData.planCases.get(pos));
                loadPlanProgress(showLoading, planId);
            }else{
                binding.planLayout.setVisibility(View.GONE);
            }
            planCases.clear();
            planCases.addAll(SharedData.planCases);
            planSelectAdapter.setSelectedId(planId);
            planSelectAdapter.notifyDataSetChanged();
            // Switching only makes sense with more than one plan, so the arrow is shown only then.
            if(planCases.size()>1){
                //这里要显示箭头
                binding.arrowView.setVisibility(View.VISIBLE);
            }else{
                //这里要隐藏箭头
                binding.arrowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取康复计划进度
     */
    public void loadPlanProgress(boolean showLoading, int planId) {
        PageState pageState = PageState.create();
        // The showLoading flag travels to the repository as the PageState hasMore value.
        pageState.setHasMore(showLoading);
        viewModel.fetchDrugProgress(planId, pageState).observe(this, response -> response.handle(new DrugProgressCallback(this)));
    }

}
