/*
 * Runs phone login. On start it asks for consent to the terms when none is stored, requests the
 * country list, and wires the checkbox, country menu, code button and login button. Three fields
 * carry state between handlers and observers: countryCode from the menu, vcid from the last
 * successful code send, and countries from the list request. Login is refused until the box is
 * ticked and a code was sent; the response code then chooses the main page or registration.
 */
package com.pelralia.home.ui.home.activity

import android.content.Intent
import android.os.Bundle
import com.kongzue.dialogx.dialogs.PopMenu
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.CountryCode
import com.pelralia.home.databinding.ActivityLoginPhoneBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.ProtocolDialog
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository
import com.therouter.TheRouter

/**
 * 手机号登录: the privacy terms first, then phone number, SMS code and login.
 */
class LoginPhoneActivity : SqBaseActivity<ActivityLoginPhoneBinding, LoginViewModel>() {

    private var countryCode = "86"

    /** The id of the last SMS code sent, which the login sends back with the code. */
    private var vcid = ""

    /**
     * Stays empty until the list request succeeds, and the country menu doesn't open while it is
     * empty.
     */
    private var countries: List<CountryCode> = emptyList()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_login_phone

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        if (!DataRepository.agreePrivacy) showProtocolDialog()
        // Set before the listener is attached, so restoring stored consent doesn't run
        // agreePrivacy. Unticking later is ignored.
        binding.cbAgree.isChecked = DataRepository.agreePrivacy
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked -> if (isChecked) agreePrivacy() }
        binding.tvProtocol.singleClick { openProtocol(false) }
        binding.codeText.singleClick {
            if (countries.isEmpty()) return@singleClick
            // Labels are built from countries in order, so the clicked index points back at the
            // same entry.
            PopMenu.show(binding.codeText, countries.map { "${it.name} +${it.countryCode}" })
                .setOnMenuItemClickListener { _, _, index ->
                    countryCode = countries[index].countryCode
                    binding.codeText.text = "+$countryCode"
                    false
                }
        }
        binding.codeBtn.singleClick {
            val phone = binding.telEt.text.toString().trim()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@singleClick
            }
            // Only the phone is checked, so a code can be requested before the box is ticked.
            viewModel.sendCode(phone, countryCode)
        }
        binding.ivLogin.singleClick { login() }
        viewModel.getCountryList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.countryListData.observeState(this) {
            onSuccess { countries = it }
        }
        viewModel.sendCodeData.observeState(this) {
            onSuccess {
                // Each successful send replaces the id, so login pairs the code with the latest
                // send.
                vcid = it
                toast("验证码已发送")
            }
            onFailed { toast(it.errorMsg) }
        }
    }

    private fun login() {
        val phone = binding.telEt.text.toString().trim()
        val code = binding.codeEt.text.toString().trim()
        // Checks stop at the first failure, so an unticked box is reported even when every field
        // is empty.
        when {
            !binding.cbAgree.isChecked -> toast("请先勾选同意协议")
            phone.isEmpty() -> toast("请输入手机号")
            vcid.isEmpty() -> toast("请先获取验证码")
            code.isEmpty() -> toast("请输入验证码")
            else -> viewModel.login(phone, countryCode, code, vcid, onSuccess = {
                when (it.code) {
                    200 -> {
                        toast("登录成功")
                        AccountManager.get().saveSid(it.data)
                        AccountManager.get().setLogin(true)
                        Routers.gotoMainPage()
                        finish()
                    }
                    // 201: a new account, the child's profile comes first.
                    201 -> {
                        // The sid is saved but setLogin is not called; the register route comes
                        // next.
                        AccountManager.get().saveSid(it.data)
                        Routers.goto("/home/Register")
                        finish()
                    }
                    else -> toast(it.msg.ifEmpty { "登录失败,请重试" })
                }
            }, onFail = { toast(it.errorMsg.ifEmpty { "登录失败,请重试" }) })
        }
    }

    /**
     * The flow task also stores the consent. Called from the dialog with the box unticked, ticking
     * it fires the listener, which runs this method once more. That inner tick changes nothing, so
     * no further call follows.
     */
    private fun agreePrivacy() {
        TheRouter.runTask("AgreePrivacyCache")
        DataRepository.agreePrivacy = true
        binding.cbAgree.isChecked = true
    }

    private fun showProtocolDialog() {
        val dialog = ProtocolDialog(this)
        dialog.setOnClickBottomListener(object : ProtocolDialog.OnClickBottomListener {
            override fun onPositiveClick() {
                agreePrivacy()
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
                // Declining the terms closes the login screen.
                finish()
            }

            override fun onClickUserProtocol() = openProtocol(true)

            override fun onClickPrivacyProtocol() = openProtocol(false)
        }).show()
    }

    /**
     * The user agreement or privacy page under APP_HOST is shown in CommonWebActivity.
     */
    private fun openProtocol(user: Boolean) {
        startActivity(Intent(this, CommonWebActivity::class.java)
            .putExtra("url", ZKConstant.ZKHost.APP_HOST + if (user) "web/hbyhxy240927.html" else "web/hbyszc241209.html")
            .putExtra("title", if (user) "用户协议" else "隐私政策"))
    }
}
