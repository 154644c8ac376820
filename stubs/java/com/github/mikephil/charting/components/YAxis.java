/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private boolean startAtZero = true;

    public boolean isStartAtZero() { return startAtZero; }
    public void setStartAtZero(boolean startAtZero) { this.startAtZero = startAtZero; }
    public void setUseAutoScaleMaxRestriction(boolean enabled) { }
    public void setDrawZeroLine(boolean enabled) { }

    /** The value range shown: the set limits, or else the data's, reaching down to 0 if startAtZero. */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : startAtZero ? Math.min(0f, dataMin) : dataMin;
        float max = axisMaximum != null ? axisMaximum : dataMax;
        return new float[] { min, max > min ? max : min + 1f };
    }
}
