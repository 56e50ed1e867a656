/*
 * Handles the medication progress result for the use screen. The result is stored in SharedData
 * even when it is null. When it has detail items, they are split into a not-completed group and a
 * completed group, each headed by a blank marker row, and loaded into the progress adapter. The
 * use count and dosage set the completed count and switch between the progress and finish layouts.
 * A failed request shows a confirm dialog that returns the user to the first tab.
 */
package app.ui.use.callback;

import android.view.View;

import app.drug.SharedData;
import app.dialog.DialogUtils;
import app.util.ListDataUpdater;

import com.melteria.dtpd.base.BaseFragment;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.databinding.UseFragmentBinding;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.fragment.use.UseFragment;
import com.melteria.dtpd.ui.fragment.use.UseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DrugProgressCallback extends BaseFragment<UseViewModel, UseFragmentBinding>.RequestCallback<DrugProgressBean> {

    public final UseFragment fragment;

    public DrugProgressCallback(UseFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DrugProgressBean result) {
        SharedData.drugProgress = result;
        if (result != null && result.getDrugDetailList() != null && result.getDrugDetailList().size() > 0) {
            // remindId is refreshed only when detail items exist.
            fragment.remindId = result.getRemindId();
            fragment.showCompletedCount(result.getDosage(), result.getUseNum());
            fragment.drugDetails.clear();
            List<DrugProgressBean.DrugDetailListBean> notComplete = new ArrayList<>();
            List<DrugProgressBean.DrugDetailListBean> completed = new ArrayList<>();
            for (int i = 0; i < result.getDrugDetailList().size(); i++) {
                // Only status 1 counts as completed; any other value goes to the not-completed
                // group.
                if (result.getDrugDetailList().get(i).getUseStatus() == 1) {
                    completed.add(result.getDrugDetailList().get(i));//使用状态 1:完成
                } else {
                    notComplete.add(result.getDrugDetailList().get(i));
                }
            }

            List<DrugProgressBean.DrugDetailListBean> drugDetails = new ArrayList<>();
            // A blank row with default fields opens the not-completed group, and the group's last
            // item hides its bottom dash. For example, statuses [1, 0, 0] give [start, 0, 0, end
            // marker, 1].
            if (notComplete.size() > 0) {
                //未完成顶上有开始
                drugDetails.add(new DrugProgressBean.DrugDetailListBean());
                //未完成下面没下点虚线,底下也没下点虚线
                notComplete.get(notComplete.size() - 1).setIsHideBottomDash(1);
            }
            drugDetails.addAll(notComplete);
            // The marker with isBottom set to 1 heads the completed group, and that group's last
            // item also hides its bottom dash.
            if (completed.size() > 0) {
                //已完成顶上有结束
                DrugProgressBean.DrugDetailListBean drugDetailListBean = new DrugProgressBean.DrugDetailListBean();
                drugDetailListBean.setIsBottom(1);
                drugDetails.add(drugDetailListBean);
                //已完成底下没了没下点虚线
                completed.get(completed.size() - 1).setIsHideBottomDash(1);
            }
            drugDetails.addAll(completed);
            // The rows are handed to the shared updater together with the fragment's list, which
            // was cleared above, and the progress adapter.
            ListDataUpdater.addAndNotify(fragment.drugDetails, drugDetails, fragment.progressAdapter);
            // Progress counts as finished once the use count reaches the dosage. For example,
            // dosage 3 with use 3 shows the finish view, while use 2 keeps the progress layout.
            if (result.getUseNum() >= result.getDosage()) {
                //服药完成
                fragment.binding.progressLayout.setVisibility(View.GONE);
                fragment.binding.finishLayout.finishView.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.progressLayout.setVisibility(View.VISIBLE);
                fragment.binding.finishLayout.finishView.setVisibility(View.GONE);
            }
        } else if (result != null) {
            // Without detail items, only the count and the progress or finish toggle are updated;
            // the old detail rows stay. Without a result nothing changes.
            fragment.showCompletedCount(result.getDosage(), result.getUseNum());
            if (result.getUseNum() >= result.getDosage()) {
                //服药完成
                fragment.binding.progressLayout.setVisibility(View.GONE);
                fragment.binding.finishLayout.finishView.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.progressLayout.setVisibility(View.VISIBLE);
                fragment.binding.finishLayout.finishView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String result) {
        // Runs the base failure handling first. Any failure then shows the dialog, and confirming
        // it switches the main activity to its first tab.
        super.onFailure(result);
        DialogUtils.showConfirmDialog(fragment.getActivity(), "您的用药疗程已结束", "返回首页",
                new DialogUtils.ConfirmCallback() {

                    @Override
                    public void onConfirm() {
                        ((MainActivity) fragment.getActivity()).clickTabOne();
                    }
                });
    }
}
