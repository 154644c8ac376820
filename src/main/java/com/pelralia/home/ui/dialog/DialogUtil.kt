/*
 * Builds modal pop-ups with the DialogX CustomDialog, wiring the views in each layout inside the
 * onBind callback. Both builders dim the screen with a semi-transparent black mask and turn off
 * cancelling, so the pop-up closes only through its own controls. Each button goes through
 * singleClick, runs the caller's callback and then dismisses. The close icon dismisses without
 * calling either callback. showUpgradeDialog is a preset of the text dialog with fixed wording.
 */
package com.pelralia.home.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.databinding.LayoutCommonTextDialogBinding

/**
 * Image-button variant: isExchanged swaps both the default images and the callbacks of the two
 * buttons, so each button keeps the callback that matches the image it shows.
 */
fun showCommonDialog(
    content: String,
    cancelRes: Int? = null,
    confirmRes: Int? = null,
    isExchanged: Boolean = false,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
): CustomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_common_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val tvContent = v.findViewById<TextView>(R.id.tvContent)
        val ivClose = v.findViewById<ImageView>(R.id.ivClose)
        val btnConfirm = v.findViewById<ImageButton>(R.id.btnConfirm)
        val btnCancel = v.findViewById<ImageButton>(R.id.btnCancel)
        tvContent.text = content

        // Closing here skips both onCancel and onConfirm.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // With isExchanged, the cancel-position button shows the confirm image and the
        // confirm-position button shows the cancel image.
        if (isExchanged) {
            btnCancel.setImageResource(R.drawable.ic_btn_confirm)
            btnConfirm.setImageResource(R.drawable.ic_btn_cancel)
        } else {
            btnCancel.setImageResource(R.drawable.ic_btn_cancel)
            btnConfirm.setImageResource(R.drawable.ic_btn_confirm)
        }
        // Custom images are set after the defaults, so they override them, and they always go to
        // the named view whatever isExchanged says; under isExchanged a confirmRes image therefore
        // sits on a button that fires onCancel.
        confirmRes?.also { btnConfirm.setImageResource(it) }
        cancelRes?.also { btnCancel.setImageResource(it) }

        // The callback runs before dismiss, and under isExchanged this button calls onCancel to
        // match its swapped image.
        btnConfirm.singleClick {
            if (isExchanged)
                onCancel?.invoke()
            else onConfirm?.invoke()
            dialog.dismiss()
        }
        btnCancel.singleClick {
            if (isExchanged)
                onConfirm?.invoke()
            else onCancel?.invoke()
            dialog.dismiss()
        }
    }

}).setMaskColor(Color.parseColor("#80000000"))
    .setCancelable(false)

/**
 * Text variant: the button labels come from cancelText and confirmText, and the content and close
 * icon are looked up by id in the same bound view.
 */
fun showCommonTextDialog(
    content: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null
): CustomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_common_text_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = LayoutCommonTextDialogBinding.bind(v)
        v.findViewById<TextView>(R.id.tvContent).text = content
        v.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = confirmText
        binding.btnCancel.singleClick {
            onCancel?.invoke()
            dialog.dismiss()
        }
        binding.btnConfirm.singleClick {
            onConfirm?.invoke()
            dialog.dismiss()
        }
    }
}).setMaskColor(Color.parseColor("#80000000"))
    .setCancelable(false)

/**
 * onConfirm comes first here but is passed last, because showCommonTextDialog takes onCancel
 * before onConfirm.
 */
fun showUpgradeDialog(
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null) =
    showCommonTextDialog(
        "检测到您已拥有绘本基础权益，AI智能推荐绘本功能可为您推荐更合适的绘本，是否升级？",
        "暂不升级",
        "前往升级",
        onCancel,
        onConfirm
    )
