package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityCommonWebBinding

/**
 * A web page from the "url" extra under a title bar showing the "title" extra.
 */
class CommonWebActivity : SqBaseActivity<ActivityCommonWebBinding, ZKBaseViewModel<ZKBaseModel>>() {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_common_web

    // No view model class of its own: the base class can't build ZKBaseViewModel<ZKBaseModel> from the type argument.
    override fun initViewModel() = ZKBaseViewModel<ZKBaseModel>()

    override fun initData() {
        super.initData()
        binding.toolbar.tvTitle.text = intent.getStringExtra("title")
        binding.toolbar.ivBack.singleClick { finish() }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
