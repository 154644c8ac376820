package com.pelralia.common.widget.rlv.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A holder whose item view is bound to its data-binding class. */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
