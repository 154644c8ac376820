package com.pelralia.common.widget.statusview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Shows another view in the place of [view] (same parent, index and layout params) and puts
 * [view] back on [restoreView]. A view without a parent can't be swapped and stays as it is.
 */
class ZKStatusViewHelper(private val view: View) {

    private var current: View = view

    val context: Context
        get() = view.context

    fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, null, false)

    fun showLayout(layout: View) {
        val parent = current.parent as? ViewGroup ?: return
        if (layout === current) return
        val index = parent.indexOfChild(current)
        (layout.parent as? ViewGroup)?.removeView(layout)
        parent.removeViewAt(index)
        parent.addView(layout, index, view.layoutParams)
        current = layout
    }

    fun restoreView() = showLayout(view)
}
