package com.pelralia.home.widget.span

/**
 * Receiver of TextView.buildSpannableString. Pieces are appended in call order.
 */
interface DslSpannableStringBuilder {
    /**
     * 添加样式文本
     * @param text 文本内容
     * @param method 样式配置 (可选)
     */
    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}
