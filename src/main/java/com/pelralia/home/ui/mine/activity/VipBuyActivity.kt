/*
 * Lets the user pick a membership goods item and pay for it through WeChat, or shows a QR-code
 * dialog when WeChat cannot pay. initData wires the toolbar, the agreement checkbox, the teacher
 * QR image and a single-choice goods list, then asks the view model for goods. initViewObservable
 * reacts to three view-model results: the goods list, the created order and the order query.
 * Tapping buy calls createOrder; the order result is turned into a PayReq and sent through the
 * shared ShareToWxUtils.api, and its trade number is kept in out_trade_no. When the screen
 * resumes, onResume reads the pay result held in DataRepository, queries the order on success and
 * resets the flags.
 */
package com.pelralia.home.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.GoodsModel
import com.pelralia.home.databinding.ActivityVipBuyBinding
import com.pelralia.home.ui.home.activity.CommonWebActivity
import com.pelralia.home.ui.viewmodel.VipViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.ShareToWxUtils
import com.pelralia.home.utils.ZXingUtils
import com.pelralia.home.utils.isPad
import com.pelralia.home.utils.toastError
import com.pelralia.home.widget.span.buildSpannableString

class VipBuyActivity : SqBaseActivity<ActivityVipBuyBinding, VipViewModel>() {

    /**
     * Product keys compared with GoodsModel.goodsKey: product1 is dropped from the list, product3
     * gets the badge and is the fallback default, and product7 is the first-choice default.
     */
    val VIP_1_PRODUCT_ID = "com.baobaolexue.product1"
    private val VIP_2_PRODUCT_ID = "com.baobaolexue.product2"
    val VIP_3_PRODUCT_ID = "com.baobaolexue.product3"
    private val VIP_5_PRODUCT_ID = "com.baobaolexue.product5"
    val VIP_7_PRODUCT_ID = "com.baobaolexue.product7"

    /**
     * Assigned by setup in initData; the goods-list observer reads it, so initData must have run
     * before a list result arrives.
     */
    private lateinit var bindingAdapter: BindingAdapter
    /**
     * Model from the latest onChecked call; while it is null the buy button does nothing once the
     * agreement check passes.
     */
    private var selectedGoodsModel: GoodsModel? = null

    /**
     * Trade number of the latest order result; onResume passes it to queryOrder only when the pay
     * result is 0.
     */
    private var out_trade_no: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_buy
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        binding.toolbar.ivBack.singleClick {
            finish()
        }
        binding.toolbar.tvTitle.setText("购买会员")

        // The agreement box must be ticked first, then the current selection is ordered; with
        // nothing selected the tap is ignored.
        binding.ivBtnBuyNow.singleClick {
            if (!binding.checkBox.isChecked) {
                toast("请先勾选同意会员服务协议")
                return@singleClick
            }

            selectedGoodsModel?.let {
                createOrder(it)
            }
        }

        binding.run {
            // The corner radius is 24dp on tablets and 12dp otherwise, converted to pixels before
            // rounding the teacher QR image.
            val radius = (if (isPad()) 24 else 12).dp
            val request = ImageRequest.Builder(ivQrcode.context)
                .transformations(RoundedCornersTransformation(radius.toFloat()))
                .data(AccountManager.get().loginAccount.addTeacherQrCode)
                .target(ivQrcode)
                .build()
            Coil.imageLoader(ivQrcode.context).enqueue(request)
        }

        // Rows get 8dp vertical spacing; the grid column count is set later, once the list size is
        // known.
        bindingAdapter = binding.rvVip.dividerSpace(8.dp, DividerOrientation.VERTICAL).setup {
            addType<GoodsModel>(R.layout.layout_vip_item)

            onBind {
                val model = getModel<GoodsModel>()
                val tvOldPrice = findView<TextView>(R.id.tvOldPrice)
                tvOldPrice.text = "原价¥${model.oldPrice}"
                // ORing keeps the existing paint flags and adds the strike-through, so every row
                // shows a crossed-out original price.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val ivBage = findView<View>(R.id.ivBage)

                // Only the product3 row shows the badge; both branches keep the old price visible.
                if (model.goodsKey == VIP_3_PRODUCT_ID) {
                    tvOldPrice.setVisible(true)
                    ivBage.setVisible(true)
                } else {
                    tvOldPrice.setVisible(true)
                    ivBage.setVisible(false)
                }
            }

            // A tap anywhere on the item checks it; singleMode, set below, makes the choice
            // single.
            onClick(R.id.itemView) {
                setChecked(modelPosition, true)
            }

            // The model's isSelected follows the checked flag and notifyChange refreshes its bound
            // layout; selectedGoodsModel and the hint follow the model passed to this call.
            onChecked { index, checked, allChecked ->
                val model = getModel<GoodsModel>(index)
                model.isSelected = checked
                model.notifyChange()
                selectedGoodsModel = model
                // changeHintTextByKey reads selectedGoodsModel, so it must run after the
                // assignment above.
                changeHintTextByKey(model.goodsKey)
            }

        }

