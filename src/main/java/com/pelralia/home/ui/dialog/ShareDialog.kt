/*
 * Shows a bottom sheet with cancel, chat and moments actions. Picking a target passes 0 or 1 to
 * the caller's onShare and then closes the sheet. The record and poster wrappers check whether
 * WeChat is installed only after the user taps. If it is missing they show a toast, otherwise they
 * forward the chosen scene code to ShareToWxUtils.
 */
package com.pelralia.home.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.R
import com.pelralia.home.utils.ShareToWxUtils

/**
 * The link is RECORD_SHARE with recordId appended, so recordId 42 gives the base followed by "42".
 * It is built only when a target is tapped.
 */
fun showShareRecord(context: Context, recordId: Int, userName: String, articleName: String, cover: String) {
    showShareDialog {
        val url = ZKConstant.ZKHost.RECORD_SHARE + recordId
        if (!ShareToWxUtils.isWeixinAvailable(context)) {
            "您还未安装微信客户端".toast()
        } else {
            ShareToWxUtils.shareWebToWx(
                context,
                it,
                url,
                cover,
                "快来听听『${userName}』录制的绘本：《${articleName}》",
                "不同主题海量绘本，实时情况智能推荐，开心阅读轻松成长……快来体验识字神器！"
            )
        }
    }
}

/**
 * The bitmap is a lambda, so it is only produced once a target is picked and WeChat is available;
 * it is never built on cancel or when WeChat is missing.
 */
fun showSharePoster(context: Context, bitmap: () -> Bitmap) {
    showShareDialog {
        if (!ShareToWxUtils.isWeixinAvailable(context)) {
            "您还未安装微信客户端".toast()
        } else {
            ShareToWxUtils.shareImageToWx(context, bitmap(), it)
        }
    }
}

fun showShareDialog(onShare: (req: Int) -> Unit) {
    BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_wx_share) {
        override fun onBind(dialog: BottomDialog, v: View) {

            // Cancel closes the sheet without calling onShare.
            v.findViewById<View>(R.id.tvCancel).singleClick {
                dialog.dismiss()
            }
            // 0: share to a chat, 1: share to moments
            v.findViewById<View>(R.id.tvFriend).singleClick {
                onShare(0)
                dialog.dismiss()
            }
            v.findViewById<View>(R.id.tvMoment).singleClick {
                onShare(1)
                dialog.dismiss()
            }
        }
    })
}

/**
 * Returns only the WeChat availability check, and req has no effect on the result.
 */
fun shareToWX(context: Context, req: Int): Boolean {
    if (!ShareToWxUtils.isWeixinAvailable(context)) {
        return false
    }
    return true
}
