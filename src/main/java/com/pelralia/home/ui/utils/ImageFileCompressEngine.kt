/*
 * Compresses picked images for the picture selector by passing the source URIs to Luban, which
 * writes each result under a newly generated file name. onStartCompress hooks the rename and
 * filter steps to the two private helpers. Each outcome goes back to the selector's callback as a
 * pair of source and compressed path.
 */
package com.pelralia.home.ui.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

//图片文件压缩引擎
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(1)
            .setRenameListener { filePath ->
                renameCompressedFile(filePath)
            }
            .filter { path ->
                shouldCompress(path)
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(source: String?, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // On failure the source is still reported, with a null path.
                    call?.onCallback(source, null)
                }


            }).launch()
    }

    /**
     * Keeps the text from the last dot onward, so "photo.png" gives the generated CMP_ name plus
     * ".png", and a path with no dot gets ".jpg".
     */
    private fun renameCompressedFile(filePath: String): String {
        var extension: String
        val index = filePath.lastIndexOf(".")
        extension = if (index != -1) {
            filePath.substring(index)
        } else {
            ".jpg"
        }
        return DateUtils.getCreateFileName("CMP_") + extension
    }

    /**
     * && binds tighter than ||, so this reads as (image and not http) or not GIF: any non-GIF path
     * passes on the second term alone.
     */
    private fun shouldCompress(path: String): Boolean {
        return PictureMimeType.isUrlHasImage(path)
                && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path)
    }

}
