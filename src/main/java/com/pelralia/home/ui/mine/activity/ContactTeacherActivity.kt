/*
 * Shows a teacher's contact QR code and lets the user save it. initData shows a wait dialog and
 * wires the buttons, then initViewObservable watches the view model's user-info state. On success
 * it loads the teacher URL into the image view with Coil, and on failure it shows the error.
 * Either outcome closes the dialog.
 */
package com.pelralia.home.ui.mine.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKToastUtils
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityContactTeacherBinding
import com.pelralia.home.ui.viewmodel.ContactTeacherViewModel

class ContactTeacherActivity :
    SqBaseActivity<ActivityContactTeacherBinding, ContactTeacherViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contact_teacher
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The dialog stays open until the userInfoWrapper observer reaches onSuccess or onFailed.
        WaitDialog.show("正在加载")
        binding.toolbar.tvTitle.text = "联系老师"
        binding.toolbar.ivBack.singleClick { finish() }
        binding.ivSaveImage.singleClick {
            val drawable = binding.ivTeacherQR.drawable
            // Before the QR image has loaded, drawable is null, so only the "no image" toast
            // appears.
            drawable?.let {
                viewModel.saveFileToPublicPicturesFolder(drawable.toBitmap(), contentResolver)
                ZKToastUtils.show("保存成功")
            } ?: ZKToastUtils.show("暂无图片可保存")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.userInfoWrapper) {
            onSuccess {
                // Load the teacher's QR code image into the view
                val view: ImageView = binding.ivTeacherQR
                val imageLoader = Coil.imageLoader(view.context)
                imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data(it?.teacherConcatUrl)
                        .target(view)
                        .build()
                )
                // This runs once the request is queued, not when the image finishes loading, so
                // saving may still briefly find no drawable.
                WaitDialog.dismiss()
            }
            onFailed {
                WaitDialog.dismiss()
                ZKToastUtils.show("获取二维码失败:${it.errorMsg}")
            }
        }
    }
}
