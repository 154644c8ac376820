package com.pelralia.common.widget.statusview

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pelralia.common.R

/**
 * Empty, error and loading states over a content view (layout module_status_view_layout),
 * shown in the content's place by [helper]; [restore] brings the content back.
 */
class ZKLoadViewHelper(private val helper: ZKStatusViewHelper) {

    private val statusView: View by lazy { helper.inflate(R.layout.module_status_view_layout) }

    /** Shows the status view with only the part [id] visible. */
    private fun showPart(id: Int, background: Int = Color.WHITE): View {
        for (part in intArrayOf(R.id.fl_no_data, R.id.ll_load_failure, R.id.loading)) {
            statusView.requireViewById<View>(part).visibility = if (part == id) View.VISIBLE else View.GONE
        }
        statusView.setBackgroundColor(background)
        helper.showLayout(statusView)
        return statusView
    }

    fun showEmpty(text: String?, @DrawableRes imageRes: Int) {
        showPart(R.id.fl_no_data).apply {
            requireViewById<ImageView>(R.id.iv_no_data).setImageResource(imageRes)
            requireViewById<TextView>(R.id.tv_no_data).text = text
        }
    }

    fun showError(listener: View.OnClickListener?, text: String?, btnText: String?, @DrawableRes imageRes: Int) {
        showPart(R.id.ll_load_failure).apply {
            requireViewById<ImageView>(R.id.ivError).setImageResource(imageRes)
            requireViewById<TextView>(R.id.reason).text = text
            requireViewById<Button>(R.id.btn_reload).apply {
                this.text = btnText
                setOnClickListener(listener)
            }
        }
    }

    fun showLoading() {
        showPart(R.id.loading)
    }

    /** Loading over what lies behind the content (the status view draws no background). */
    fun showLoadingTransparent() {
        showPart(R.id.loading, Color.TRANSPARENT)
    }

    fun restore() = helper.restoreView()
}
