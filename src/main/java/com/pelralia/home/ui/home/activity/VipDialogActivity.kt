/*
 * Presents a VIP prompt with three actions. Close simply finishes the screen. Buy opens the VIP
 * purchase page and redeem opens the goods exchange page, and each then finishes this screen.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityVipDialogBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.VipViewModel

class VipDialogActivity : SqBaseActivity<ActivityVipDialogBinding, VipViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_dialog
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        binding.ivClose.singleClick {
            finish()
        }

        binding.btnBuy.singleClick {
            // Routes first and then finishes, so the prompt does not stay behind the page that was
            // opened.
            Routers.gotoVipBuyPage()
            finish()
        }

        binding.btnRedeem.singleClick {
            Routers.gotoGoodsExchangePage()
            finish()
        }
    }
}
