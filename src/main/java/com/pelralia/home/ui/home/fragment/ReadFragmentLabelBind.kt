/*
 * Binds one label row of a BRV list. The tvType TextView shows the row's fromLabal text at size 24
 * on pads and 16 otherwise, followed by a fixed suffix, and a single click marks that row as
 * checked in the adapter.
 */
package com.pelralia.home.ui.home.fragment

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.utils.isPad
import com.pelralia.home.widget.span.buildSpannableString

class ReadFragmentLabelBind(adapter: BindingAdapter) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    private val mAdapter = adapter
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item: ArticleLab = holder.getModel()
        val tvType = holder.findView<TextView>(R.id.tvType)
        tvType.buildSpannableString {
            addText(item.fromLabal) {
                setSize(if (isPad()) 24 else 16)
            }
            addText("个生字")
        }
        // modelPosition is read inside the click lambda, so it is the row's position at the moment
        // of the tap, not at bind time.
        tvType.singleClick { mAdapter.setChecked(holder.modelPosition, true) }
    }
}
