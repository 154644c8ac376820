/*
 * Acts as a function that returns the host activity's ViewModelStore, so view models in it are
 * shared with the activity.
 */
package com.pelralia.home.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 描述：activity ViewModelStore 提供器 <br/>
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        // This throws IllegalStateException if it is called while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }

}
