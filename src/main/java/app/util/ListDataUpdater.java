package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;

import java.util.List;

/**
 * Puts rows that arrived from the server into the lists the adapters show.
 */
public class ListDataUpdater {

    public static <T> void addAndNotify(List<T> target, List<T> rows, RecyclerView.Adapter<?> adapter) {
        target.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * One page of a paged list: page 0 replaces the rows of homeAdapter, a later page appends
     * them. homeList is given homeAdapter when it shows another one, and both adapters are told.
     */
    public static <T> void refreshList(int page, BaseAdapter<T> planAdapter, List<T> datas,
                                       BaseAdapter<T> homeAdapter, RecyclerView homeList) {
        if (page == 0) {
            homeAdapter.dataList.clear();
        }
        if (datas != null) {
            homeAdapter.dataList.addAll(datas);
        }
        if (homeList.getAdapter() != homeAdapter) {
            homeList.setAdapter(homeAdapter);
        }
        homeAdapter.notifyDataSetChanged();
        if (planAdapter != homeAdapter) {
            planAdapter.notifyDataSetChanged();
        }
    }
}
