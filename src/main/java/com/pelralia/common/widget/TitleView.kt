package com.pelralia.common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pelralia.common.R

/** The title bar ZKBaseActivity puts above a screen (layout title_view); back closes the screen. */
class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.title_view, this)
        findViewById<View>(R.id.btnBack)?.setOnClickListener { (context as? Activity)?.finish() }
    }
}
