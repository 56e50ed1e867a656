/*
 * Binds report description sections to list rows. Each row's type picks an icon and background: 1
 * and 2 each get their own pair, and every other value shares a third. Each row then gets its own
 * nested ReportSonAdapter over the section's list. The click listener given to the constructor is
 * passed down to every nested adapter, so item clicks land in one place.
 */
package com.melteria.dtpd.ui.game.report;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.databinding.ReportItemFaterBinding;

public class ReportAdapter extends BaseAdapter<ReportBean.DescRespsBean> {
    /**
     * Shared with every nested ReportSonAdapter created in onBindHolder.
     */
    public View.OnClickListener clickListener;

    public ReportAdapter(View.OnClickListener clickListener){
        this.clickListener=clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ReportItemFaterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_fater, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // Works only with holders made by onCreateHolder, whose binding is a
        // ReportItemFaterBinding.
        ReportItemFaterBinding binding = (ReportItemFaterBinding) ((BaseViewHolder) holder).binding;
        ReportBean.DescRespsBean descRespsBean = dataList.get(position);
        binding.titleText.setText(descRespsBean.getIntro());
        if(descRespsBean.getType()==1){
            binding.imageView.setImageResource(R.mipmap.steady01);
            binding.contentLayout.setBackground(binding.contentLayout.getResources().getDrawable(R.mipmap.bg_assesment_detail_content_g));
            // An empty name leaves valueText as it was, which for a reused holder is the text last
            // bound to it.
            if (!TextUtils.isEmpty(descRespsBean.getName())) {
                binding.valueText.setText(descRespsBean.getName());
            }
            // A new nested adapter is built on every bind, so scrolling a row back into view
            // rebuilds its inner list.
            ReportSonAdapter adapter = new ReportSonAdapter(clickListener);
            adapter.setList(descRespsBean.getList());
            binding.recyclerView.setAdapter(adapter);
        }else if(descRespsBean.getType()==2){
            binding.imageView.setImageResource(R.mipmap.entering_the_practice);
            binding.contentLayout.setBackground(binding.contentLayout.getResources().getDrawable(R.mipmap.bg_assesment_detail_content_r));
            if (!TextUtils.isEmpty(descRespsBean.getName())) {
                binding.valueText.setText(descRespsBean.getName());
            }
            ReportSonAdapter adapter = new ReportSonAdapter(clickListener);
            adapter.setList(descRespsBean.getList());
            binding.recyclerView.setAdapter(adapter);
        }else {
            binding.imageView.setImageResource(R.mipmap.icon_heat_phone01);
            binding.contentLayout.setBackground(binding.contentLayout.getResources().getDrawable(R.mipmap.bg_assesment_detail_content_b));
            if (!TextUtils.isEmpty(descRespsBean.getName())) {
                binding.valueText.setText(descRespsBean.getName());
            }
            ReportSonAdapter adapter = new ReportSonAdapter(clickListener);
            adapter.setList(descRespsBean.getList());
            binding.recyclerView.setAdapter(adapter);
        }
    }
}
