/*
 * Sets up an XRecyclerView as a vertical list or a two-column grid, with an optional divider or
 * inflated header, and gives both indicators the same progress styles. Callers run one init method
 * once. After data arrives they call onRefresh for a pull-to-refresh, or hasNext for a load-more
 * page. Both wait on a 300 ms timer and switch to the Android main thread before notifying the
 * adapter and closing the matching indicator, so view updates run on the UI thread.
 */
package com.galtaren.base.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.bean.DataList;
import com.galtaren.base.ui.MySubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RefreshUtils {
    /**
     * Vertical list with the default divider decoration. The other list overloads differ only in
     * how they handle the divider or header.
     */
    public static void initList(Context context, final XRecyclerView xlvRecyclerView) {
        xlvRecyclerView.addItemDecoration(new DividerItemDecoration(context));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlvRecyclerView.setLayoutManager(manager);
        xlvRecyclerView.setRefreshProgressStyle(3);
        xlvRecyclerView.setLoadingMoreProgressStyle(25);
    }

    /**
     * The divider has height `size` and colour `color`, which ContextCompat resolves, so `color`
     * must be a colour resource id rather than a packed colour value.
     */
    public static void initList(Context context, final XRecyclerView xlvRecyclerView, int size, int color) {
        xlvRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, size, ContextCompat.getColor(context, color)));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlvRecyclerView.setLayoutManager(manager);
        xlvRecyclerView.setRefreshProgressStyle(3);
        xlvRecyclerView.setLoadingMoreProgressStyle(25);
    }

    /**
     * Two columns, fixed, with no divider decoration.
     */
    public static void initGrid(Context context, final XRecyclerView xlvRecyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        xlvRecyclerView.setLayoutManager(gridLayoutManager);
        xlvRecyclerView.setRefreshProgressStyle(3);
        xlvRecyclerView.setLoadingMoreProgressStyle(25);
    }

    /**
     * No divider in this overload. The layout is inflated with the list as parent but not attached
     * (false), so it gets the list's layout params before it is added as the list header.
     */
    public static void initList(Context context, final XRecyclerView xlvRecyclerView,int idLayout) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlvRecyclerView.setLayoutManager(manager);
        xlvRecyclerView.setRefreshProgressStyle(3);
        xlvRecyclerView.setLoadingMoreProgressStyle(25);
        View view = LayoutInflater.from(context).inflate(idLayout,xlvRecyclerView,false);
        xlvRecyclerView.addHeaderView(view);
    }

    public static void onRefresh(final BaseAdapter adapter, final XRecyclerView xrcvList){
        // The timer's single tick is observed on the main thread, so the adapter is notified and
        // the refresh header is closed 300 ms after the call, off the caller's stack.
        Flowable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<Long>() {
            @Override
            public void next(Long aLong) {
                adapter.notifyDataSetChanged();
                xrcvList.refreshComplete();
            }
        });
    }

    /**
     * On the last page, returns false and, 300 ms later, ends load-more, sets the footer texts and
     * marks the list as having no more data. Otherwise returns true at once without touching the
     * list, so the caller must finish the load-more state itself.
     */
    public static boolean hasNext(DataList dataList, final BaseAdapter adapter, final XRecyclerView xrcvList){
        if (dataList.isLastPage()){
            Flowable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<Long>() {
                @Override
                public void next(Long aLong) {
                    adapter.notifyDataSetChanged();
                    xrcvList.loadMoreComplete();
                    xrcvList.setFootViewText("加载更多...", "没有更多数据");
                    xrcvList.setNoMore(true);
                }
            });
            return false;
        }else
            return true;
    }
}
