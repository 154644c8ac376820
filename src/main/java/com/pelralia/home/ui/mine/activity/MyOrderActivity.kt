/*
 * Shows order records as a two-column grid of cards inside a state layout that switches between
 * loading, empty, error and content views. initData sets up the toolbar and waits for the state
 * layout to be measured. It then sizes the grid from that height and asks the view model to load
 * orders. initViewObservable maps each state of the view model's order list to the matching
 * state-layout view and hands successful lists to the adapter.
 */
package com.pelralia.home.ui.mine.activity

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.MyOrderV2
import com.pelralia.home.databinding.ActivityMyOrderBinding
import com.pelralia.home.databinding.ItemMyOrderLayoutBinding
import com.pelralia.home.ui.viewmodel.MyOrderViewModel

class MyOrderActivity : ZKBaseActivity<ActivityMyOrderBinding, MyOrderViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_my_order

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        binding.apply {
            toolbar.ivBack.singleClick { finish() }
            toolbar.tvTitle.text = "我的订单"
            stateLayout.setEmptyLayout(R.layout.layout_empty_order)
            // The list layout depends on the measured height, so wait for layout first
            stateLayout.post {
                initOrderList(stateLayout.height)
                // Loading starts only after initOrderList has set up the adapter, so a success
                // result cannot reach setDifferModels before setup has run.
                viewModel.getMyOrderList()
            }

        }
    }


    private fun initOrderList(height: Int) {
        binding.rvOrderList.apply {
            // Each item takes half of the visible area
            val finalHeight = height / 2 - paddingEnd
            this.grid(2)
                .dividerSpace(12.dp, DividerOrientation.GRID)
                .setup {
                    addType<MyOrderV2>(R.layout.item_my_order_layout)
                    onBind {
                        val model = getModel<MyOrderV2>()
                        val binding = getBinding<ItemMyOrderLayoutBinding>()
                        // An expireStatus that matches no entry falls back to OTHER, so the label
                        // and colour are always set.
                        val state = MyOrderV2.ExpireStatus.entries.firstOrNull { it.id == model.expireStatus } ?: MyOrderV2.ExpireStatus.OTHER
                        binding.apply {
                            llMain.layoutParams.height = finalHeight
                            tvGoodsName.text = model.goodsTitle
                            tvOrderAmount.text = "${model.orderAmount}元"
                            tvExpireStatus.text = state.description
                            // Each entitlement becomes its own line. An empty entitlements list
                            // leaves the text blank.
                            tvEffectiveDate.text = model.entitlements.joinToString(separator = "\n") { ent ->
                                val type = if (ent.entitlementCode == "AI_RECOMMEND") "AI推荐" else "绘本"
                                // Only an isPermanent of exactly 1 counts as unlimited. Any other
                                // value shows the raw startTime and expireTime strings.
                                if (ent.isPermanent == 1) "${type}有效期：不限时" else "${type}有效期：${ent.startTime}-${ent.expireTime}"
                            }
                            tvBuyDate.text = model.buyTime
                            tvExpireStatus.setTextColor(
                                getColor(
                                    state.stateColorId
                                )
                            )
                            tvOrderNo.text = model.userOrderNo
                        }
                    }
                }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.myOrderListWrapper) {
            onSuccess {
                // An empty success shows the empty view but does not clear the models already in
                // the adapter.
                if (it.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                    // Hands the new list to the adapter, which diffs it against the current
                    // models.
                    binding.rvOrderList.setDifferModels(it)
                }
            }
            onLoading { binding.stateLayout.showLoading() }
            onFailed { binding.stateLayout.showError() }
        }
    }
}
