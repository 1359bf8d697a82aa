/*
 * Formats chart axis values with digit grouping and exactly one decimal place, logging each raw
 * value first.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover.tongji;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // With comma grouping, 1234.56 becomes "1,234.6" and 0 becomes "0.0".
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.i("aaa","value====>" + value);
        return mFormat.format(value);
    }
}
