/*
 * Lists plan cases in the plan-selection sheet. Each row shows the case name and its make time
 * formatted as yyyy-MM-dd. The card whose case id equals selectedId is drawn as selected. The
 * owner changes the highlight by calling setSelectedId, which stores the id and rebinds every row.
 */
package com.melteria.dtpd.ui.fragment.home;

import app.util.DateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.PlanCaseBean;
import com.melteria.dtpd.databinding.ItemPlanSelectBinding;

public class PlanSelectAdapter extends BaseAdapter<PlanCaseBean> {

    /**
     * Starts at the int default 0. Until it is set, a case whose id is 0 would be the one
     * highlighted.
     */
    public int selectedId;

    public PlanSelectAdapter(View.OnClickListener clickListener) {
        // 传入的监听未被使用
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        final ItemPlanSelectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_plan_select, viewGroup,
                false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemPlanSelectBinding binding = (ItemPlanSelectBinding) ((BaseViewHolder) viewHolder).binding;
        final PlanCaseBean planCaseBean = dataList.get(i);
        binding.subtitleText.setText(planCaseBean.getCaseName());
        binding.titleText.setText("制定时间  "+DateUtils.formatDate(planCaseBean.getMakeTime(),"yyyy-MM-dd"));
        // Both branches set the state because holders are recycled. Without the else branch, a
        // reused card would keep an earlier row's highlight.
        if(selectedId==planCaseBean.getId()){
            binding.card.setSelected(true);
        }else{
            binding.card.setSelected(false);
        }
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // A full rebind is needed so the card that was selected before is redrawn as unselected,
        // not only the new one.
        notifyDataSetChanged();
    }
}
