/*
 * Builds share poster views for the logged-in account away from the screen, so they can be turned
 * into images. Each builder inflates its layout, fills in the nickname, queues the QR image load
 * from the account's download URL and writes its own figures. It then measures and lays the view
 * out inside a temporary FrameLayout sized to the screen, and detaches it. The returned view keeps
 * its laid-out size, which is what toBitmap draws from.
 */
package com.pelralia.home.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.pelralia.common.utils.setVisible
import com.pelralia.home.R
import com.pelralia.home.widget.span.buildSpannableString

/**
 * 创建分享海报布局
 */

fun createPosterLayout(
    context: Context,
    leftNum: Int, leftDesc: String,
    rightNum: Int? = null, rightDesc: String = ""
): View {
    // No parent is given, so the inflated view stays detached until the temporary container below
    // holds it.
    val layoutPoster = LayoutInflater.from(context)
        .inflate(R.layout.layout_share_poster, null)

    /***************************************************头部信息****************************************************/
    layoutPoster.findViewById<TextView>(R.id.tvName)?.let {
        it.text = "${AccountManager.get().loginAccount.nickname}小朋友"
    }
    layoutPoster.findViewById<ImageView>(R.id.ivQrcode)?.let {
        //二维码图片
        val appDownloadUrl = AccountManager.get().loginAccount.appDownloadUrl
        // enqueue returns at once; Coil sets the image on the ImageView when the request finishes.
        Coil.imageLoader(it.context).enqueue(
            ImageRequest.Builder(it.context).data(appDownloadUrl).target(it).build()
        )
    }

    layoutPoster.findViewById<TextView>(R.id.tvLeftNum)?.let {
        // For example, leftNum 12 becomes "12" styled with setSize(44), followed by the plain unit
        // "个".
        it.buildSpannableString {
            addText (leftNum.toString()){
                setSize(44)
            }
            addText("个")
        }
    }

    //左边描述
    layoutPoster.findViewById<TextView>(R.id.tvLeftDes)?.let {
        it.text = leftDesc
    }

    // A null rightNum means a single-figure poster: both right-hand views are hidden and rightDesc
    // is not used. Otherwise they are made visible and filled like the left pair.
    if (rightNum != null) {
        layoutPoster.findViewById<TextView>(R.id.tvRightNum)?.let {
            it.setVisible(true)
            it.buildSpannableString {
                addText (rightNum.toString()){
                    setSize(44)
                }
                addText("个")
            }
        }

        layoutPoster.findViewById<TextView>(R.id.tvRightDes)?.let {
            it.text = rightDesc
        }

        layoutPoster.findViewById<TextView>(R.id.tvRightDes)?.let {
            it.setVisible(true)
        }
    } else {
        layoutPoster.findViewById<TextView>(R.id.tvRightNum)?.let {
            it.setVisible(false)
        }

        layoutPoster.findViewById<TextView>(R.id.tvRightDes)?.let {
            it.setVisible(false)
        }
    }

    //宽高
    val width = context.resources.displayMetrics.widthPixels
    // Screen pixels bound the measurement: the width is forced to the full screen width, and the
    // height may grow only up to the screen height.
    val height = context.resources.displayMetrics.heightPixels


    //模拟布局置入容器
    val preContainer = FrameLayout(context)
    preContainer.addView(layoutPoster)
    preContainer.measure(
        View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            height, View.MeasureSpec.AT_MOST
        )
    )

    //绘制
    preContainer.layout(0, 0, preContainer.measuredWidth, preContainer.measuredHeight)
    //移除视图
    preContainer.removeView(layoutPoster)

    // The view was removed from the container, so the caller can attach it elsewhere. It keeps the
    // size from measure() and layout(), which toBitmap relies on.
    return layoutPoster
}

/**
 * Draws the view into a new ARGB_8888 bitmap of its current width and height. The view must
 * already be laid out, because Bitmap.createBitmap throws IllegalArgumentException for a zero
 * width or height.
 */
fun View.toBitmap(): Bitmap {
    val dstBmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(dstBmp))
    return dstBmp
}


/**
 * 创建成长海报
 */
fun createGrowPosterLayout(
    context: Context,
    readWordNum: Int, knowWordNum: Int,
    chartBitmap: Bitmap,
): View {
    val layoutPoster = LayoutInflater.from(context)
        .inflate(R.layout.layout_share_poster_grow, null)

    /***************************************************头部信息****************************************************/
    layoutPoster.findViewById<TextView>(R.id.tvName)?.let {
        it.text = "${AccountManager.get().loginAccount.nickname}小朋友"
    }
    layoutPoster.findViewById<ImageView>(R.id.ivQrcode)?.let {
        //二维码图片
        val appDownloadUrl = AccountManager.get().loginAccount.appDownloadUrl
        Coil.imageLoader(it.context).enqueue(
            ImageRequest.Builder(it.context).data(appDownloadUrl).target(it).build()
        )
    }
    // The sentence is built from five pieces so that only the two counts get colour #5D4FFF.
    layoutPoster.findViewById<TextView>(R.id.tvDesc)?.let {
        it.buildSpannableString {
            addText("近一个月，新阅读了")
            addText("$readWordNum"){
                setColor("#5D4FFF")
            }
            addText("个字，新认识了")
            addText("$knowWordNum"){
                setColor("#5D4FFF")
            }
            addText("个字")
        }
    }

    layoutPoster.findViewById<ImageView>(R.id.ivChart)?.let {
        it.setImageBitmap(chartBitmap)
    }

    //宽高
    val width = context.resources.displayMetrics.widthPixels
    val height = context.resources.displayMetrics.heightPixels


    //模拟布局置入容器
    val preContainer = FrameLayout(context)
    preContainer.addView(layoutPoster)
    // Uses the same measure, layout and detach sequence as createPosterLayout, so this poster can
    // also go through toBitmap.
    preContainer.measure(
        View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        ),
        View.MeasureSpec.makeMeasureSpec(
            height, View.MeasureSpec.AT_MOST
        )
    )

    //绘制
    preContainer.layout(0, 0, preContainer.measuredWidth, preContainer.measuredHeight)
    //移除视图
    preContainer.removeView(layoutPoster)

    return layoutPoster
}
