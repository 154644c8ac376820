/*
 * Stand-in for BRV's PageRefreshLayout (not served): a SmartRefreshLayout (3.0.0-alpha, served)
 * that pages the BindingAdapter of the RecyclerView inside it and wraps its content in a
 * StateLayout for the empty view. Only the members the app calls.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page number the next addData brings; a refresh starts again from 1. */
    var index = 1
    private val state = StateLayout(context)

    var emptyLayout = 0
        @JvmName("emptyLayout") set(value) {
            field = value
            state.setEmptyLayout(value)
        }

    var loadingLayout = 0
        @JvmName("loadingLayout") set(value) {
            field = value
            state.setLoadingLayout(value)
        }

    fun setEmptyLayout(layout: Int) {
        emptyLayout = layout
    }

    fun setLoadingLayout(layout: Int) {
        loadingLayout = layout
    }

    override fun onFinishInflate() {
        // The content child moves into the StateLayout before SmartRefreshLayout picks its content.
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val at = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(at)
            state.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(state, at, params)
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnRefreshListener {
            index = 1
            block()
        }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /**
     * Puts one page into the list: page 1 replaces the models, later pages are appended. hasMore
     * tells whether another page may follow; without one, load-more stops.
     */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean) {
        val adapter = findList(state)?.bindingAdapter ?: return
        if (index == 1) adapter.models = data else adapter.addModels(data)
        index++
        state.showContent()
        finishRefresh()
        finishLoadMore(0, true, !adapter.hasMore())
    }

    fun showEmpty() {
        state.showEmpty()
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
