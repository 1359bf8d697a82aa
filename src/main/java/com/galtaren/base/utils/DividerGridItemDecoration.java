/*
 * Draws grid cell dividers for a RecyclerView with the theme's list divider drawable, or a light
 * grey fill when the theme has none. getItemOffsets reserves room below every cell and to the
 * right of cells outside the last column, and onDraw paints a horizontal line under each visible
 * child and a vertical line at its right edge. Both take their thickness from dividerSize, and
 * getSpanCount reads the column count from a Grid or StaggeredGrid layout manager.
 */
package com.galtaren.base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Grid divider (system list divider): a line under every cell and one right of every cell that
 * is not in the last column. Works with Grid and StaggeredGrid layout managers.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The single theme attribute looked up in the constructor; index 0 of the styled array is this
     * attribute.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // A theme without a list divider yields null here, and onDraw needs a drawable to set
        // bounds on.
        if (mDivider == null) {
            mDivider = new ColorDrawable(0xFFDDDDDD);
        }
    }

    /**
     * Thickness in px is the drawable's intrinsic height, or 1 when it has none; a ColorDrawable
     * reports -1, so the grey fallback still draws a 1px line.
     */
    private int dividerSize() {
        int h = mDivider.getIntrinsicHeight();
        return h > 0 ? h : 1;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager counts as one column, so every cell is in the last column and
        // gets no right offset.
        return 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = dividerSize();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // horizontal line under the cell
            int left = child.getLeft() - params.leftMargin;
            // Extended by size so the bottom line also covers the corner under the vertical line,
            // e.g. a cell ending at x=100 with a 1px divider draws to x=101.
            int right = child.getRight() + params.rightMargin + size;
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + size);
            mDivider.draw(c);
            // vertical line right of the cell
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            // Drawn for every child; the room for it comes from getItemOffsets, which reserves it
            // only outside the last column.
            int vLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + size, vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = dividerSize();
        int spanCount = getSpanCount(parent);
        // Stays 0 for other layout params, which with a span count of 1 means the last column.
        int spanIndex = 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // E.g. with 3 spans, indexes 0 and 1 get a right offset of size and index 2 gets none;
        // every cell gets size at the bottom.
        boolean lastColumn = spanIndex == spanCount - 1;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }
}
