// Stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview), which no registry serves:
// a RecyclerView with header views above the items, pull to refresh and load more on scroll.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull to refresh here shows only a line of text whose height follows the finger, and loading more
 * shows only a text footer, where the library draws an arrow and a spinner in those places.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;
    private static final float DRAG_RATE = 3;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final LinearLayout mRefreshHeader;
    private final TextView mRefreshText;
    private final LinearLayout mFootView;
    private final TextView mFootText;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing = false;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private float mLastY = -1;
    private final int mRefreshHeight;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics());
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mRefreshText = new TextView(context);
        mRefreshText.setGravity(Gravity.CENTER);
        mRefreshText.setVisibility(GONE);
        mRefreshHeader.addView(mRefreshText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mFootView = new LinearLayout(context);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootText = new TextView(context);
        mFootText.setGravity(Gravity.CENTER);
        mFootText.setVisibility(GONE);
        mFootView.addView(mFootText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRefreshHeight));
    }

    // the progress styles pick the library's spinner drawings; the stand-in shows text instead
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootText.setVisibility(GONE);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setFootViewText(String loading, String noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
        if (mFootText.getVisibility() == VISIBLE) {
            mFootText.setText(isNoMore ? noMoreHint : loadingHint);
        }
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (noMore && loadingMoreEnabled) {
            mFootText.setText(noMoreHint);
            mFootText.setVisibility(VISIBLE);
        } else {
            mFootText.setVisibility(GONE);
        }
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (!isNoMore) {
            mFootText.setVisibility(GONE);
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        // The header drops to zero height at once; the library animates it closed.
        setRefreshHeight(0);
        setNoMore(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    private void setRefreshHeight(int height) {
        if (height <= 0) {
            mRefreshText.setVisibility(GONE);
        } else {
            mRefreshText.setVisibility(VISIBLE);
            mRefreshText.setText(isRefreshing ? "正在刷新..." : height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
        }
        mRefreshText.getLayoutParams().height = Math.max(height, 0);
        mRefreshText.requestLayout();
    }

    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled && !isRefreshing) {
                    int height = mRefreshText.getVisibility() == VISIBLE ? mRefreshText.getLayoutParams().height : 0;
                    height += (int) (deltaY / DRAG_RATE);
                    setRefreshHeight(height);
                    if (height > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled && !isRefreshing && mRefreshText.getVisibility() == VISIBLE) {
                    if (mRefreshText.getLayoutParams().height >= mRefreshHeight) {
                        isRefreshing = true;
                        // The header jumps to its full height at once; the library slides it there
                        // on release.
                        setRefreshHeight(mRefreshHeight);
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int value : into) {
                lastVisible = Math.max(lastVisible, value);
            }
        } else {
            return;
        }
        if (layoutManager.getChildCount() > 0 && lastVisible >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            mFootText.setText(loadingHint);
            mFootText.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Puts the refresh header and the header views before the adapter's items and the footer
     * after them. The adapter is handed its own positions.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + offset(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private int offset() {
            return mHeaderViews.size() + 1;
        }

        @Override
        public int getItemCount() {
            return offset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return HEADER_INIT_INDEX + position - 1;
            }
            int adjPosition = position - offset();
            if (adjPosition < adapter.getItemCount()) {
                return adapter.getItemViewType(adjPosition);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int adjPosition = position - offset();
            if (position >= offset() && adjPosition < adapter.getItemCount()) {
                return adapter.getItemId(adjPosition);
            }
            return NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int adjPosition = position - offset();
            if (position >= offset() && adjPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjPosition);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int adjPosition = position - offset();
            if (position >= offset() && adjPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjPosition, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager gridManager = (GridLayoutManager) manager;
                GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
                // an earlier adapter's lookup: wrap the one it wrapped, not the wrapper
                if (lookup instanceof HeaderSpanSizeLookup) {
                    lookup = ((HeaderSpanSizeLookup) lookup).lookup;
                }
                gridManager.setSpanSizeLookup(new HeaderSpanSizeLookup(gridManager, lookup));
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        /** The headers and the footer take a whole row; the items keep the layout manager's lookup. */
        private class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            private final GridLayoutManager gridManager;
            private final GridLayoutManager.SpanSizeLookup lookup;

            HeaderSpanSizeLookup(GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup lookup) {
                this.gridManager = gridManager;
                this.lookup = lookup;
            }

            @Override
            public int getSpanSize(int position) {
                int adjPosition = position - offset();
                if (position < offset() || adjPosition >= adapter.getItemCount()) {
                    return gridManager.getSpanCount();
                }
                return lookup.getSpanSize(adjPosition);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            boolean own = holder instanceof SimpleViewHolder;
            if (own && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            if (!own) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
