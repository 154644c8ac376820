/*
 * Click handler that ignores the tapped ImageView and opens the goods exchange page through
 * Routers.
 */
package com.pelralia.home.ui.home.fragment

import android.widget.ImageView
import com.pelralia.home.router.Routers

private object ReadFragmentGoodsExchangeClick : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        Routers.gotoGoodsExchangePage()
    }
}
