// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// an axis of a chart: whether it shows, its least step, its lowest value and its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("###,###,##0.#");
    private IAxisValueFormatter mAxisValueFormatter;
    private boolean mEnabled = true;
    private float mGranularity = 0f;
    private Float mAxisMinimum;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** The least distance between two labels of the axis. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Fixes the lowest value of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = (value, axis) -> DEFAULT_FORMAT.format(value);
        }
        return mAxisValueFormatter;
    }
}
