/*
 * Sets up one shared Coil image loader and offers helpers that queue image loads into an
 * ImageView. The init block runs once, on first use of the object, and installs a loader that
 * crossfades and resolves hosts through a custom DNS on its OkHttp client. Because calling either
 * helper first initialises the object, their default imageLoader argument picks up that loader.
 * loadImage chooses a transformation from imageType and then applies the caller's options.
 * realLoadImage applies only the options.
 */
package com.pelralia.common.imageloader

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.lorrarex.lib.dns.okhttp.BBDns
import com.pelralia.common.base.application.ZKBaseApplication
import okhttp3.OkHttpClient

/**
 * @Description:    封装Coil默认实现类
 */
object ZKCoilDefaultImageLoader {
    /**
     * Coil.setImageLoader replaces Coil's singleton, so this must run before any request that
     * relies on the default loader.
     */
    init {
        val okhttpClient = OkHttpClient.Builder()
            // 自定义域名解析
            .dns(BBDns(ZKBaseApplication.getContext()))
            .build()
        val mImageLoader = ImageLoader.Builder(ZKBaseApplication.getContext())
            // 开启图片加载淡入淡出
            .crossfade(true)
            .okHttpClient(okhttpClient)
            .build()
        // 设置单例 ImageLoader
        Coil.setImageLoader(mImageLoader)
    }

    /**
     * 加载图片，imageType：10 圆角，11 圆形裁剪，其他为原图
     */
    fun loadImage(
        imageView: ImageView,
        data: Any?,
        radius: Int = 0,
        imageType: Int = 9,// 默认原图
        type: Int = 0,
        imageLoader: ImageLoader = imageView.context.imageLoader,
        options: ImageRequest.Builder.() -> Unit = {}
    ): Disposable = when (imageType) {
        // Rounded corners use the same radius on all four corners; for example radius 8 becomes
        // 8f. The default radius of 0 leaves the corners square.
        10-> {
            // enqueue returns at once and loads in the background; the returned Disposable lets
            // the caller cancel the request.
            imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).apply {
                    // The transformation is set before options runs, so a transformations call
                    // inside options replaces it.
                    transformations(RoundedCornersTransformation(radius.toFloat()))
                    // 自定义配置图片加载状态
                    options.invoke(this)
                }.data(data).target(imageView).build()
            )
        }
        // A circle crop ignores radius.
        11-> {
            imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).apply {
                    transformations(CircleCropTransformation())
                    // 自定义配置图片加载状态
                    options.invoke(this)
                }.data(data).target(imageView).build()
            )
        } else -> {
            // Any other imageType, including the default 9, loads the image unchanged unless
            // options adds a transformation.
            imageLoader.enqueue(
                ImageRequest.Builder(imageView.context).apply {
                    // 自定义配置图片加载状态
                    options.invoke(this)
                }.data(data).target(imageView).build()
            )
        }
    }

    /**
     * 加载图片（不做变换）
     */
    fun realLoadImage(
        imageView: ImageView,
        data: Any?,
        imageLoader: ImageLoader = imageView.context.imageLoader,
        options: ImageRequest.Builder.() -> Unit = {}
    ): Disposable = imageLoader.enqueue(
        ImageRequest.Builder(imageView.context)
            .apply(options)
            .data(data)
            .target(imageView)
            .build()
    )
}
