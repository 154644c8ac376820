/*
 * Holds the items in one list whose size is the item count; every row inflates the same layout and
 * gets its holder and item through convert, and setNewInstance swaps the list and redraws all
 * rows.
 */
package com.pelralia.common.widget.rlv.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder

/**
 * One layout per item; each item is bound by convert through a data-binding holder.
 */
abstract class BaseQuickAdapter<T, VH : BaseDataBindingHolder<*>>(@LayoutRes private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = mutableListOf()
        private set

    /**
     * The list given is kept itself, not copied; null becomes a new empty list, so the count drops
     * to 0.
     */
    fun setNewInstance(list: MutableList<T>?) {
        data = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    protected abstract fun convert(holder: VH, item: T)

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseDataBindingHolder<ViewDataBinding>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])
}
