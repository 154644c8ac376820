/*
 * Stand-in for BRV's DefaultDecoration (not served): blank gaps between items of a linear or grid
 * list, optionally at the list edges too. Only the members the app calls.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Which lines get the gap in a grid; a linear list always spaces along its own direction. */
    var orientation = DividerOrientation.HORIZONTAL
    private var size = 1
    private var includeVisible = false

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    /** Whether the first and last lines also get the gap at the list's edges. */
    fun setIncludeVisible(includeVisible: Boolean) {
        this.includeVisible = includeVisible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lm = parent.layoutManager
        val vertical = (lm as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val grid = lm is GridLayoutManager
        val spans = (lm as? GridLayoutManager)?.spanCount ?: 1
        val span = position % spans
        val line = position / spans
        val lastLine = ((parent.adapter?.itemCount ?: 1) - 1) / spans
        var alongStart = 0
        var alongEnd = 0
        var acrossStart = 0
        var acrossEnd = 0
        // Lines follow one another along the scroll direction; HORIZONTAL lines do in a vertical list.
        if (!grid || orientation == DividerOrientation.GRID || (orientation == DividerOrientation.HORIZONTAL) == vertical) {
            alongStart = if (line > 0 || includeVisible) size else 0
            alongEnd = if (includeVisible && line == lastLine) size else 0
        }
        if (grid && (orientation == DividerOrientation.GRID || (orientation == DividerOrientation.VERTICAL) == vertical)) {
            // Shares the gaps out so every cell in a line keeps the same width.
            if (includeVisible) {
                acrossStart = size - span * size / spans
                acrossEnd = (span + 1) * size / spans
            } else {
                acrossStart = span * size / spans
                acrossEnd = size - (span + 1) * size / spans
            }
        }
        if (vertical) outRect.set(acrossStart, alongStart, acrossEnd, alongEnd)
        else outRect.set(alongStart, acrossStart, alongEnd, acrossEnd)
    }
}
