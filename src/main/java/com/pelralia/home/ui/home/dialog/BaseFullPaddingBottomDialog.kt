package com.pelralia.home.ui.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.pelralia.common.R

/**
 * Bottom sheet dialog across the full width with no window padding: content [layoutId], then
 * [init] (where the subclass finds its views).
 */
abstract class BaseFullPaddingBottomDialog(context: Context) : Dialog(context, R.style.BottomSheetDialogStyle) {

    abstract fun layoutId(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.bottomToTopAnim)
        }
        init()
    }
}
