/*
 * For every layout in the data-binding mapper's private lookup table, checks that the binding the
 * mapper builds from a plain inflated view has the same class as the binding
 * DataBindingUtil.inflate returns. It also checks that each public View field of that binding is
 * non-null. The table is read by reflection, and the fixed count of 74 makes the test fail
 * whenever a layout is added or removed.
 */
package com.pelralia.home

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the home mapper names inflates through DataBindingUtil to the binding the mapper picks. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /** Views the given phone-width FragmentReadBindingImpl leaves to the sw600dp variant. */
    private val unboundHere = setOf("fragment_read.barrier", "fragment_read.guideline15", "fragment_read.layoutItems")

    @Test
    fun everyLayoutInflatesToTheMappersBinding() {
        val mapper = DataBinderMapperImpl()
        // The field is static, hence get(null); its keys are the layout resource ids that the loop
        // below walks.
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        assertEquals(74, layouts.size())
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SQLittleZhongWen)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        for (i in 0 until layouts.size()) {
            val layout = layouts.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            val picked = mapper.getDataBinder(null, inflater.inflate(layout, parent, false), layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            // The layout's entry name is the assertion message, so a failure names the layout.
            assertEquals(name, picked.javaClass, binding.javaClass)
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                // Fields listed in unboundHere are skipped, since they are expected to be null
                // here.
                if ("$name.${field.name}" !in unboundHere) assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
    }
}
