/*
 * Keeps an integer count shown in an inflated layout, where minus and plus clicks change it within
 * the min and max bounds. onClick checks the bound first, then changeNumber updates the text
 * through setNumber and tells the listener the count as a string. setMin and setMax move the count
 * through setNumber directly, so only click changes reach the listener.
 */
package com.galtaren.bussiness.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtaren.bussiness.R;

/**
 * "−", count and "+": the count stays between min and max; each change goes to the listener.
 */
public class GoodsCounter extends LinearLayout implements View.OnClickListener {
    private TextView tvNumber;
    /**
     * Starts equal to min, so the first text shown is "1".
     */
    private int number = 1;
    private int min = 1;
    private int max = Integer.MAX_VALUE;
    private OnBuyNumChangedListener listener;

    public GoodsCounter(Context context) {
        this(context, null);
    }

    public GoodsCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_goods_counter, this, true);
        tvNumber = (TextView) findViewById(R.id.tv_counter_number);
        findViewById(R.id.tv_counter_minus).setOnClickListener(this);
        findViewById(R.id.tv_counter_plus).setOnClickListener(this);
        tvNumber.setText(String.valueOf(number));
    }

    public void setMax(int max) {
        this.max = max;
        // Example: with number 5 and min 1, setMax(3) sets 3; if min were 4 it would set 4,
        // because Math.max prefers min.
        if (number > max) {
            setNumber(Math.max(max, min));
        }
    }

    public void setMin(int min) {
        this.min = min;
        if (number < min) {
            setNumber(min);
        }
    }

    public void setOnNumberChangerClistener(OnBuyNumChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_counter_minus) {
            if (number > min) {
                changeNumber(number - 1);
            }
        } else if (v.getId() == R.id.tv_counter_plus) {
            if (number < max) {
                changeNumber(number + 1);
            }
        }
    }

    /**
     * Only onClick calls this, so a click is the one kind of change the listener hears about.
     */
    private void changeNumber(int value) {
        setNumber(value);
        if (listener != null) {
            listener.onBuyNumChanged(String.valueOf(number));
        }
    }

    private void setNumber(int value) {
        number = value;
        tvNumber.setText(String.valueOf(number));
    }
}
