/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

/** The data sets a chart shows. */
public class LineData {
    private final List<LineDataSet> sets;

    public LineData(LineDataSet... sets) {
        this.sets = Arrays.asList(sets);
    }

    public int getDataSetCount() { return sets.size(); }
    public LineDataSet getDataSetByIndex(int index) { return sets.get(index); }
    public List<LineDataSet> getDataSets() { return sets; }

    /** The sets are read afresh on every draw, so there is nothing to recompute. */
    public void notifyDataChanged() { }

    /** Values are not drawn (the app turns them off), so their size and formatter go unused. */
    public void setValueTextSize(float size) { }
    public void setValueFormatter(ValueFormatter f) { }
}
