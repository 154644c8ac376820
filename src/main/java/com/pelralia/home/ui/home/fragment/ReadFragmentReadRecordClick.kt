/*
 * Click handler that ignores the clicked view and opens the read record page through Routers.
 */
package com.pelralia.home.ui.home.fragment

import android.widget.ImageView
import com.pelralia.home.router.Routers

private object ReadFragmentReadRecordClick : Function1<ImageView, Unit> {
    override fun invoke(ivRead: ImageView) {
        Routers.gotoReadRecordPage()
    }
}
