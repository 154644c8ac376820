package com.pelralia.home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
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

    override fun refreshContent(e: Entry) {
        val chart = chartView
        tvDate.text = if (e.x.toInt() in dates.indices && chart != null) xAxisValueFormatter.getAxisLabel(e.x, chart.xAxis) else ""
        tvValues.forEachIndexed { i, tv ->
            val set = chart?.data?.takeIf { i < it.dataSetCount }?.getDataSetByIndex(i)
            val y = set?.getYAt(e.x)
            tv.visibility = if (y == null) View.GONE else View.VISIBLE
            if (y != null) tv.text = "${set.label}: ${y.toInt()}"
        }
        super.refreshContent(e)
    }
}
