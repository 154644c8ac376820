/*
 * A dialog-style screen with two actions. Close only finishes it. Buy routes to the VIP purchase
 * page through Routers and then finishes, so this screen does not remain after the purchase page
 * opens.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityAiUpgradeDialogBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.VipViewModel

class AiUpgradeDialogActivity: SqBaseActivity<ActivityAiUpgradeDialogBinding, VipViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ai_upgrade_dialog;
    }

    /**
     * BR 的关联 viewModel
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.ivClose.singleClick {
            this.finish()
        }
        binding.btnBuy.singleClick {
            Routers.gotoVipBuyPage()
            this.finish()
        }
    }
}
