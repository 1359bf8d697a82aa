/*
 * A GridView that measures itself tall enough to show every row, so it can sit inside a scrolling
 * parent without scrolling on its own. onMeasure replaces the height spec with a very large
 * AT_MOST bound before the normal measure.
 */
package com.galtaren.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that lays out all its rows, for use inside scrolling parents.
 */
public class ShowAllGridView extends GridView {
    public ShowAllGridView(Context context) {
        super(context);
    }

    public ShowAllGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the value inside the 30 bits a MeasureSpec has for its size; AT_MOST
        // lets the grid take the height of all rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
