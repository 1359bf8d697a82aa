// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves:
// the value axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
