/*
 * Shows a user's reading statistics as a two-line chart plus three counters. initData asks the
 * view model for two exports, and onCreateObserver reacts to each one as it arrives, in whatever
 * order. A read-data success stores the model, draws the chart through showChart and then setData,
 * and refreshes the counters; a word-export success only refreshes the counters, so setKnowWord
 * has to cope with either export still being null. The chart plots leftData against the left Y
 * axis and rightData against the right, keyed by list position, and readDates supplies the X
 * labels. createShareImage snapshots the drawn chart into a bitmap and places it on a poster with
 * counts taken from the read data.
 */
package com.pelralia.home.ui.home.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pelralia.common.ext.observeState
import com.pelralia.core.log.ZKLog
import com.pelralia.home.R
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.UserReadDataModel
import com.pelralia.home.databinding.FragmentGrowRecordBinding
import com.pelralia.home.ui.dialog.showSharePoster
import com.pelralia.home.ui.viewmodel.GrowRecordViewModel
import com.pelralia.home.utils.createGrowPosterLayout
import com.pelralia.home.utils.isPad
import com.pelralia.home.utils.toBitmap
import com.pelralia.home.utils.toastError
import com.pelralia.home.widget.LineChartMarkView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 个人数据
 */
class GrowRecordFragment : BaseArticleFragment<FragmentGrowRecordBinding, GrowRecordViewModel>() {