        bindingAdapter.singleMode = true

        setSpannableText()

        // The result arrives through goodsListV2Wrapper, handled in initViewObservable.
        viewModel.getGoodsListV2()
    }

    private fun setSpannableText() {
        // Each link span opens CommonWebActivity with APP_HOST plus a page path and a title.
        binding.checkBox.buildSpannableString {
            addText("我同意") {
                setColor("#1C182A")
            }
            addText("《隐私政策》") {
                setColor("#FF694C")
                onClick {
                    goWebActivity(ZKConstant.ZKHost.APP_HOST + "web/hbyszc241209.html", "隐私政策")
                }
            }

            addText("《用户协议》") {
                setColor("#FF694C")
                onClick {
                    goWebActivity(ZKConstant.ZKHost.APP_HOST + "web/hbyhxy240927.html", "用户协议")
                }
            }
        }

        // The collapsed title holds only an expand link; tapping it swaps visibility with
        // tvAutoRenewal, whose collapse link swaps back.
        binding.tvAutoRenewalTitle.buildSpannableString {

            addText("展开") {
                setColor("#FF694C")
                onClick {
                    binding.tvAutoRenewal.setVisible(true)
                    binding.tvAutoRenewalTitle.setVisible(false)
                }
            }

        }

        binding.tvAutoRenewal.buildSpannableString {

            addText(getText(R.string.auto_renewal_txt).toString())

            addText("收起") {
                setColor("#FF694C")
                onClick {
                    binding.tvAutoRenewal.setVisible(false)
                    binding.tvAutoRenewalTitle.setVisible(true)
                }
            }

        }

    }

    /**
     * A non-null promotionText on the selected model wins; otherwise the text is fixed per key.
     * For example, product3 with a null promotionText gets its own sentence, while product2 or any
     * unknown key gets an empty string.
     */
    private fun changeHintTextByKey(goodsKey: String?) {
        binding.tvTopTitle.text = if (null != selectedGoodsModel?.promotionText) selectedGoodsModel?.promotionText else
            if (goodsKey == VIP_1_PRODUCT_ID) {
                "每月按49元自动续费，可随时取消自动续费"
            } else if (goodsKey == VIP_2_PRODUCT_ID) {
                ""
            } else if (goodsKey == VIP_3_PRODUCT_ID) {
                "快乐阅读，见证成长，每日费用无限接近0"
            } else {
                ""
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observeState(viewModel.goodsListV2Wrapper) {
            onSuccess {
                // Server items are converted to GoodsModel, and product1 is filtered out before
                // display.
                val list = it.map { match -> match.toGoodsModel() }.filter { filter -> filter.goodsKey != VIP_1_PRODUCT_ID }
                // The column count is the list size clamped to 2..3: an empty list or 1 item gives
                // 2 columns, and 5 items give 3.
                binding.rvVip.grid(list.size.coerceIn(2, 3))
                bindingAdapter.models = list

                // The default choice is product7, else product3, else none. For example,
                // [product2, product3] gives index 1, and -1 skips the setChecked call.
                val defaultChecked = list.indexOfFirst { m -> m.goodsKey == VIP_7_PRODUCT_ID }.let { if (it == -1) list.indexOfFirst { m -> m.goodsKey == VIP_3_PRODUCT_ID } else it }
                if (defaultChecked != -1) {
                    bindingAdapter.setChecked(defaultChecked, true)
                }
            }
            onFailed {
                toastError(it)
            }
        }

        observeState(viewModel.orderLiveData) {
            onSuccess {
                // Each server order field maps one to one onto the WeChat PayReq.
                val req = PayReq().apply {
                    appId = it.appid

                    partnerId = it.partnerid

                    prepayId = it.prepayid

                    nonceStr = it.noncestr

                    timeStamp = it.timestamp

                    packageValue = it.`package`

                    sign = it.paySign

                }
                // Kept before sending, so onResume can query this order after WeChat returns.
                out_trade_no = it.out_trade_no

                // The same lazy creation as in createOrder, so sendReq never runs before the api
                // exists.
                if (ShareToWxUtils.api == null) {
                    ShareToWxUtils.api = WXAPIFactory.createWXAPI(
                        ZKBaseApplication.context,
                        "YOUR_WECHAT_APP_ID",
                        false
                    )
                }
                ShareToWxUtils.api.sendReq(req)
            }
            onFailed {
                toastError(it)
            }
        }

        // A successful query only shows a toast; no screen state changes here.
        observeState(viewModel.queryOrderWrapper) {
            onSuccess {
                toast("支付成功")
            }
            onFailed {
                toastError(it)
            }
        }
    }

    private fun createOrder(selectedGoodsModel: GoodsModel) {
        // Clears any leftover result in DataRepository, so onResume does not act on an earlier
        // payment.
        resetPayStatus()

        if (ShareToWxUtils.api == null) {
            ShareToWxUtils.api = WXAPIFactory.createWXAPI(
                ZKBaseApplication.context,
                "YOUR_WECHAT_APP_ID",
                false
            )
        }

        // 570425345: lowest WeChat SDK API level that supports in-app payment
        if (!ShareToWxUtils.api.isWXAppInstalled || ShareToWxUtils.api.wxAppSupportAPI < 570425345) {
            // When WeChat is missing or too old, no order is created; a QR code of wxBuyPageUrl is
            // shown instead. With an empty URL nothing is shown, and the method returns either
            // way.
            val wxBuyPageUrl = selectedGoodsModel.wxBuyPageUrl
            if (!wxBuyPageUrl.isNullOrEmpty()) {
                CustomDialog.build(object : OnBindView<CustomDialog?>(R.layout.layout_pay_qrcode_dialog) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        // The bitmap is built on each bind and handed to Coil only to add rounded
                        // corners.
                        val bitmap = ZXingUtils.createQRCodeBitmap(
                            wxBuyPageUrl,
                            162,
                            162,
                            "UTF-8",
                            "H",
                            "1",
                            Color.BLACK,
                            Color.WHITE
                        )
                        v?.findViewById<ImageView>(R.id.iv_qrcode)?.let { ivQrcode ->
                            val request = ImageRequest.Builder(ivQrcode.context)
                                .transformations(RoundedCornersTransformation(8.dp.toFloat()))
                                .data(bitmap)
                                .target(ivQrcode)
                                .build()
                            Coil.imageLoader(ivQrcode.context).enqueue(request)
                        }
                        v?.findViewById<ImageView>(R.id.ivClose)?.singleClick {
                            dialog?.dismiss()
                        }
                    }
                }).setCancelable(false)
                    .setMaskColor(getColor(com.kongzue.dialogx.R.color.black50))
                    .show()
            }
            return
        }

        // Only the goods id is sent; the result comes back through orderLiveData.
        viewModel.createOrder(selectedGoodsModel.id)
    }

    override fun onResume() {
        super.onResume()

        Log.d("支付", "hasPayResult = ${DataRepository.hasPayResult}  payResult = ${DataRepository.payResult}")
        // DataRepository is written outside this class; this only reads it when the screen returns
        // to the foreground.
        if (DataRepository.hasPayResult) {
            // A result of 0 queries the order when a trade number exists, and -1 and -2 only
            // toast; any other value, including the reset value 1, does nothing.
            when (DataRepository.payResult) {
                0 -> {
                    if (out_trade_no != null) {
                        viewModel.queryOrder(out_trade_no!!)
                    }
                }
                -1 -> {
                    toast("支付失败")
                }
                -2 -> {
                    toast("支付取消")
                }
            }
        }
        // The reset runs on every resume, so each stored result is handled at most once.
        resetPayStatus()
    }

    private fun resetPayStatus() {
        DataRepository.hasPayResult = false
        // The value 1 matches no branch in onResume, so it means no pending result.
        DataRepository.payResult = 1
    }

    private fun goWebActivity(url: String, title: String) {
        val intent = Intent(this, CommonWebActivity::class.java)
        // "url" and "title" are the extra keys handed to CommonWebActivity.
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
