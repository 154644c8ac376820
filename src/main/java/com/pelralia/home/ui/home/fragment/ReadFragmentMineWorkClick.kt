/*
 * Click handler that ignores the view and opens the MineWork page through Routers.
 */
package com.pelralia.home.ui.home.fragment

import android.widget.ImageView
import com.pelralia.home.router.Routers

private object ReadFragmentMineWorkClick : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        Routers.gotoMineWorkPage()
    }
}
