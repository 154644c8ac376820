package com.pelralia.home.utils.smartrefresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A SmartRefreshLayout around a horizontal list. The list can't scroll vertically, so a pull down
 * refreshes and a pull up loads more as usual; in addition, scrolling the list to its right end
 * loads more (autoLoadMore does nothing while loading, refreshing, disabled or out of data).
 */
class SmartRefreshHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            (getChildAt(i) as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    if (dx > 0 && !rv.canScrollHorizontally(1)) autoLoadMore()
                }
            })
        }
    }
}
