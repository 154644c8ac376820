/*
 * Click handler that opens the testing result page, passing null and 1 to
 * Routers.gotoTestingResultPage.
 */
package com.pelralia.home.ui.home.fragment

import android.widget.ImageView
import com.pelralia.home.router.Routers

private object ReadFragmentTestingResultClick : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        Routers.gotoTestingResultPage(null, 1)
    }
}
