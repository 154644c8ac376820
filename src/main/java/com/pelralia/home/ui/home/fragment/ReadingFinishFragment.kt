/*
 * Fragment for the reading-finish screen. It gives ZKBaseFragment its layout resource and the data
 * binding variable id for its ArticleViewModel.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.FragmentReadingFinishBinding
import com.pelralia.home.ui.viewmodel.ArticleViewModel

class ReadingFinishFragment : ZKBaseFragment<FragmentReadingFinishBinding, ArticleViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Returns only a layout id; the inflater, container and saved state are not used here.
        return R.layout.fragment_reading_finish
    }

    override fun initVariableId(): Int {
        // This is the id of the layout's viewModel binding variable.
        return BR.viewModel
    }
}
