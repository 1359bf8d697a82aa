// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// draws each entry as a slice in proportion to its value, labelled with its label and share.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        // Slices run to the centre here; the library's pie chart draws a hole in the middle by
        // default.
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(8);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float start = 270;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0 ? 360f / set.getEntryCount() : 360f * e.getValue() / total;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, mSlicePaint);
            double middle = Math.toRadians(start + sweep / 2);
            float tx = cx + (float) Math.cos(middle) * radius * 0.6f;
            float ty = cy + (float) Math.sin(middle) * radius * 0.6f;
            // The percent share is always shown here; the library draws the raw value unless
            // setUsePercentValues(true) is called.
            String share = total == 0 ? "0%" : Math.round(100 * e.getValue() / total) + "%";
            canvas.drawText(e.getLabel() == null ? share : e.getLabel() + " " + share, tx, ty, mTextPaint);
            start += sweep;
        }
    }
}
