package com.lihang.nbadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the nbadapter library's BaseAdapter (not served by any registry), under the names
 * the app's adapters use: a RecyclerView adapter over dataList. setList(List) sets the list,
 * onCreateHolder creates a row, onBindHolder binds it, getViewType gives its view type, and a
 * listener set with setOnItemClickListener hears row clicks as onItemClick(item, position).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> dataList = new ArrayList<>();
    public OnItemClickListener<T> itemClickListener;

    public abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    public int getViewType(int position) {
        return 0;
    }

    /**
     * Keeps the given list itself (no copy), so the caller may refill it and notify.
     */
    public void setList(List<T> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(dataList.get(at), at);
                }
            }
        });
        onBindHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Row click listener.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
