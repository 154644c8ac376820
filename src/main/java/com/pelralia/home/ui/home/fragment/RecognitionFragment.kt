package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.FragmentRecognitionBinding
import com.pelralia.home.ui.viewmodel.ArticleViewModel

/**
 * The unknown-word review (the view set of ArticleRecognizeActivity) as a fragment; articleId is
 * injected from the route's arguments.
 */
class RecognitionFragment : ZKBaseFragment<FragmentRecognitionBinding, ArticleViewModel>() {
    var articleId = 0

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_recognition

    override fun initVariableId(): Int = BR.viewModel
}
