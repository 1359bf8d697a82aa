// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves:
// a ListView whose rows slide left to show the menu that the creator built for them.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.List;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mStartScroll;
    private boolean mSwiping;
    private SwipeRow mTouchRow;
    private SwipeRow mOpenRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        mTouchRow = child instanceof SwipeRow ? (SwipeRow) child : null;
        mStartScroll = mTouchRow == null ? 0 : mTouchRow.getScrollX();
        if (mOpenRow != null && mOpenRow != mTouchRow) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        return mTouchRow != null && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
            mSwiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        } else if (!mSwiping && action == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
            mSwiping = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!mSwiping) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = mTouchRow.getMenuWidth();
        if (action == MotionEvent.ACTION_MOVE) {
            int scroll = (int) (mStartScroll + mDownX - ev.getX());
            mTouchRow.scrollTo(Math.max(0, Math.min(scroll, menuWidth)), 0);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing past half the menu width opens the row, and anything less closes it. This
            // stub jumps straight to either position, whereas the library animates the menu open
            // and shut.
            if (mTouchRow.getScrollX() > menuWidth / 2) {
                mTouchRow.scrollTo(menuWidth, 0);
                mOpenRow = mTouchRow;
            } else {
                mTouchRow.scrollTo(0, 0);
            }
            mSwiping = false;
        }
        return true;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /** A row: the adapter's view with the menu laid out to its right, shown by scrolling. */
    private class SwipeRow extends ViewGroup {
        private View mContent;
        private final LinearLayout mMenuView;
        private final SwipeMenu mMenu;
        private int mPosition;

        SwipeRow(View content, SwipeMenu menu) {
            super(content.getContext());
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mMenu = menu;
            mMenuView = new LinearLayout(getContext());
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = items.get(i);
                ImageView button = new ImageView(getContext());
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setBackground(item.getBackground());
                if (item.getIcon() != 0) {
                    button.setImageDrawable(ContextCompat.getDrawable(getContext(), item.getIcon()));
                }
                button.setOnClickListener(v -> {
                    if (mOnMenuItemClickListener == null
                            || !mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index)) {
                        scrollTo(0, 0);
                    }
                });
                mMenuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            mMenuView.setGravity(Gravity.CENTER_VERTICAL);
            addView(mMenuView);
            setContent(content);
        }

        View getContent() {
            return mContent;
        }

        void setContent(View content) {
            if (mContent != null) {
                removeView(mContent);
            }
            mContent = content;
            addView(content, 0);
        }

        int getMenuWidth() {
            return mMenuView.getMeasuredWidth();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            LayoutParams lp = mContent.getLayoutParams();
            int contentHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
            int height = mContent.getMeasuredHeight();
            mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = getMeasuredWidth();
            mContent.layout(0, 0, width, mContent.getMeasuredHeight());
            mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), mMenuView.getMeasuredHeight());
        }
    }

    /** Wraps each of the adapter's views in a row with its menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row;
            if (convertView instanceof SwipeRow) {
                row = (SwipeRow) convertView;
                View content = mAdapter.getView(position, row.getContent(), parent);
                if (content != row.getContent()) {
                    row.setContent(content);
                }
                row.scrollTo(0, 0);
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new SwipeRow(mAdapter.getView(position, null, parent), menu);
            }
            row.mPosition = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
