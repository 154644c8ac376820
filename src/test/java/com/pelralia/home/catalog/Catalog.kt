package com.pelralia.home.catalog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.requestState
import com.pelralia.home.AppStart
import com.pelralia.home.HomeFlow
import com.pelralia.home.R
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ArticleRecommendModel
import com.drake.brv.utils.bindingAdapter
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.utils.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import stubs.server.Server

/** A child registered on the stand-in server, the app started logged in, and the catalogue pages it opens. */
object Catalog {

    /** Registers a child by SMS code (LoginViewModel), grants [grant] if given, starts the app and refreshes the account as Home does. */
    fun startLoggedIn(server: Server, phone: String, grant: String? = null) {
        HomeFlow.register(server, phone)
        grant?.let { server.backend.grant(phone, it, 30) }
        assertEquals("HomeActivity", AppStart.launch()?.component?.className?.substringAfterLast('.'))
        refreshAccount()
    }

    /** user/getUserInfo into AccountManager, as HomeActivity does on each start. */
    fun refreshAccount() {
        var done = false
        ZKBaseViewModel<ZKBaseModel>().requestState({ homeApi.getUserInfo() }, { AccountManager.get().saveLoginAccount(it); done = true })
        assertTrue(AppStart.waitFor { done })
    }

    fun nextName(): String? = AppStart.nextStartedIntent()?.component?.className?.substringAfterLast('.')

    /** Waits for the list [rv] to show [n] books and taps book [id]. */
    fun tapBook(rv: RecyclerView, n: Int, id: Int) {
        assertTrue(AppStart.waitFor { rv.adapter?.itemCount == n })
        val pos = rv.bindingAdapter.models!!.indexOfFirst { (it as ArticleRecommendModel).id == id }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.itemView).performClick()
    }

    /** The text of the app's confirm dialog, tapping its confirm button. */
    fun confirm(): String {
        val v = BaseDialog.getRunningDialogList().last().dialogView
        v.findViewById<View>(R.id.btnConfirm).performClick()
        return v.findViewById<android.widget.TextView>(R.id.tvContent).text.toString()
    }
}
