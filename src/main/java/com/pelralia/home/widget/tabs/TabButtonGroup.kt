package com.pelralia.home.widget.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of tab buttons: child i is tab i. Tapping a tab that is not selected selects it (only the
 * selected child has isSelected) and tells the listener; the first tab starts selected.
 */
class TabButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface TabButtonGroupListener {
        fun onTabSelected(index: Int)
    }

    private var listener: TabButtonGroupListener? = null
    private var selected = -1

    fun setTabSelectedListener(listener: TabButtonGroupListener) {
        this.listener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { select(i) }
        mark(0)
    }

    private fun select(index: Int) {
        if (index == selected) return
        mark(index)
        listener?.onTabSelected(index)
    }

    private fun mark(index: Int) {
        selected = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }
}
