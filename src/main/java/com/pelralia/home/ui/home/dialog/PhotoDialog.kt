/*
 * Shows a bottom dialog that offers a gallery pick, a camera capture or a default choice, and
 * reports one image path to photoListener. The gallery and camera flows both run through
 * PictureSelector with ImageFileCompressEngine. Each resolves the first result to its compressed
 * path, falls back to the real path, and uses the sandbox path if mapping throws
 * FileNotFoundException. The default option reports an empty string, so callers get either a file
 * path or "" through the same callback. When directToTopic is true, the gallery opens as soon as
 * init runs.
 */
package com.pelralia.home.ui.home.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.utils.ImageFileCompressEngine
import com.pelralia.home.utils.GlideEngine
import java.io.FileNotFoundException

class PhotoDialog(
    var mContext: Context,
    private val directToTopic: Boolean = false,
    private val photoListener: (String) -> Unit
) : BaseFullPaddingBottomDialog(mContext) {


    override fun layoutId(): Int {
        return R.layout.dialog_photo
    }

    override fun init() {
        // Tapping outside or pressing back closes the dialog without calling photoListener.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val context = mContext
        initView(context)

        // This runs after initView, so the buttons are wired even when the gallery opens at once.
        if (directToTopic) {
            photo(context)
        }
    }

    private fun initView(context: Context) {
        findViewById<TextView>(R.id.tvCancel)?.singleClick {
            dismiss()
        }

        // If storage permission is already granted, the gallery opens directly. Otherwise a common
        // dialog shows a message naming the app and is handed photo as its callback.
        findViewById<TextView>(R.id.tvPhoto)?.singleClick {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                photo(context)
            } else {
                showCommonDialog(
                    "${context.resources.getString(R.string.app_name)}申请访问\n" +
                            "存储权限用于修改头像 "

                ) {
                    photo(context)
                }
            }
        }

        // This follows the gallery button's pattern, checking CAMERA permission and handing camera
        // to the message dialog.
        findViewById<TextView>(R.id.tvCamera)?.singleClick {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                camera(context)
            } else {
                showCommonDialog("${context.resources.getString(R.string.app_name)}申请访问\n" +
                        "相机权限用于修改头像 "
                ) {
                    camera(context)
                }
            }
        }
        // The empty string tells the listener that the default was chosen rather than a file.
        findViewById<TextView>(R.id.tvDefault)?.singleClick {
            dismiss()
            photoListener("")
        }
    }

    private fun camera(context: Context) {
        // The dialog closes before the camera opens, so the result reaches photoListener after
        // dismissal.
        dismiss()
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val path = try {
                        result.map {
                            // A null or empty compressPath means there is no compressed copy, so
                            // realPath is used instead.
                            it.compressPath.takeIf { s -> s.isNullOrEmpty().not() } ?: it.realPath
                        }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        result.map {
                            it.sandboxPath
                        }.toMutableList()
                    }
                    // Only the first entry is reported; for example, results for a.jpg and b.jpg
                    // yield "a.jpg".
                    photoListener(path[0])
                }

                // Cancelling leaves photoListener uncalled.
                override fun onCancel() {
                }
            })
    }

    private fun photo(context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // This uses the same resolution as the camera result: compressPath, then
                    // realPath, then sandboxPath on FileNotFoundException.
                    val path = try {
                        result.map {
                            it.compressPath.takeIf { s ->
                                s.isNullOrEmpty().not()
                            } ?: it.realPath
                        }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        result.map {
                            it.sandboxPath
                        }.toMutableList()
                    }
                    photoListener(path[0])
                }

                override fun onCancel() {

                }
            })
    }
}
