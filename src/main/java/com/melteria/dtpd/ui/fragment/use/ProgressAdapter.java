/*
 * Renders a rehab progress list with two row layouts. Each entry whose drugDetailId is nonzero
 * becomes a step card, and an entry with drugDetailId 0 becomes a finish row. getViewType picks
 * the type number and onCreateHolder inflates a layout for it. onBindHolder then branches on the
 * binding class, so it always matches the layout that was actually inflated. Step cards carry
 * their bean as the tag on shadowCard and share the constructor's listener, so the listener reads
 * the clicked step back from the view.
 */
package com.melteria.dtpd.ui.fragment.use;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.databinding.ItemDrugFinishBinding;
import com.melteria.dtpd.databinding.ItemDrugProgressBinding;

public class ProgressAdapter extends BaseAdapter<DrugProgressBean.DrugDetailListBean> {

    /**
     * Attached only to step cards. Finish rows get no listener here.
     */
    public View.OnClickListener clickListener;

    public ProgressAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getViewType(int position) {
        // Type 2 marks the finish row (drugDetailId 0) and every other row is type 1.
        // onCreateHolder(ViewGroup, int) must use the same values.
        return dataList.get(position).getDrugDetailId()==0?2:1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // Any type other than 1 falls through to the finish layout. This includes the 2 returned
        // by getViewType.
        if (i == 1) {
            final ItemDrugProgressBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_drug_progress, viewGroup,
                    false);
            return new BaseViewHolder(binding);
        } else {
            final ItemDrugFinishBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_drug_finish, viewGroup,
                    false);
            return new BaseViewHolder(binding);
        }
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final BaseViewHolder baseViewHolder= (BaseViewHolder) viewHolder;
        final DrugProgressBean.DrugDetailListBean drugDetailListBean = dataList.get(i);
        // Branching on the binding class rather than on the position keeps the cast consistent
        // with the holder RecyclerView handed in.
        if (baseViewHolder.binding instanceof ItemDrugProgressBinding) {
            final ItemDrugProgressBinding binding = (ItemDrugProgressBinding) baseViewHolder.binding;
            binding.titleText.setText(drugDetailListBean.getTitle());
            binding.subtitleText.setText("耗时大约 " + drugDetailListBean.getTimes() + " 分钟");
            // Feature ids 1 and 2 have their own step icons, and every other id uses
            // ic_step_other. The therapy text is set the same way in all three branches.
            if (drugDetailListBean.getFeatureId() == 1) {
                binding.iconView.setImageResource(R.mipmap.ic_step_one);
                binding.valueText.setText(drugDetailListBean.getTherapy());
            } else if (drugDetailListBean.getFeatureId() == 2) {
                binding.iconView.setImageResource(R.mipmap.ic_step_two);
                binding.valueText.setText(drugDetailListBean.getTherapy());
            } else {
                binding.iconView.setImageResource(R.mipmap.ic_step_other);
                binding.valueText.setText(drugDetailListBean.getTherapy());
            }
            //处理进度的显示
            if (drugDetailListBean.getUseStatus()==1) {//已完成
                binding.stepOneLayout.setAlpha(0.5f);
                binding.stepTwoLayout.setAlpha(0.5f);
                binding.stepThreeLayout.setBackground(binding.stepThreeLayout.getResources().getDrawable(R.drawable.bg_step_done));
                binding.dashSecond.setDashColor(Color.parseColor("#D6DCE7"));
                binding.dashFirst.setDashColor(Color.parseColor("#D6DCE7"));
            } else {//没完成
                binding.stepOneLayout.setAlpha(1f);
                binding.stepTwoLayout.setAlpha(1f);
                binding.stepThreeLayout.setBackground(binding.stepThreeLayout.getResources().getDrawable(R.drawable.bg_step_open));
                binding.dashSecond.setDashColor(Color.parseColor("#1296E9"));
                binding.dashFirst.setDashColor(Color.parseColor("#1296E9"));
            }

            // Only dashFirst is toggled. A value of 1 hides it and any other value shows it, while
            // dashSecond stays as the layout defines it.
            if (drugDetailListBean.getIsHideBottomDash() == 1) {
                binding.dashFirst.setVisibility(View.GONE);
            } else {
                binding.dashFirst.setVisibility(View.VISIBLE);
            }
            // UseFragment.onClick casts this tag back to a DrugDetailListBean when shadowCard is
            // tapped.
            binding.shadowCard.setTag(drugDetailListBean);
            binding.shadowCard.setOnClickListener(clickListener);
        } else if (baseViewHolder.binding instanceof ItemDrugFinishBinding) {
            final ItemDrugFinishBinding binding = (ItemDrugFinishBinding) baseViewHolder.binding;
            // An isBottom of 1 shows the completed label on a faded, done-styled container. Any
            // other value shows the not-completed label at full opacity.
            if (drugDetailListBean.getIsBottom() == 1) {
                binding.labelText.setText("本次康复已完成");
                binding.container.setAlpha(0.5f);
                binding.container.setBackground(binding.container.getResources().getDrawable(R.drawable.bg_step_done));
            } else {
                binding.labelText.setText("本次康复未完成");
                binding.container.setAlpha(1f);
                binding.container.setBackground(binding.container.getResources().getDrawable(R.drawable.bg_step_open));
            }
        }
    }
}