    /**
     * Set by setContent just before showChart runs; showChart reads it to decide whether to set
     * the X label count and the right-axis bounds, and the label formatter falls back to the
     * default label while it is null.
     */
    var grow: UserReadDataModel? = null
    /**
     * Holds the last successful read data; it is assigned only after the chart has been drawn.
     */
    var userReadDataModel: UserReadDataModel? = null
    /**
     * Stays null until the word export succeeds; meanwhile setKnowWord shows 0 in every counter.
     */
    var knowWordExport: KnowWordExport? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_grow_record
    }

    override fun initVariableId(): Int {
        return -1
    }

    /**
     * Both requests are started together, and their results come back through the states observed
     * in onCreateObserver.
     */
    override fun initData() {
        viewModel.getGrowRecordExport()
        viewModel.getUserWordExport()
    }

    override fun onCreateObserver() {
        super.initViewObservable()
        // On success the chart is drawn first, then the model is stored, then the counters are
        // refreshed.
        observeState(viewModel.userReadDataModel) {
            onSuccess {
                setContent(it)
                userReadDataModel = it
                // Called from both observers so the counters update whichever export arrives last;
                // the values come only from knowWordExport, not from the read data.
                setKnowWord()
            }
            onFailed {
                toastError(it)
            }
        }

        // Only success is handled here, so the counters stay at 0 if the word export fails.
        observeState(viewModel.knowWordExportDataWrapper) {
            onSuccess {
                knowWordExport = it
                setKnowWord()
            }
        }

    }

    private fun setContent(readData: UserReadDataModel) {
        grow = readData
        // grow was just assigned a non-null value, so the !! cannot throw here; wordCount feeds
        // the left line, readWordNumList the right line and recordDate the X labels.
        showChart(grow!!.wordCount, grow!!.readWordNumList, grow!!.recordDate)
    }

    fun setKnowWord() {
        // readTime is converted to whole minutes rounded up, so 125 becomes 3.
        binding.tvReadtime.text = getMinute(knowWordExport?.readTime ?: 0).toString()
        binding.tvReadCount.text = (knowWordExport?.readWordNum ?: 0).toString()
        binding.tvKnowCount.text = (knowWordExport?.knownWordNum ?: 0).toString()
    }

    /**
     * 分享
     */
    private fun shareGrowRecord(grow: UserReadDataModel) {
        // createShareImage is passed as a lambda rather than called here, so the chart snapshot is
        // taken only when showSharePoster invokes it.
        showSharePoster(requireContext()) { createShareImage(grow) }
    }

    private fun createShareImage(grow: UserReadDataModel): Bitmap {
        // Captures the chart as currently drawn; the poster's counts come from readStatusExportDTO
        // of the given model, not from knowWordExport.
        val chartBitmap = binding.chart.toBitmap()
        return createGrowPosterLayout(requireContext(),
            grow.readStatusExportDTO.readWordNum,
            grow.readStatusExportDTO.knownWordNum,
            chartBitmap
        ).toBitmap()
    }

    /**
     * Grey used for the X-axis label text.
     */
    private val black = Color.parseColor("#999999")
    /**
     * Shared by the right axis labels and the right data set so each line matches its axis.
     */
    private val colorRight = Color.parseColor("#FFF56A")
    private val colorLeft = Color.parseColor("#806AFF")

    private fun showChart(leftData: List<Int>, rightData: List<Int>, readDates: List<String>) {
        // Clearing drops the previous LineData before the chart is set up again.
        binding.chart.clear()

        binding.chart.legend.form = Legend.LegendForm.CIRCLE
        binding.chart.legend.verticalAlignment =
            Legend.LegendVerticalAlignment.BOTTOM
        binding.chart.legend.horizontalAlignment =
            Legend.LegendHorizontalAlignment.CENTER
        binding.chart.legend.orientation =
            Legend.LegendOrientation.HORIZONTAL
        binding.chart.setNoDataText("没有数据")
        binding.chart.setBackgroundResource(R.drawable.shape_chart_bg)

        binding.chart.setDrawBorders(false)
        binding.chart.description.isEnabled = false
        binding.chart.setTouchEnabled(true)
        binding.chart.dragDecelerationFrictionCoef = 0.9f
        binding.chart.isDragEnabled = true
        binding.chart.setScaleEnabled(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.isHighlightPerDragEnabled = true
        binding.chart.setPinchZoom(true)
        binding.chart.setAutoScaleMinMaxEnabled(true)
        binding.chart.animateX(500)
        binding.chart.extraLeftOffset = 15f
        binding.chart.extraRightOffset = 15f

        val xAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = if (isPad()) 12f else 9f
        xAxis.textColor = black
        // A granularity of 1 keeps labels on whole indexes, which matches the integer lookup in
        // the label formatter.
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.labelRotationAngle = -45f
        if (grow != null) {
            val length = readDates.size
            // Thins the labels for long ranges: 45 dates give k=2 and count=22, which falls in
            // 21..30, so 45/(2*3)=7 labels; 20 dates give count=20 and 20/2=10 labels; 7 dates
            // keep all 7; 0 or 1 dates get 2.
            val k = divideNum(length)
            if (length > 1) {
                val count = length / k
                if (12 <= count && count < 21) {
                    xAxis.setLabelCount(length / (k * 2), false)
                } else if (21 <= count && count < 31) {
                    xAxis.setLabelCount(length / (k * 3), false)
                } else {
                    xAxis.setLabelCount(count, false)
                }
            } else {
                xAxis.setLabelCount(2, false)
            }
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return grow?.let {
                    // The value is a float index that is truncated by toInt, so anything outside
                    // the list gives an empty label; a yyyy-MM-dd entry is shown as month-day.
                    if (readDates.isEmpty() || value >= readDates.size || value < 0) "" else {
                        val strDate = readDates[value.toInt()]
                        var date: Date? = null
                        try {
                            date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(strDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val simpleDateFormatM = SimpleDateFormat("MM", Locale.getDefault())
                        val simpleDateFormatD = SimpleDateFormat("dd", Locale.getDefault())
                        date?.let { d -> simpleDateFormatM.format(d) } + "-" + date?.let { d -> simpleDateFormatD.format(d) }

                    }
                } ?: super.getAxisLabel(value, axis)
            }
        }

        //右侧坐标
        val axisRight = binding.chart.axisRight
        axisRight.textColor = colorRight
        axisRight.textSize = if (isPad()) 12f else 9f
        axisRight.typeface = (Typeface.DEFAULT_BOLD)
        axisRight.setDrawAxisLine(false)
        axisRight.setUseAutoScaleMaxRestriction(true) //最大值自动缩小
        // 设置右侧Y轴最大值
        grow?.let {
            // A zero minimum is replaced by the next value read, so [0, 3, 8] gives a minimum of
            // 3, while the maximum never falls below 0.
            var rightMax = 0
            var rightMin = 0
            if (rightData.isNotEmpty()) {
                rightMin = rightData[0]
                rightData.forEach { num ->
                    if (num > rightMax) rightMax = num
                    if (rightMin == 0) rightMin = num
                    if (num < rightMin) rightMin = num
                }
            }
            // Rounds the maximum up to a multiple of 5 (23 becomes 25), and the next step rounds
            // the minimum down (7 becomes 5).
            if (rightMax % 5 != 0) {
                rightMax = (rightMax / 5 + 1) * 5
            }
            if (rightMin % 5 != 0) {
                rightMin = rightMin / 5 * 5
            }
            val max = rightMax
            val min = rightMin
            // Integer arithmetic: with max 25 and min 5, 20/3*5=30 and 25-30<0, so the axis starts
            // at zero; with max 100 and min 90, 10/3*5=15 leaves 85, so the axis starts at 90.
            if ((max - (max - min) / 3 * 5) < 0) {
                axisRight.axisMinimum = 0f
                axisRight.isStartAtZero = true
            } else {
                axisRight.axisMinimum = rightMin.toFloat()
                axisRight.isStartAtZero = false
            }
            // Empty or all-zero data leaves a maximum of 0, which is raised to 5 so the axis still
            // has a range.
            if (rightMax == 0) {
                axisRight.axisMinimum = 0f
                axisRight.isStartAtZero = true
                rightMax = 5
            }

            // Adds 10% headroom above the top value (25 gives 27.5); whatever minimum was chosen
            // above, it is set to 0 again right after this block.
            axisRight.axisMaximum = rightMax * 1.1f
        }
        //Y轴最小值
        axisRight.axisMinimum = 0f
        axisRight.isGranularityEnabled = true
        axisRight.granularity = 1f

        axisRight.setLabelCount(6, false)
        axisRight.setDrawZeroLine(false)
        axisRight.setDrawGridLines(false)

        //左侧坐标
        val axisLeft = binding.chart.axisLeft
        axisLeft.textColor = colorLeft
        axisLeft.textSize = if (isPad()) 12f else 9f
        axisLeft.typeface = (Typeface.DEFAULT_BOLD)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawZeroLine(true)
        axisLeft.setUseAutoScaleMaxRestriction(true) //最大值自动缩小

        // 设置左侧Y轴最大值
        left@ run {
            // Same bounds logic as the right axis; starting leftMin at 0 has the same effect as
            // seeding it with the first value, because the zero check replaces it on the first
            // element.
            var leftMax = 0
            var leftMin = 0
            if (leftData.isNotEmpty()) {
                leftData.forEach { num ->
                    if (num > leftMax) leftMax = num
                    if (leftMin == 0) leftMin = num
                    if (num < leftMin) leftMin = num
                }
            }
            if (leftMax % 5 != 0) {
                leftMax = (leftMax / 5 + 1) * 5
            }
            if (leftMin % 5 != 0) {
                leftMin = leftMin / 5 * 5
            }
            val max = leftMax
            val min = leftMin

            if ((max - (max - min) / 3 * 5) < 0) {
                axisLeft.axisMinimum = 0f
                axisLeft.isStartAtZero = true
            } else {
                axisLeft.axisMinimum = leftMin.toFloat()
                axisLeft.isStartAtZero = false
            }

            if (leftMax == 0) {
                axisLeft.axisMinimum = 0f
                axisLeft.isStartAtZero = true
                leftMax = 5
            }
            ZKLog.v("chart max:$leftMax min:$leftMin")
            //Y轴最小值
            axisLeft.axisMinimum = 0f
            // The minimum is set to 0 here, after the branches above, so the left axis runs from 0
            // to leftMax times 1.1.
            axisLeft.axisMaximum = leftMax * 1.1f
        }
        // Forcing six labels spreads them evenly from 0 to the maximum.
        axisLeft.setLabelCount(6, true)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawZeroLine(true)
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isGranularityEnabled = false

        //设置数据
        setData(leftData, rightData)
        // The marker gets the same formatter and date list, so its popup labels match the X axis.
        val mv = LineChartMarkView(mActivity, xAxis.valueFormatter, readDates)
        mv.chartView = binding.chart
        binding.chart.marker = mv
    }

    /**
     * Each value becomes an Entry whose x is its list index, so both lines line up with the
     * readDates labels.
     */
    private fun setData(leftData: List<Int>, rightData: List<Int>) {
        val leftListSize = leftData.size
        val rightListSize = rightData.size
        val entryLeft: MutableList<Entry> = ArrayList()
        if (leftData.isNotEmpty()) {
            for (i in 0 until leftListSize) {
                entryLeft.add(Entry(i.toFloat(), leftData[i].toFloat()))
            }
        }
        val entryRight: MutableList<Entry> = ArrayList()
        if (rightData.isNotEmpty()) {
            for (i in 0 until rightListSize) {
                entryRight.add(Entry(i.toFloat(), rightData[i].toFloat()))
            }
        }
        // The update path reuses the data sets at index 0 and 1; index 1 is read only when
        // rightData is non-empty.
        if (binding.chart.data != null && binding.chart.data.dataSetCount > 0) {
            val setLeft = binding.chart.data.getDataSetByIndex(0) as LineDataSet
            setLeft.values = entryLeft
            if (rightData.isNotEmpty()) {
                val setRight = binding.chart.data.getDataSetByIndex(1) as LineDataSet
                setRight.values = entryRight
            }
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {
            val setLeft: LineDataSet
            // create the left dataset
            setLeft = LineDataSet(entryLeft, "识字量")
            setLeft.axisDependency = YAxis.AxisDependency.LEFT
            setLeft.setDrawValues(false)
            setLeft.color = colorLeft
            setLeft.setCircleColor(colorLeft)
            setLeft.lineWidth = 5f
            setLeft.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setLeft.setDrawCircleHole(false)
            setLeft.circleRadius = 1f

            // The right set is added only when rightData has values, so the LineData may hold a
            // single set.
            val data = when {
                rightData.isNotEmpty() -> {
                    val setRight = LineDataSet(entryRight, "阅读量")
                    setRight.setDrawValues(false)
                    setRight.axisDependency = YAxis.AxisDependency.RIGHT
                    setRight.valueTextSize = if (isPad()) 12f else 9f
                    setRight.color = colorRight
                    setRight.setCircleColor(colorRight)
                    setRight.lineWidth = 5f
                    setRight.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    setRight.setDrawCircleHole(false)
                    setRight.circleRadius = 1f
                    LineData(setLeft, setRight)
                }
                else -> LineData(setLeft)
            }
            val fontSize = if (isPad()) 12f else 9f
            data.setValueTextSize(fontSize)
            // Drops everything from the decimal point onward, so 12.0 is shown as "12".
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var str = value.toString() + ""
                    if (str.isNotEmpty()) {
                        str = str.substring(0, str.indexOf("."))
                    }
                    return str
                }
            })
            binding.chart.data = data
        }
    }

    /**
     * Returns how many 30-point groups are needed, rounded up: 0 to 30 give 1, 31 to 60 give 2,
     * and 61 gives 3.
     */
    private fun divideNum(number: Int): Int {
        var k = 1
        if (number > 30 && number % 30 != 0) {
            k += number / 30
        } else if (number >= 30) {
            k = number / 30
        }
        return k
    }

    /**
     * Rounds seconds up to whole minutes: 120 gives 2, 121 gives 3, and 0 gives 0.
     */
    private fun getMinute(second: Int): Int {
        val remainder: Long = (second % 60).toLong()
        return if (remainder != 0L) {
            second / 60 + 1
        } else {
            second / 60
        }
    }
}
