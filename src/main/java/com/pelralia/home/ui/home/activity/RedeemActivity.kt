/*
 * Screen for redeeming a code typed by the user. It shows the logged-in account's phone number and
 * asks the view model for redeem info, whose description image is loaded once it arrives. Confirm
 * sends the entered code to the view model. The two results come back through observed state
 * wrappers; a successful redemption shows a toast, opens the main screen and closes this one.
 */
package com.pelralia.home.ui.home.activity

import android.content.Intent
import android.os.Bundle
import coil.load
import com.therouter.TheRouter
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.common.utils.toastLong
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityRedeemBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.RedeemViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.toastError

class RedeemActivity : SqBaseActivity<ActivityRedeemBinding, RedeemViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_redeem
    }

    override fun initViewObservable() {
        observeState(viewModel.redeemWrapper) {
            onSuccess {
                val entitlements = it?.entitlements
                if (!entitlements.isNullOrEmpty()) {
                    entitlements.joinToString("、") { item ->
                        val text = when (item.useType) {
                            0 -> "${item.useDay}天"
                            1 -> "${item.useMonth}个月"
                            2 -> "永久"
                            else -> ""
                        }
                        "${item.entitlementName}$text"
                    }
                    toastLong("兑换成功")
                } else {
                    toastLong("兑换成功")
                }
                // True only if at least one entitlement has the code "AI_RECOMMEND"; a null or
                // empty list gives false.
                val hasVip = entitlements?.any { item -> item.entitlementCode == "AI_RECOMMEND" } == true
                if (hasVip) {
                    Routers.gotoMainPage()
                } else {
                    // The shared flag is set before navigating, then the main route opens on tab 0
                    // with FLAG_ACTIVITY_CLEAR_TASK.
                    DataRepository.skipUpgradeAfterRedeem = true
                    TheRouter.build("/home/main")
                        .withInt("targetTab", 0)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                }
                finish()
            }
            onFailed {
                it.toastError()
            }
        }

        observeState(viewModel.redeemInfoWrapper) {
            onSuccess {
                binding.ivDesc.load(it.descriptionImg)
            }
            onFailed {
                it.toastError()
            }
        }
    }

    override fun initData() {
        binding.tvPhone.text = AccountManager.get().loginAccount.phone
        binding.toolbar.ivBack.singleClick {
            finish()
        }
        binding.toolbar.tvTitle.text = "商品兑换"

        binding.btnConfirm.singleClick {
            val code = binding.editText.text.toString()
            // Only an empty field is refused; the text is not trimmed, so a code of only spaces is
            // still sent.
            if (code.isNotEmpty()) {
                viewModel.redeem(code)
            } else {
                toast("请输入兑换码")
            }
        }

        viewModel.getRedeemInfo()
    }
}
