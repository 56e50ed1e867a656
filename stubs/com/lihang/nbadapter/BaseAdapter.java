package com.lihang.nbadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the nbadapter library's BaseAdapter (not served by any registry), under the names
 * the app's adapters use: a RecyclerView adapter over the list c. a(List) sets the list,
 * a(ViewGroup, int) creates a row, b(ViewHolder, int) binds it, a(int) gives its view type, and a
 * listener set with setOnItemClickListener hears row clicks as d_2.a(item, position).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> c = new ArrayList<>();
    public d_2<T> itemClickListener;

    public abstract RecyclerView.ViewHolder a(ViewGroup parent, int viewType);

    public abstract void b(RecyclerView.ViewHolder holder, int position);

    public int a(int position) {
        return 0;
    }

    /**
     * Keeps the given list itself (no copy), so the caller may refill it and notify.
     */
    public void a(List<T> list) {
        c = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(d_2<T> listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                    itemClickListener.a(c.get(at), at);
                }
            }
        });
        b(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }

    @Override
    public int getItemCount() {
        return c == null ? 0 : c.size();
    }

    /**
     * Row click listener.
     */
    public interface d_2<T> {
        void a(T item, int position);
    }
}
