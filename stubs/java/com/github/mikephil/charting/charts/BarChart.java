// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// draws each entry as a bar at its x, with the axes' labels from their formatters.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Has no touch zooming, dragging or tap highlighting here; the library's bar chart enables these
 * by default.
 */
public class BarChart extends BarLineChartBase<BarData> {
    /**
     * The value axis is always cut into four steps here; the library's YAxis defaults to six
     * labels and rounds the interval between them.
     */
    private static final int Y_STEPS = 4;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();

    {
        mGridPaint.setColor(Color.LTGRAY);
    }

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = 0;
        float yMax = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (mAxisLeft.getAxisMinimum() != null) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        float step = Math.max((yMax - yMin) / Y_STEPS, mAxisLeft.getGranularity());
        if (step <= 0) {
            step = 1;
        }
        yMax = Math.max(yMax, yMin + step * Y_STEPS);
        boolean labelsBelow = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = mAxisLeft.isEnabled() ? dp(48) : dp(8);
        float right = getWidth() - (mAxisRight.isEnabled() ? dp(48) : dp(8));
        float top = labelsBelow ? dp(20) : dp(40);
        float bottom = getHeight() - (labelsBelow ? dp(24) : dp(8));
        float unit = (right - left) / (xMax - xMin + 1);
        float scale = (bottom - top) / (yMax - yMin);

        // grid lines at each step, labelled by the value axes
        for (float value = yMin; value <= yMax + step / 2; value += step) {
            float y = bottom - (value - yMin) * scale;
            canvas.drawLine(left, y, right, y, mGridPaint);
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value, mAxisLeft), left - dp(4), y + dp(4), mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getValueFormatter().getFormattedValue(value, mAxisRight), right + dp(4), y + dp(4), mTextPaint);
            }
        }

        // bars with their values, and the x labels at least a granularity apart
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float zero = bottom - (Math.max(0, yMin) - yMin) * scale;
        int sets = mData.getDataSets().size();
        // Several data sets are put side by side here automatically; in the library they overlap
        // at the same x unless groupBars is called.
        float barWidth = unit * 0.85f / sets;
        float lastLabel = -Float.MAX_VALUE;
        for (int s = 0; s < sets; s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = left + (e.getX() - xMin + 0.5f) * unit;
                float barLeft = center - unit * 0.425f + s * barWidth;
                float y = bottom - (e.getY() - yMin) * scale;
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(barLeft, Math.min(y, zero), barLeft + barWidth, Math.max(y, zero), mBarPaint);
                // Bar values are formatted by the left axis formatter here; the library formats
                // them with the data set's own value formatter.
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(e.getY(), mAxisLeft),
                        barLeft + barWidth / 2, Math.min(y, zero) - dp(2), mTextPaint);
                if (s == 0 && mXAxis.isEnabled() && e.getX() - lastLabel >= mXAxis.getGranularity()) {
                    lastLabel = e.getX();
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(e.getX(), mXAxis),
                            center, labelsBelow ? bottom + dp(16) : top - dp(24), mTextPaint);
                }
            }
        }
        canvas.drawLine(left, zero, right, zero, mTextPaint);
    }
}
