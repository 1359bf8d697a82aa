/*
 * Draws row dividers for a linear RecyclerView: a line under each row in vertical lists, or right
 * of each item in horizontal ones. The one-argument constructor uses the theme's list divider
 * drawable, grey when the theme has none, at a 1px height; the four-argument one paints a solid
 * rectangle with mPaint instead. getItemOffsets reserves mDividerHeight after every item and
 * onDraw fills exactly that gap.
 */
package com.galtaren.base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows of a linear list: the system list divider, or a solid line of the
 * given height (px) and colour (a colour int, not a resource id).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Default thickness for the drawable path; it is not taken from the drawable's own intrinsic
     * height.
     */
    private int mDividerHeight = 1;
    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private int mOrientation = LinearLayoutManager.VERTICAL;

    public DividerItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider == null) {
            mDivider = new ColorDrawable(0xFFDDDDDD);
        }
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // Setting mPaint selects the solid-colour path in onDraw; this constructor reads no theme
        // drawable.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Space is reserved after each item, the last one included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // In vertical lists the line spans the list width between its paddings and starts
                // just below the child's bottom margin, e.g. a child bottom of 200, margin 0 and
                // height 2 fill y 200 to 202.
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDividerHeight;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                left = child.getRight() + params.rightMargin;
                right = left + mDividerHeight;
            }
            // mPaint is set only by the four-argument constructor, so it picks between the two
            // drawing paths.
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            } else {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
