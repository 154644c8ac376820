package com.pelralia.home.utils

import java.net.URLConnection

object UploadRecordUtils {

    /** The MIME type of an upload from its file name ("application/octet-stream" when unknown). */
    @JvmStatic
    fun getMimeType(fileName: String): String = when (fileName.substringAfterLast('.', "").lowercase()) {
        "mp3" -> "audio/mpeg"
        "wav" -> "audio/wav"
        "m4a", "aac" -> "audio/aac"
        "amr" -> "audio/amr"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "webp" -> "image/webp"
        "gif" -> "image/gif"
        "heic" -> "image/heic"
        else -> URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
    }
}
