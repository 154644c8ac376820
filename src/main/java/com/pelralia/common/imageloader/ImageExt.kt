/*
 * Extension functions on ImageView that build a Coil ImageRequest targeting the view and run it
 * through an ImageLoader, most of them with the singleton from Coil.imageLoader(context). In each
 * builder the caller's options lambda runs after any transformation is set but before data and
 * target. So options can replace the transformation, but the data and target are always set
 * afterwards. The enqueue variants return a Disposable for cancelling the load, while
 * loadAsDrawable suspends until the request finishes.
 */
package com.pelralia.common.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Coil 图片加载相关的拓展方法
 */

//---------基础类型图片扩展---------
/**
 * 普通加载，不做变换
 */
fun ImageView.loadNormal(
    data: Any?,
    options: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .apply(options)
        .data(data)
        .target(this)
        .build()
    // enqueue starts the load in the background and returns at once.
    return imageLoader.enqueue(request)
}


/**
 * 圆角加载
 */
fun ImageView.loadCorner(
    data: Any?,
    radius: Int = 0,
    cornerType: Int,
    options: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val imageLoader = Coil.imageLoader(context)
    // The radius is applied to all four corners as a Float, so the default 0 leaves the corners
    // square.
    val request = ImageRequest.Builder(context)
        .transformations(RoundedCornersTransformation(radius = radius.toFloat()))
        .apply(options)
        .data(data)
        .target(this)
        .build()
    return imageLoader.enqueue(request)
}

/**
 * 圆形裁剪加载
 */
fun ImageView.loadRound(
    data: Any?,
    options: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val imageLoader = Coil.imageLoader(context)
    // The circle's diameter is the smaller side, so a 200x100 image yields a 100-pixel circle.
    val request = ImageRequest.Builder(context)
        .transformations(CircleCropTransformation())
        .apply(options)
        .data(data)
        .target(this)
        .build()
    return imageLoader.enqueue(request)
}

/**
 * 按 imageType 选择变换：10 圆角，11 圆形，其余不做变换
 */
fun ImageView.defaultLoad(
    data: Any?,
    radius: Int = 0,
    imageType: Int = 9,
    type: Int,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    options: ImageRequest.Builder.() -> Unit = {}
): Disposable {

    // imageType 10 rounds the corners with radius and 11 crops to a circle. The default 9 and any
    // other value load unchanged. Unlike the earlier loaders, the caller may pass its own
    // ImageLoader here.
    val request = when (imageType) {
        10 -> {
            ImageRequest.Builder(context)
                .transformations(RoundedCornersTransformation(radius = radius.toFloat()))
                .apply(options)
                .data(data)
                .target(this)
                .build()
        }

        11 -> {
            ImageRequest.Builder(context)
                .transformations(CircleCropTransformation())
                .apply(options)
                .data(data)
                .target(this)
                .build()
        }

        else -> {
            ImageRequest.Builder(context)
                .apply(options)
                .data(data)
                .target(this)
                .build()
        }
    }
    return imageLoader.enqueue(request)
}

/**
 * 加载图片并返回得到的 Drawable
 */
suspend inline fun ImageView.loadAsDrawable(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {}
): Drawable? {
    val request = ImageRequest.Builder(context)
        .apply(builder)
        .data(data)
        .target(this)
        .build()
    // execute suspends until the request completes. drawable is null when the result carries none,
    // such as a failed load with no error drawable.
    return imageLoader.execute(request).drawable
}
