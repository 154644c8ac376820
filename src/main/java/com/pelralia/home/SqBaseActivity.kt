/*
 * Base for data-binding activities in this module. It runs TheRouter injection before the parent's
 * onCreate, then makes the window transparent under the status bar with dark mode set. It also
 * holds one lazily built loading dialog that shows and dismisses on request.
 */
package com.pelralia.home

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.therouter.TheRouter
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.utils.ZKStatusBarUtil
import com.pelralia.home.utils.FixOreoOrientationActivity

abstract class SqBaseActivity<V : ViewDataBinding,VM : ZKBaseViewModel<ZKBaseModel>> :
    FixOreoOrientationActivity<V,VM>(){

    private var waitDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so injected fields are already filled when the parent's onCreate
        // runs.
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
    }


    override fun showDialog(title: String?) {
        super.showDialog(title)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    fun showLoadingDialog() {
        // The dialog is built once and kept, so repeated calls show the same instance.
        if (waitDialog == null) {
            waitDialog = CustomDialog.build(object :
                OnBindView<CustomDialog?>(R.layout.layout_common_list_loading) {
                override fun onBind(dialog: CustomDialog?, v: View?) {

                }
            })
        }
        // "#00000000" is ARGB with zero alpha, so the mask behind the loading view is fully
        // transparent.
        waitDialog?.show()?.setMaskColor(Color.parseColor("#00000000"))
    }

    fun dismissLoadingDialog() {
        // If the dialog was never built, this does nothing.
        waitDialog?.dismiss()
    }

    override fun initVariableId(): Int {
        return -1
    }
}
