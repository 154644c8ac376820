/*
 * Base for data-binding fragments in this module, adding TheRouter injection to view creation.
 */
package com.pelralia.home

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.therouter.TheRouter
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel

abstract class SqBaseFragment<V : ViewDataBinding,VM : ZKBaseViewModel<ZKBaseModel>> : ZKBaseFragment<V,VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before the parent's onViewCreated, so injected fields are set when it
        // runs.
        TheRouter.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }
}
