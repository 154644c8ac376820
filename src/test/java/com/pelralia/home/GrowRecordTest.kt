/*
 * Logs a user in on a fresh server, records a book read, submits a test with three known words, no
 * unknown words and a testTime of 9, then opens the growth record page. The test waits for the
 * description built from the server's figures, then checks the child's name, the last point of
 * both chart data sets, and the text the chart's marker shows for that point. The server is
 * started before and stopped after each test.
 */
package com.pelralia.home

import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.pelralia.home.RecordSupport.open
import com.pelralia.home.AppStart.waitFor
import com.pelralia.home.api.homeApi
import com.pelralia.home.router.Routers
import com.pelralia.home.widget.LineChartMarkView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** S1: the growth record shows what the server computed from a book read and a test taken. */
@RunWith(RobolectricTestRunner::class)
class GrowRecordTest {
    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0)
        RecordSupport.login(server, "13900000013")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun growthPageShowsServerFigures() {
        RecordSupport.readBook()
        // The call goes straight through homeApi inside runBlocking, so the result is on the
        // server before the page requests it.
        runBlocking { homeApi.submitTestResult(hashMapOf("knownWords" to listOf("一", "二", "三"), "unknownWords" to listOf<String>(), "testTime" to 9)) }
        val page = open { Routers.gotoGrowRecordPage() }
        val desc = page.findViewById<TextView>(R.id.tvDesc)
        assertTrue(waitFor { desc.text.toString() == "经过3分钟的学习，你已经学会了3个生字，今天新学会3个字" })
        assertEquals("小明小朋友", page.findViewById<TextView>(R.id.tvName).text.toString())
        val chart = page.findViewById<LineChart>(R.id.chart)
        // seven days, today last: known words on the left axis, words read on the right
        assertEquals(3f, chart.data.getDataSetByIndex(0).values.last().y)
        // Data set 1 is words read; its last, today's, value after readBook is 12.
        assertEquals(12f, chart.data.getDataSetByIndex(1).values.last().y)
        val marker = chart.marker as LineChartMarkView
        // x = 6 is the seventh and last daily point, indexes 0 to 6. Highlighting it with data set
        // 0 must still make the marker show that day's words read, 12.
        marker.refreshContent(Entry(6f, 3f), Highlight(6f, 3f, 0))
        assertEquals("阅读量: 12", marker.findViewById<TextView>(R.id.tv_value1).text.toString())
    }
}
