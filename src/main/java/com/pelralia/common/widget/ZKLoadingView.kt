/*
 * Hidden when built; show sets the message and reveals the overlay, and dismiss hides it again,
 * keeping the last text until the next show.
 */
package com.pelralia.common.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelralia.common.R

/** The loading overlay of ZKBaseActivity (layout base_include_loading_new): a spinner and a message. */
class ZKLoadingView(context: Context) : FrameLayout(context) {
    private val message: TextView

    init {
        View.inflate(context, R.layout.base_include_loading_new, this)
        // A layout without loading_text fails here, when the view is built.
        message = findViewById<TextView>(R.id.loading_text)!!
        visibility = View.GONE
    }

    fun show(text: String?) {
        message.text = text
        // Null or empty text leaves only the spinner.
        message.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }
}
