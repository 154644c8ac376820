/*
 * Stand-in for BRV (com.drake.brv, not served): a RecyclerView adapter whose item types are
 * layouts picked by model class, bound through the data-binding runtime (variable "m"), with
 * clicks, checked and toggle modes, and footers. Only the members the app calls.
 */
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to a block giving the item layout, which is also the view type. */
    @PublishedApi internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val checkedPosition = ArrayList<Int>()
    private val footers = ArrayList<Any?>()
    private var _models: MutableList<Any?>? = null

    var rv: RecyclerView? = null
        private set

    /** Setting the models drops the checked positions; an ArrayList is kept as given, as BRV does. */
    var models: List<Any?>?
        get() = _models
        @JvmName("models") set(value) {
            @Suppress("UNCHECKED_CAST")
            _models = value as? ArrayList<Any?> ?: value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Sets the models; the lists here are short, so every row is rebound. */
    fun setDifferModels(models: List<Any?>?) {
        this.models = models
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = _models ?: ArrayList<Any?>().also { _models = it }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    /** With singleMode, checking an item unchecks the one checked before. */
    var singleMode = false
        @JvmName("singleMode") set

    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    var toggleMode = false
        private set

    /** Item load animation; this stand-in animates no items, so it is only kept. */
    var animationEnabled = true

    val checkedCount: Int get() = checkedPosition.size

    val footerCount: Int get() = footers.size

    private val modelCount: Int get() = _models?.size ?: 0

    inline fun <reified M : Any> addType(layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) {
        onPayload = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < modelCount) _models!![position] else footers[position - modelCount]) as M

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    fun clearFooter() {
        val count = footers.size
        if (count == 0) return
        footers.clear()
        notifyItemRangeRemoved(modelCount, count)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || position !in 0 until modelCount) return
        if (checked && singleMode) {
            ArrayList(checkedPosition).forEach { setChecked(it, false) }
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    fun checkedAll(checked: Boolean) {
        for (i in 0 until modelCount) setChecked(i, checked)
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel(it) }

    /** Switches the toggle mode and reports it for every item; end is true for the last one. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    override fun getItemCount() = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val type = model?.let { typePool[it.javaClass] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${model?.javaClass?.name} at $position")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, block) in clickListeners) {
            val target = if (view.id == id) view else view.findViewById<View>(id) ?: continue
            target.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isEmpty() || payload == null) return onBindViewHolder(holder, position)
        holder.bind(getModel(position))
        holder.payload(payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context

        /** The item's binding: made here for a data-binding layout; a caller may set its own. */
        var viewBinding: ViewBinding? =
            if ((itemView.tag as? String)?.startsWith("layout") == true) DataBindingUtil.bind<ViewDataBinding>(itemView) else null

        private var model: Any? = null

        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            this.model = model
            (viewBinding as? ViewDataBinding)?.apply {
                setVariable(MODEL_ID, model)
                executePendingBindings()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B =
            viewBinding as B? ?: throw IllegalStateException("Item layout is not a data-binding layout")

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
    }

    companion object {
        /** Id of the data-binding variable "m" of the item layouts (the app's BR.m). */
        const val MODEL_ID = 1
    }
}
