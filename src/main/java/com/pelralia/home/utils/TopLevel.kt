/*
 * Collects small shared helpers: Glide animation loading, grid padding, word audio URLs, error
 * toasts, time formatting, a tablet check and a strategy test. Several have a second,
 * non-extension form whose @JvmName keeps its JVM signature from clashing with the extension.
 */
package com.pelralia.home.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.common.constant.ZKConstant
import com.pelralia.common.utils.toast
import com.pelralia.core.http.httpbase.exception.AppException

//加载WebP动图资源
fun ImageView.loadWebPImageAnimation(resource: Int, listener: RequestListener<Drawable>? = null,
                                     resourcePlaceholder:Int = 0) :RequestBuilder<Drawable>{

    // Both disk and memory caching are off, so every call decodes the resource again. A
    // placeholder is set only for a non-zero id.
    val builder = Glide.with(context).asDrawable().load(resource)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).skipMemoryCache(true).listener(listener)

    if (resourcePlaceholder != 0) {
        builder.placeholder(resourcePlaceholder)
    }

    builder.into(this)

    return builder
}

/**
 * 根据列数补满空位
 */
fun <T> MutableList<T>.fullSize(columnCount: Int, block: () -> T): MutableList<T> {
    if (columnCount <= 0) {
        return this
    }
    val itemCount = this.size
    // Rounds the size up to a multiple of columnCount. For example, 7 items in 3 columns gives
    // (7+2)/3*3-7 = 2 fillers; 6 items or an empty list gives 0.
    val padCount = (itemCount + columnCount - 1) / columnCount * columnCount - itemCount
    repeat(padCount) {
        add(block())
    }
    return this
}

@JvmName("fullSizeOf")
fun <T> fullSize(list: MutableList<T>, columnCount: Int, block: () -> T) = list.fullSize(columnCount, block)

/**
 * 生词
 */
fun Int.toWordVoice():String{
    // Appends the id to the host path; 42 gives ".../media/audio/word/42.wav".
    return "${ZKConstant.ZKHost.APP_HOST}media/audio/word/${this}.wav"
}

/**
 * 生词
 */
fun Int.toEnglishVoice():String{
    return "${ZKConstant.ZKHost.APP_HOST}media/audio/word/${this}.wav"
}


/**
 * 生词
 */
fun String.toWordVoice():String{
    return "${ZKConstant.ZKHost.APP_HOST}media/audio/word/${this}.wav"
}

/**
 * 生词
 */
fun String.toEnglishVoice():String{
    return "${ZKConstant.ZKHost.APP_HOST}media/audio/word/${this}.wav"
}

/**
 * Shows "errorMsg: errorLog", or the network fallback message only when errorMsg is empty and
 * errorLog is null or empty.
 */
fun toastError(e : AppException){
    "${e.errorMsg}: ${e.errorLog}".run { toast(if (e.errorMsg.isEmpty() && e.errorLog.isNullOrEmpty()) "网络异常,请稍后再试" else this) }

}

@JvmName("toastErrorOf")
fun AppException.toastError() = toastError(this)


/**
 * 获取耗费时长
 */
fun Long.toEndTime(): Long {
    // Returns elapsed whole seconds, with the remainder dropped; 2500 ms gives 2.
    return (System.currentTimeMillis() - this) / 1000
}

@JvmName("toEndTimeOf")
fun toEndTime(startTime: Long) = startTime.toEndTime()

/**
 * 格式化秒为分秒
 */
fun Long.secondToMS(): String {
    val minute = this / 60
    val seconds = this % 60
    // For example, 125 gives "02分05秒".
    return "%02d分%02d秒".format(minute, seconds)
}

/**
 * 格式化分钟
 */
fun Int.toMinute() :Int{

    // Rounds up to whole minutes: 61 gives 2, 120 gives 2.
    return if (this % 60 != 0) {
        this / 60 + 1
    } else {
        this / 60
    }
}

/**
 * 判断平板
 */
fun isPad() : Boolean {
    val configuration =
        ZKBaseApplication.getInstance()
            .getResources().getConfiguration()
    // Smallest screen width of the display, in dp divided by density
    val smallestScreenWidthDp: Int = configuration.smallestScreenWidthDp
    // 600 dp or more counts as a tablet.
    Log.d("isPad", "smallestScreenWidthDp: $smallestScreenWidthDp")

    // Set threshold to decide what devices are tablets
    return smallestScreenWidthDp >= 600
}

fun Int.isSqStrategy() : Boolean {
    // True only for 2.
    return 2 == this
}

@JvmName("isSqStrategyOf")
fun isSqStrategy(strategy: Int) = strategy.isSqStrategy()
