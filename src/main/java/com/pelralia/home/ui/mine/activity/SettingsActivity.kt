/*
 * Settings screen that wires its toolbar and rows to navigation, a hidden debug toggle, and cache
 * clearing. Account and privacy-setting rows go through Routers. The privacy-policy row opens
 * CommonWebActivity on a page under the app host. Clearing the cache first asks for confirmation
 * in a dialog that shows the current cache size.
 */
package com.pelralia.home.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.CacheCleanManagerUtils
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.ZKToastUtils
import com.pelralia.home.BR
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivitySettingsBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.R
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.home.activity.CommonWebActivity
import com.pelralia.home.ui.viewmodel.SettingsViewModel
import com.pelralia.home.utils.DataRepository

class SettingsActivity : SqBaseActivity<ActivitySettingsBinding, SettingsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_settings

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.apply {
            toolbar.tvTitle.text = "设置中心"
            toolbar.ivBack.singleClick { finish() }
            // Long press on the title toggles article debug mode
            toolbar.tvTitle.setOnLongClickListener {
                // Flips a shared flag on DataRepository; the toast then reports the new state, for
                // example "on" after the first long press.
                DataRepository.articleDebugEnable = !DataRepository.articleDebugEnable
                toast( "已" + (if (DataRepository.articleDebugEnable) "开启" else "关闭") + "文章调试模式")
                // Returning true consumes the long press.
                true
            }

            ivAccount.singleClick {
                Routers.gotoAccountSettingsPage()
            }

            ivPrivacyPolicy.singleClick {
                goWebActivity(
                    ZKConstant.ZKHost.APP_HOST + "web/privacy.html",
                    "隐私政策"
                )
            }

            ivPrivacySetting.singleClick {
                Routers.gotoPrivacySettingPage()
            }

            ivClearCache.singleClick {
                clearCache()
            }
        }
    }

    private fun clearCache() {
        // The size is read once, when the dialog is built, so the message shows the size before
        // clearing. Cancel does nothing, and only confirm clears the cache and toasts.
        showCommonDialog("确定清除大小为" + CacheCleanManagerUtils.getCacheSize(this) + "的缓存吗？",
            onCancel = {

            }, onConfirm = {
                CacheCleanManagerUtils.clearCache(this)
                ZKToastUtils.show("缓存已清除")
            })

    }

    private fun goWebActivity(url: String, title: String) {
        // CommonWebActivity must read the page address and title under these same "url" and
        // "title" extra keys.
        val intent = Intent(this, CommonWebActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        }
        startActivity(intent)
    }
}
