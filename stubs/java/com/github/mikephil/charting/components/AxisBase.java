/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its label style and count, value range and label formatter. */
public abstract class AxisBase {
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private Typeface typeface = Typeface.DEFAULT;
    private float granularity = 1f;
    private boolean granularityEnabled;
    int labelCount = 6;
    Float axisMinimum, axisMaximum;
    private ValueFormatter valueFormatter = new ValueFormatter() { };

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    /** In dp. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public Typeface getTypeface() { return typeface; }
    public void setTypeface(Typeface tf) { typeface = tf; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }
    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    /**
     * These three are ignored; the chart stub draws no grid or axis lines, which MPAndroidChart
     * draws by default.
     */
    public void setDrawGridLines(boolean enabled) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, Math.min(25, count)); }
    /**
     * An unset limit gives 0 here, where MPAndroidChart returns the limit computed from the data.
     */
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    /** The label for value: a multiple of the granularity when that is enabled. */
    public String label(float value) {
        if (granularityEnabled && granularity > 0) value = Math.round(value / granularity) * granularity;
        return valueFormatter.getAxisLabel(value, this);
    }
}
