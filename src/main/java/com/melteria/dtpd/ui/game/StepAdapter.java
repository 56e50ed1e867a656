/*
 * Shows the game's steps as RecyclerView rows. onCreateHolder inflates item_step through data
 * binding into a BaseViewHolder, and onBindHolder fills that row from dataList, the list set by
 * setList.
 */
package com.melteria.dtpd.ui.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.databinding.ItemStepBinding;

public class StepAdapter extends BaseAdapter<String> {

    public StepAdapter(View.OnClickListener listener) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemStepBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_step, parent, false);
        return new BaseViewHolder<ItemStepBinding>(binding);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        ItemStepBinding binding = ((BaseViewHolder<ItemStepBinding>) holder).binding;
        String s = dataList.get(position);
        // The label comes from the position plus one: position 0 shows "第1步" and position 2 shows
        // "第3步".
        binding.numberText.setText("第" + (position + 1) + "步");
        binding.titleText.setText(s);
    }
}
