/*
 * Acts as a no-argument function that returns the host activity's default ViewModel factory, for
 * view models scoped to that activity.
 */
package com.pelralia.home.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 描述：activity ViewModelFactory 提供器 <br/>
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
