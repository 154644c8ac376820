/*
 * Supplies SmartRefreshLayout header and footer views that show one centered TextView. On every
 * state change, its text is looked up from a state-to-text map, and states missing from the map
 * keep the previous text. The header maps the pull-down states and the footer the pull-up ones.
 * The footer also holds a no-more-data message until that flag is cleared.
 */
package com.pelralia.home.utils.smartrefresh

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** A refresh header or footer that names the current state in one line of text. */
abstract class HorizontalComponent(context: Context, private val texts: Map<RefreshState, String>) :
    SimpleComponent(context, null, 0) {

    /**
     * Protected so the footer can write its no-more-data text directly.
     */
    protected val text = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        // 12 dp converted to pixels: at density 3 this is 36 px on each side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States outside the map, such as the finishing states, leave the current text in place.
        texts[newState]?.let { text.text = it }
    }
}

class HorizontalHeader(context: Context) : HorizontalComponent(
    context, mapOf(
        RefreshState.PullDownToRefresh to "下拉刷新",
        RefreshState.ReleaseToRefresh to "松开刷新",
        RefreshState.Refreshing to "正在刷新…",
    )
), RefreshHeader

class HorizontalFooter(context: Context) : HorizontalComponent(
    context, mapOf(
        RefreshState.PullUpToLoad to "上拉加载更多",
        RefreshState.ReleaseToLoad to "松开加载更多",
        RefreshState.Loading to "正在加载…",
    )
), RefreshFooter {
    private var noMoreData = false

    /**
     * Returning true reports that this footer handles the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        // Clearing the flag doesn't reset the text; the next mapped state replaces it.
        if (noMoreData) text.text = "没有更多了"
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // While out of data, state changes are ignored so the message stays visible.
        if (!noMoreData) super.onStateChanged(refreshLayout, oldState, newState)
    }
}
