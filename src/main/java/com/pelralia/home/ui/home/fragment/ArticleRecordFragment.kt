/*
 * Binds the article-record layout to an ArticleViewModel through the base fragment and exposes it
 * to the layout as the viewModel binding variable, with no behavior of its own.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.FragmentArticleRecordBinding
import com.pelralia.home.ui.viewmodel.ArticleViewModel

class ArticleRecordFragment : ZKBaseFragment<FragmentArticleRecordBinding, ArticleViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_article_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
