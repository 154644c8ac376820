package com.pelralia.home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.pelralia.home.R

/**
 * The grow-record chart's marker: the touched date, labelled as on the x axis, and the value of each
 * line at that date ("识字量: 12").
 */
class LineChartMarkView(
    context: Context,
    private val xAxisValueFormatter: ValueFormatter,
    private val dates: List<String>,
) : MarkerView(context, R.layout.custom_marker_view) {

    private val tvDate = findViewById<TextView>(R.id.tv_date)!!
    private val tvValues = listOf(R.id.tv_value0, R.id.tv_value1).map { findViewById<TextView>(it)!! }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val chart = chartView
        val index = e.x.toInt()
        tvDate.text = if (index in dates.indices && chart != null) xAxisValueFormatter.getAxisLabel(e.x, chart.xAxis) else ""
        // Each line's x values are the indexes of its entries.
        tvValues.forEachIndexed { i, tv ->
            val set = chart?.data?.takeIf { i < it.dataSetCount }?.getDataSetByIndex(i)?.takeIf { index in 0 until it.entryCount }
            tv.visibility = if (set == null) View.GONE else View.VISIBLE
            if (set != null) tv.text = "${set.label}: ${set.getEntryForIndex(index).y.toInt()}"
        }
        super.refreshContent(e, highlight)
    }
}
