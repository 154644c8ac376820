/*
 * Loads a variable font from the app assets and applies it to this TextView at construction. On
 * API 26 and above it builds the font with weight and bevel variation settings. Below API 26, or
 * when that build throws, it uses the plain asset font with bold style. setFontParameters rebuilds
 * the typeface from the same asset with new axis values after construction.
 */
package com.pelralia.home.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 自定义TextView，应用阿里妈妈方圆体VF字体
 */
class AliFangYuanTiVFTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // 应用自定义字体
        applyCustomFont(context)
    }

    /**
     * 应用阿里妈妈方圆体VF变体字体
     * @param context 上下文
     */
    private fun applyCustomFont(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 及以上支持字体变体设置
            try {
                val typeface = Typeface.Builder(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                    // 设置字体变体：wght=700（字重），BEVL=100
                    .setFontVariationSettings("'wght' 700, 'BEVL' 100")
                    .build()
                setTypeface(typeface)
            } catch (e: Exception) {
                // After printing the trace it falls back to the asset font with BOLD style, which
                // the TextView fakes if the typeface is not bold itself.
                e.printStackTrace()
                // 如果设置失败，使用基本字体类型
                setTypeface(Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF.ttf"), Typeface.BOLD)
            }
        } else {
            // Android 8.0 以下版本使用基本字体
            setTypeface(Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF.ttf"), Typeface.BOLD)
        }
    }

    /**
     * 动态设置字体变体参数
     * @param weight 字重
     * @param rounded 圆角程度
     */
    fun setFontParameters(weight: Int = 700, rounded: Int = 100) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: setFontParameters(500, 50) gives 'wght' 500, 'BEVL' 50; the defaults match
            // the values used at construction.
            val variationSettings = "'wght' $weight, 'BEVL' $rounded"
            
            // Skipped when the current typeface is null.
            typeface?.let { baseTypeface ->
                try {
                    // The reflected value is read and discarded, but if the field lookup or read
                    // throws, the catch prints the trace and the new typeface is never applied.
                    val nativeInstanceField = baseTypeface.javaClass.getDeclaredField("native_instance")
                    nativeInstanceField.isAccessible = true
                    nativeInstanceField.get(baseTypeface)
                    
                    // 应用字体变体设置
                    val typeface = Typeface.Builder(context.assets, "fonts/AlimamaFangYuanTiVF.ttf")
                        .setFontVariationSettings(variationSettings)
                        .build()
                    
                    setTypeface(typeface)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
