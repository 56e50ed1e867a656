/*
 * Binds video entries into cards that show a mm:ss duration label, a center-cropped thumbnail with
 * rounded corners loaded by Glide, and a title. A second bitmap load of the same image records the
 * transformed bitmap's width and height as tags on the image view. The listener passed to the
 * constructor is attached to each filled row's tagsLayout. Entries missing an image or a title are
 * bound as empty cards.
 */
package com.melteria.dtpd.ui.fragment.home;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.TiktokBean;
import com.melteria.dtpd.databinding.ItemPopularBinding;

public class PopularAdapter extends BaseAdapter<TiktokBean> {

    /**
     * One listener shared by every row. It is set on tagsLayout without a tag, so every filled row
     * reports the same kind of click.
     */
    public View.OnClickListener clickListener;

    public PopularAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        final ItemPopularBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_popular_, viewGroup,
                false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemPopularBinding binding = (ItemPopularBinding) ((BaseViewHolder) viewHolder).binding;
        final TiktokBean tiktokBean = dataList.get(i);
        // A row without an image or title is left blank, so a recycled holder drops the previous
        // row's duration, picture and title.
        if (TextUtils.isEmpty(tiktokBean.getImage()) || TextUtils.isEmpty(tiktokBean.getTitle())) {
            binding.priceText.setText("");
            Glide.with(binding.imageView).clear(binding.imageView);
            binding.titleText.setText("");
            return;
        }
        // The value is split as seconds. For example, 125 gives minute 2 and second 5, which is
        // shown as "02:05". A value of 754 gives "12:34". Minutes are never wrapped into hours, so
        // 3600 shows "60:00".
        int time = tiktokBean.getVideoTime();
        int minute = time / 60;
        int second = time % 60;
        String secondText = second < 10 ? "0" + second : "" + second;
        if (minute >= 10) {
            binding.priceText.setText(minute + ":" + secondText);
        } else {
            binding.priceText.setText("0" + minute + ":" + secondText);
        }
        // Displays the image. The corner radius comes from the popular_image_radius dimension,
        // truncated to int pixels.
        Glide.with(binding.imageView)
                .load(tiktokBean.getImage())
                .transform(new CenterCrop(), new RoundedCorners((int) binding.imageView.getContext().getResources().getDimension(R.dimen.popular_image_radius)))
                .into(binding.imageView);
        // Loads the same image as a bitmap with the same transforms, only to measure it. When the
        // load finishes, after binding has returned, the bitmap's width and height are stored on
        // the image view under the R.id.linear and R.id.frameLayout tag keys.
        Glide.with(binding.imageView)
                .asBitmap()
                .load(tiktokBean.getImage())
                .transform(new CenterCrop(), new RoundedCorners((int) binding.imageView.getContext().getResources().getDimension(R.dimen.popular_image_radius)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imageView.setTag(R.id.linear, resource.getWidth());
                        binding.imageView.setTag(R.id.frameLayout, resource.getHeight());
                    }
                });
        binding.titleText.setText(tiktokBean.getTitle());
        // Reattached on every bind, because blank rows return before this line.
        binding.tagsLayout.setOnClickListener(clickListener);
    }
}
