/*
 * Configures a BRV DefaultDecoration: the divider spacing is 24 when isPad() is true and 8
 * otherwise, passed through getDp, and spacing is also kept at the visible edges.
 */
package com.pelralia.home.ui.home.fragment

import com.drake.brv.DefaultDecoration
import com.pelralia.common.utils.getDp
import com.pelralia.home.utils.isPad

private object ReadFragmentDividerDecoration : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        // 设置间距大小 水平方向或者垂直方向的间距
        divider.setDivider((if (isPad()) 24 else 8).getDp())
        // 是否包含与RecyclerView边缘相邻的边的间隔(@param includeVisible true:VisibleStart或VisibleEnd包括头尾的间隔
        divider.setIncludeVisible(true)
    }
}
