/*
 * Shows a user's growth record: a profile header, a one-line learning summary and a two-axis line
 * chart of word counts and reading counts per recorded date, plus a share action that turns the
 * chart into a poster image. initData starts two view-model requests, and the observers in
 * initViewObservable receive the results. Read data goes through setContent, which stores it in
 * grow and builds the chart through showChart and setData. Both observers call setKnowWord, so the
 * summary is redrawn with whichever results have arrived so far, and missing values show as 0.
 * Sharing reads grow, so it does nothing until the first read data has loaded.
 */
package com.pelralia.home.ui.mine.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html

import coil.load

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.core.log.ZKLog
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.UserReadDataModel
import com.pelralia.home.databinding.ActivityGrowRecordBinding
import com.pelralia.home.ui.dialog.showSharePoster
import com.pelralia.home.ui.viewmodel.GrowRecordViewModel
import com.pelralia.home.utils.createGrowPosterLayout
import com.pelralia.home.utils.isPad
import com.pelralia.home.utils.toBitmap
import com.pelralia.home.utils.toastError
import com.pelralia.home.widget.LineChartMarkView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class GrowRecordActivity : SqBaseActivity<ActivityGrowRecordBinding, GrowRecordViewModel>() {


    /**
     * Text colour for the x-axis date labels.
     */
    private val gray = Color.parseColor("#999999")
    /**
     * Shared by the right axis labels and the reading-count series, so the axis and its line
     * match.
     */
    private val colorRight = Color.parseColor("#FFF56A")
    /**
     * Shared by the left axis labels and the word-count series.
     */
    private val colorLeft = Color.parseColor("#806AFF")
    /**
     * Stays null until the word export arrives; setKnowWord falls back to 0 for its fields.
     */
    private var knowWordExport: KnowWordExport? = null
    private var userReadDataModel: UserReadDataModel? = null
    /**
     * Assigned in setContent. It gates the share click, supplies today's count to the summary, and
     * selects the date-label and right-axis branches in showChart.
     */
    var grow: UserReadDataModel? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_grow_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.toolbar.ivBack.singleClick {
            finish()
        }
        binding.toolbar.tvTitle.text = "成长记录"
        // grow is null before the first successful load, so an early tap is ignored.
        binding.ivShare.singleClick {
            grow?.let { shareGrowRecord(it) }
        }
        viewModel.getGrowRecordExport()
        viewModel.getUserWordExport()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // setContent runs before setKnowWord because the summary reads todayKnowWordCount from
        // grow, which setContent assigns.
        observeState(viewModel.userReadDataModel) {
            onSuccess { data ->
                setContent(data)
                userReadDataModel = data
                setKnowWord()
            }
            onFailed { error ->
                error.toastError()
            }
        }
        // There is no failure handler here, so a failed word export leaves the summary at its 0
        // fallbacks.
        observeState(viewModel.knowWordExportDataWrapper) {
            onSuccess { data ->
                knowWordExport = data
                setKnowWord()
            }
        }
    }

    private fun setContent(data: UserReadDataModel) {
        binding.ivProfile.load(data.headImg)
        binding.tvName.text = String.format(getString(R.string.little_friend_format), data.userNmae)

        grow = data
        // Word counts go to the left axis, read counts to the right axis, and record dates become
        // the x labels.
        showChart(data.wordCount, data.readWordNumList, grow!!.recordDate)
    }

    fun setKnowWord() {
        val desc = "经过<font color=\"#FF6200\">%s</font>分钟的学习，你已经学会了<font color=\"#FF6200\">%s</font>个生字，今天新学会<font color=\"#FF6200\">%s</font>个字"
        // The three placeholders are read minutes (rounded up from readTime seconds by getMinute),
        // the known word count and today's count. Html.fromHtml turns the font tags into coloured
        // spans.
        binding.tvDesc.text = Html.fromHtml(String.format(desc, getMinute(knowWordExport?.readTime ?: 0).toString(), (knowWordExport?.knownWordNum ?: 0).toString(), grow?.todayKnowWordCount?.toString() ?: "0"))
    }

    /** 分享成长记录图片 */
    private fun shareGrowRecord(grow: UserReadDataModel) {
        // Passes a lambda that builds the poster bitmap rather than the bitmap itself.
        showSharePoster(this) { createShareImage(grow) }
    }

    /** 生成分享图片 */
    private fun createShareImage(grow: UserReadDataModel): Bitmap {
        // Renders the chart as currently displayed, so the poster shows the same series and axis
        // ranges as the screen.
        val chartBitmap = binding.chart.toBitmap()
        val readWordNum = grow.readStatusExportDTO.readWordNum
        val knownWordNum = grow.readStatusExportDTO.knownWordNum
        val view = createGrowPosterLayout(this, readWordNum, knownWordNum, chartBitmap)
        return view.toBitmap()
    }


    private fun showChart(wordNumList: List<Int>, readWordNumList: List<Int>, readDates: List<String>) {
        //重新setdata
        binding.chart.clear()

        binding.chart.legend.form = Legend.LegendForm.CIRCLE
        // 竖直方向靠底
        binding.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        // 水平方向居中
        binding.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        // 组件之间的形式是一排
        binding.chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // 无数据时，显示文字
        binding.chart.setNoDataText("没有数据")

        binding.chart.setBackgroundResource(R.drawable.shape_chart_bg)
        binding.chart.setDrawBorders(false)

        // 不显示Description内容
        binding.chart.description.isEnabled = false
        // 图表是否可以被触摸
        binding.chart.setTouchEnabled(true)

        // Values near 1 keep a fling moving longer after the finger lifts; 0 would stop it at
        // once.
        binding.chart.dragDecelerationFrictionCoef = 0.9f

        // 是否可以拖拽
        binding.chart.isDragEnabled = true
        // 是否可以缩放
        binding.chart.setScaleEnabled(false)
        // 图表的背景
        binding.chart.setDrawGridBackground(false)
        // 是否高亮显示
        binding.chart.setHighlightPerDragEnabled(true);

        // x轴和y轴同时缩放
        binding.chart.setPinchZoom(true)

        // 根据可见数据自动调整y轴范围
        binding.chart.setAutoScaleMinMaxEnabled(true)

        // x轴方向的动画
        binding.chart.animateX(500)


        // Adds 15 of padding on each side of the plot area.
        binding.chart.extraLeftOffset = 15f
        binding.chart.extraRightOffset = 15f

        val xAxis = binding.chart.xAxis

        // x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.textSize = if (isPad()) 12f else 9f
        xAxis.textColor = gray
        xAxis.granularity = 1f // only intervals of 1 day
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // Slants the date labels so neighbouring labels overlap less.
        xAxis.labelRotationAngle = -45f
        //修改x轴标示数量
        val centerAxisLabels = grow != null

        // grow is assigned in setContent just before this method is called, so this branch runs on
        // that path.
        if (centerAxisLabels) {
            val dataSize = readDates.size
            // Example: 45 dates gives a spacing of 2 and an axisCount of 22. That falls in 21..30,
            // so 45 / 6 = 7 labels are requested. With 15 dates, axisCount 15 falls in 12..20,
            // giving 15 / 2 = 7 labels. With 0 or 1 date, 2 labels are requested.
            val daySpacing = divideNum(dataSize)
            if (dataSize > 1) {
                val axisCount = dataSize / daySpacing
                if (axisCount in 12..20) {
                    xAxis.setLabelCount(dataSize / (daySpacing * 2), false)
                } else if (axisCount in 21..30) {
                    xAxis.setLabelCount(dataSize / (daySpacing * 3), false)
                } else {
                    xAxis.setLabelCount(axisCount, false)
                }
            } else {
                xAxis.setLabelCount(2, false)
            }
        }
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if (grow != null) {
                    // The axis can ask for positions outside the data, so only values in [0, size)
                    // index readDates. Truncating a value such as 3.0 gives index 3.
                    return if (readDates.isNotEmpty() && value < readDates.size && value >= 0) {
                        val dayDate = readDates[value.toInt()]
                        var mDay: Date? = null
                        try {
                            // A new formatter is built on each call. It expects yyyy-MM-dd input
                            // and rebuilds the label as MM-dd from the parsed date.
                            mDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dayDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val monthFormat = SimpleDateFormat("MM", Locale.getDefault())
                        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
                        mDay?.let { monthFormat.format(it) } + "-" + mDay?.let { dayFormat.format(it) }
                    } else {
                        ""
                    }
                } else {
                    return super.getAxisLabel(value, axis)
                }
            }
        }


        val axisRight = binding.chart.axisRight
        axisRight.textColor = colorRight
        axisRight.textSize = if (isPad()) 12f else 9f
        axisRight.typeface = Typeface.DEFAULT_BOLD
        axisRight.setDrawAxisLine(false)

        // Works with setAutoScaleMinMaxEnabled so the maximum set below still limits the automatic
        // scaling.
        axisRight.setUseAutoScaleMaxRestriction(true)
        if (grow != null) {
            var max = 0
            var min = 0
            if (readWordNumList.isNotEmpty()) {
                // Whenever min is 0, the next value replaces it, so zeros are passed over unless
                // they come last. Example: [0, 8, 3] gives min 3.
                min = readWordNumList[0]
                for (i in readWordNumList) {
                    if (i > max) {
                        max = i
                    }
                    if (min == 0) {
                        min = i
                    }
                    if (i < min) {
                        min = i
                    }
                }
            }
            // Rounds max up to a multiple of 5, for example 23 becomes 25, while 25 stays 25. Min
            // is rounded down, for example 12 becomes 10.
            if (max % 5 != 0) {
                val realMax = max / 5
                max = 5 * (realMax + 1)
            }
            if (min % 5 != 0) {
                min = 5 * (min / 5)
            }
            // 判断右轴最小值是不是去0之后太小了，如果不太小，就使用计算的最小值
            // 如果计算出来的最小值小于0了，右轴最小值就设置为0
            if (!(max - (max - min) / 3 * 5 < 0)) {
                axisRight.axisMinimum = min.toFloat()
                axisRight.isStartAtZero = false
            } else {
                axisRight.axisMinimum = 0f
                axisRight.isStartAtZero = true
            }
            // Empty or all-zero data leaves max at 0. Forcing 5 gives the axis a nonzero span of 0
            // to 5.5.
            if (max == 0) {
                axisRight.axisMinimum = 0f
                axisRight.isStartAtZero = true
                max = 5
            }
            // The extra 10% keeps the highest point below the top edge of the chart.
            axisRight.axisMaximum = 1.1f * max
        }
        axisRight.axisMinimum = 0f
        axisRight.isGranularityEnabled = true
        axisRight.granularity = 1f
        // Granularity 1 stops fractional labels, and false lets the chart place the 6 labels at
        // round values instead of spacing them exactly.
        axisRight.setLabelCount(6, false)
        //不绘制零线
        axisRight.setDrawZeroLine(false);
        //不绘制网格线
        axisRight.setDrawGridLines(false);


        val axisLeft = binding.chart.getAxisLeft()
        axisLeft.setTextColor(colorLeft);
        axisLeft.setTextSize(if (isPad()) 12f else 9f);
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setUseAutoScaleMaxRestriction(true);
        var max = 0
        var min = 0
        // Same min and max scan as the right axis, applied to the word counts.
        if (wordNumList.isNotEmpty()) {
            min = wordNumList[0]
            for (i in wordNumList) {
                if (i > max) {
                    max = i
                }
                if (min == 0) {
                    min = i
                }
                if (i < min) {
                    min = i
                }
            }
        }
        if (max % 5 != 0) {
            val realMax = max / 5
            max = 5 * (realMax + 1)
        }
        if (min % 5 != 0) {
            min = 5 * (min / 5)
        }
        // 判断左轴最小值是不是去0之后太小了，如果不太小，就使用计算的最小值
        // 如果计算出来的最小值小于0了，左轴最小值就设置为0
        if (!(max - (max - min) / 3 * 5 < 0)) {
            axisLeft.axisMinimum = min.toFloat()
            axisLeft.isStartAtZero = false
        } else {
            axisLeft.axisMinimum = 0f
            axisLeft.isStartAtZero = true
        }
        if (max == 0) {
            axisLeft.axisMinimum = 0f
            axisLeft.isStartAtZero = true
            max = 5
        }

        ZKLog.v("chart max:$max min:$min")
        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = 1.1f * max
        // Passing true forces 6 evenly spaced labels from 0 to 1.1 × max. With granularity
        // disabled below, labels can be fractional, for example max 25 gives 0 to 27.5 in steps of
        // 5.5.
        axisLeft.setLabelCount(6, true)
        //不绘制网格线
        axisLeft.setDrawGridLines(false);
        //绘制零线
        axisLeft.setDrawZeroLine(true);
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisLeft.isGranularityEnabled = false

        // Adds the data after all axis settings are in place.
        setData(wordNumList, readWordNumList)

        // 选中某一Entry后显示的View
        val createSelectView = LineChartMarkView(mActivity, xAxis.valueFormatter, readDates)
        createSelectView.setChartView(binding.chart) // For bounds control
        binding.chart.setMarker(createSelectView)
    }


    /**
     * 设置数据
     */
    private fun setData(leftInt: List<Int>, rightInt: List<Int>) {
        // Each value's list index becomes its x position, so series point i lines up with
        // readDates[i], which the axis formatter reads.
        val dataLeftInt = leftInt.size
        val dataRightInt = rightInt.size
        val values = ArrayList<Entry>()
        if (leftInt.isNotEmpty()) {
            for (i in 0 until dataLeftInt) {
                val entry = Entry(i.toFloat(), leftInt[i].toFloat())
                values.add(entry)
            }
        }
        val valuesSquare = ArrayList<Entry>()
        if (rightInt.isNotEmpty()) {
            for (i in 0 until dataRightInt) {
                val entry = Entry(i.toFloat(), rightInt[i].toFloat())
                valuesSquare.add(entry)
            }
        }
        // clear() at the start of showChart removes the chart data, so the branch that creates new
        // data sets is the one reached from showChart.
        if (binding.chart.data != null && binding.chart.data.dataSetCount > 0) {
            val set = binding.chart.data.getDataSetByIndex(0) as LineDataSet
            set.values = values
            if (rightInt.isNotEmpty()) {
                val setSquare = binding.chart.data.getDataSetByIndex(1) as LineDataSet
                setSquare.values = valuesSquare
            }
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {
            // 创建数据集
            val set1 = LineDataSet(values, "识字量")
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)

            // 设置数据集的颜色
            set1.color = colorLeft
            set1.setCircleColor(colorLeft)
            // 折线的宽度
            set1.lineWidth = 5f
            // 弄成抛物线
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //是否绘制折点的小圆圈
            set1.setDrawCircleHole(false)
            //设置点大小
            set1.setCircleRadius(1f)


            // 创建图表数据对象
            val data: LineData
            // The reading series is added only when read counts exist, so the chart may hold a
            // single data set on the left axis.
            if (rightInt.isNotEmpty()) {
                val set2 = LineDataSet(valuesSquare, "阅读量")
                set2.setDrawValues(false)
                set2.axisDependency = YAxis.AxisDependency.RIGHT
                //设置顶点文字大小
                set2.valueTextSize = if (isPad()) 12f else 9f
                // 设置数据集的颜色

                set2.color = colorRight
                set2.setCircleColor(colorRight)
                // 折线的宽度
                set2.lineWidth = 5f
                // 弄成抛物线
                set2.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                //是否绘制折点的小圆圈
                set2.setDrawCircleHole(false)
                //设置点大小
                set2.setCircleRadius(1f)
                data = LineData(set1, set2)

            } else {
                data = LineData(set1)
            }
            data.setValueTextSize(if (isPad()) 12f else 9f);
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Drops everything from the decimal point onward, for example 12.0 becomes
                    // "12".
                    var valueUse = value.toString() + ""
                    if (valueUse.isNotEmpty())
                        valueUse = valueUse.substring(0, valueUse.indexOf("."))
                    return valueUse

                }
            });
            binding.chart.data = data
        }
    }

    private fun divideNum(num: Int): Int {
        // Gives the number of days per label step, taken as the ceiling of num / 30 with a minimum
        // of 1. For example, 10 gives 1, 30 gives 1, 45 gives 2 and 60 gives 2.
        return if (num > 30 && num % 30 != 0) num / 30 + 1 else if (num >= 30) num / 30 else 1

    }

    /**
     * Converts seconds to minutes, rounding up any remainder. For example, 0 gives 0, 61 gives 2
     * and 120 gives 2.
     */
    private fun getMinute(second: Int): Int {
        val surplus = second % 60
        var minute = second / 60
        if (surplus != 0)
            minute += 1
        return minute
    }


}
