/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A plain line chart: it keeps the data it is given and draws each set as a polyline scaled on its
 * left or right axis, with axis labels, a legend, and the marker at the touched x.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private LineData data;
    private IMarker marker;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true, dragEnabled = true, highlightPerDragEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f, extraLeftOffset, extraRightOffset;
    /** The x value touched last, or null. */
    private Float highlightX;

    public LineChart(Context context) { this(context, null); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; highlightX = null; invalidate(); }
    public void clear() { setData(null); }
    public void notifyDataSetChanged() { invalidate(); }
    /**
     * Here this only redraws; MPAndroidChart animates the lines in along x over durationMillis.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public IMarker getMarker() { return marker; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    /**
     * MPAndroidChart keeps the coefficient between 0 and 0.999; this stub stores any value and
     * never reads it, as it has no fling scrolling.
     */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    /** Extra space left and right of the plot, in dp. */
    public float getExtraLeftOffset() { return extraLeftOffset; }
    public void setExtraLeftOffset(float offset) { extraLeftOffset = offset; }
    public float getExtraRightOffset() { return extraRightOffset; }
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }
    /**
     * These five ignore their argument here; in MPAndroidChart they control borders, zooming,
     * pinch zoom, the grid background and y rescaling while scrolling.
     */
    public void setDrawBorders(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { }

    private boolean hasPoints() {
        if (data != null) for (LineDataSet set : data.getDataSets()) if (!set.getValues().isEmpty()) return true;
        return false;
    }

    /** {min x, max x, then min and max y of the left and of the right axis}. */
    private float[] bounds() {
        float[] b = { Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE };
        for (LineDataSet set : data.getDataSets()) {
            int i = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 2 : 4;
            for (Entry e : set.getValues()) {
                b[0] = Math.min(b[0], e.getX()); b[1] = Math.max(b[1], e.getX());
                b[i] = Math.min(b[i], e.getY()); b[i + 1] = Math.max(b[i + 1], e.getY());
            }
        }
        return b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        if (!hasPoints()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] b = bounds();
        float[][] y = { axisLeft.range(b[2], b[3]), axisRight.range(b[4], b[5]) };
        float label = label(), left = left(), right = right(), top = getPaddingTop() + label;
        float bottom = getHeight() - getPaddingBottom() - 4 * label;
        float xSpan = Math.max(b[1] - b[0], 1f), w = right - left, h = bottom - top;
        // y labels of the axes that carry a set
        for (int a = 0; a < 2; a++) {
            YAxis axis = a == 0 ? axisLeft : axisRight;
            if (b[2 + 2 * a] > b[3 + 2 * a]) continue;
            style(axis);
            paint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0, n = axis.getLabelCount(); i < n; i++) {
                float v = y[a][0] + (y[a][1] - y[a][0]) * i / (n - 1);
                canvas.drawText(axis.label(v), a == 0 ? left - label / 2 : right + label / 2, bottom - h * i / (n - 1), paint);
            }
        }
        // x labels, turned by the label rotation angle
        style(xAxis);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0, n = xAxis.getLabelCount(); i < n; i++) {
            float v = b[0] + xSpan * i / (n - 1), px = left + w * i / (n - 1);
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px, bottom + 1.5f * label);
            canvas.drawText(xAxis.label(v), px, bottom + 1.5f * label, paint);
            canvas.restore();
        }
        // the lines with their points (the app turns values and circle holes off), and the legend
        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            float[] r = y[set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1];
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float px = left + w * (e.getX() - b[0]) / xSpan, py = bottom - h * (e.getY() - r[0]) / (r[1] - r[0]);
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * dp, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(legendX + label / 2, getHeight() - getPaddingBottom() - label, label / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(xAxis.getTextSize() * dp);
            String name = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(name, legendX + 1.5f * label, getHeight() - getPaddingBottom() - label / 2, paint);
            legendX += 3 * label + paint.measureText(name);
        }
        if (marker != null && highlightX != null) {
            // The marker is looked up only in the first data set, at the rounded x; MPAndroidChart
            // highlights the nearest entry of any set.
            LineDataSet set = data.getDataSetByIndex(0);
            Entry hit = null;
            for (Entry e : set.getValues()) if (e.getX() == highlightX) hit = e;
            if (hit != null) {
                float[] r = y[set.getAxisDependency() == YAxis.AxisDependency.LEFT ? 0 : 1];
                marker.refreshContent(hit, new Highlight(hit.getX(), hit.getY(), 0));
                marker.draw(canvas, left + w * (hit.getX() - b[0]) / xSpan, bottom - h * (hit.getY() - r[0]) / (r[1] - r[0]));
            }
        }
    }

    /** The label text height; the plot leaves room for labels around it. */
    private float label() { return Math.max(xAxis.getTextSize(), axisLeft.getTextSize()) * dp; }
    private float left() { return getPaddingLeft() + extraLeftOffset * dp + 3 * label(); }
    private float right() { return getWidth() - getPaddingRight() - extraRightOffset * dp - 3 * label(); }

    private void style(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTypeface(axis.getTypeface());
    }

    /** A touch (or a drag, when highlighting per drag) marks the nearest x; the app's x values are indexes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasPoints()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Dragging only moves the highlight here; it never pans the chart as in MPAndroidChart.
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && dragEnabled && highlightPerDragEnabled)) {
            float[] b = bounds();
            float x = b[0] + Math.max(b[1] - b[0], 1f) * (event.getX() - left()) / Math.max(right() - left(), 1f);
            highlightX = (float) Math.round(Math.max(b[0], Math.min(b[1], x)));
            invalidate();
        }
        return true;
    }
}
