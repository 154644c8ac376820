/*
 * Shows the account settings screen. initData wires the back, logout and unregister clicks, shows
 * a wait dialog and ties the DNS switch to BBDnsConfig. The observer on viewModel.userInfoWrapper
 * closes that dialog and, on success, fills in the profile fields. Logout and unregister both ask
 * for confirmation, then clear the task stack with finishAffinity and open the phone login page.
 */
package com.pelralia.home.ui.mine.activity

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.azhon.appupdate.util.ApkUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKToastUtils
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.databinding.ActivityAccountSettingsBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.viewmodel.AccountSettingsViewModel
import com.lorrarex.lib.dns.BBDnsConfig
import kotlinx.coroutines.launch

class AccountSettingsActivity : SqBaseActivity<ActivityAccountSettingsBinding, AccountSettingsViewModel>() {
    override fun initVariableId(): Int = BR.viewModel
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_account_settings

    override fun initData() {
        super.initData()
        with(binding){
            // The dialog is dismissed only in the userInfoWrapper callbacks in initViewObservable,
            // so it stays up until the view model reports success or failure.
            WaitDialog.show("正在加载")
            toolbar.ivBack.singleClick { finish() }
            toolbar.tvTitle.text = "账号管理"
            ivLogOut.singleClick{logout()}
            tvUnregister.singleClick{unregister()}
        }
        //dns
        binding.swDns.setOnCheckedChangeListener { _, isOpen ->
            if (isOpen) {
                BBDnsConfig.enableHttpDns(this)
            } else {
                BBDnsConfig.disableHttpDns()
            }
            // Rereads BBDnsConfig.enabled after each toggle, so the label and checked state follow
            // the config rather than the tap.
            updateDnsState()
        }
        // Syncs the switch with the current config when the screen opens, before any tap.
        updateDnsState()
    }

    // 同步DNS开关状态
    private fun updateDnsState() {
        if (BBDnsConfig.enabled) {
            binding.swDns.text = "DNS开启"
            binding.swDns.isChecked = true
        } else {
            binding.swDns.text = "DNS关闭"
            binding.swDns.isChecked = false
        }
    }

    private fun unregister() {
        showCommonDialog("确定要注销当前账户吗？", onCancel = {}, onConfirm = {
            lifecycleScope.launch{
                // This runs inside the lifecycleScope coroutine, so finishAffinity and the
                // navigation to login happen only after the call returns.
                viewModel.unregister()
                // 清除任务栈后跳转登录页
                finishAffinity()
                Routers.gotoLoginPhonePage()
            }
        })
    }

    private fun logout() {
        showCommonDialog("确定要退出登录吗？", onCancel = {}, onConfirm = {
            viewModel.logOut()
            // 清除任务栈后跳转登录页
            finishAffinity()
            Routers.gotoLoginPhonePage()
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observeState(viewModel.userInfoWrapper) {
            onSuccess {
                WaitDialog.dismiss()
                it?.also{
                    setUserInfoContent(it)
                }
            }
            onFailed { coreNetError ->
                ZKToastUtils.show("加载错误："+coreNetError.errorMsg)
                WaitDialog.dismiss()
            }
        }
    }


    fun setUserInfoContent(userInfo: UserInfo) {
        with(binding) {
            // Keeps the text after the last dash, so "86-13812345678" gives "13812345678"; with no
            // dash, the whole string is kept.
            val phone = userInfo.phone.split("-").last()
            tvNickname.text = userInfo.nickname
            // Replaces indices 3 to 6 inclusive, so "13812345678" becomes "138****5678"; a string
            // shorter than 7 characters throws.
            tvPhone.text = phone.replaceRange(3..6, "****")
            tvAge.text = "${userInfo.age}岁"
            // Coil loads headImgUrl into ivAvatar asynchronously; enqueue returns at once.
            Coil.imageLoader(ivAvatar.context).enqueue(
                ImageRequest.Builder(ivAvatar.context).data(userInfo.headImgUrl).target(ivAvatar).build()
            )
            tvUserId.text="设备型号:${Build.MODEL}  userId:${userInfo.userId} 版本号:${ApkUtil.getVersionName(this@AccountSettingsActivity)}"
        }
    }
}
