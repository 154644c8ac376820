package com.pelralia.home.levels

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.home.RecordSupport
import com.pelralia.home.api.homeApi
import com.pelralia.home.reading.Reading
import com.pelralia.home.utils.AccountManager
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.Server

/** Levels 2 and 3: a registered child without paid time, against the stand-in, sounds as 400 ms clips. */
object Levels {
    fun start(phone: String): Server = Server.start(0).also {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        RecordSupport.login(it, phone)
    }

    /** Answers the find test through the API, as if the child had learned every new word of [articleId] but [keep]. */
    fun learnAllBut(articleId: Int, keep: Int) = runBlocking {
        homeApi.getFindWordDetail(articleId).getResponseData().page.drop(keep).forEach { report(articleId, it.id, 1) }
    }

    fun report(articleId: Int, id: Int, know: Int) = runBlocking {
        homeApi.searchWordReport(hashMapOf("articleId" to articleId, "id" to id, "know" to know, "testType" to "ARTICLE", "testTime" to 1))
    }

    fun grantBasic(server: Server, phone: String) = runBlocking {
        server.backend.grant(phone, "BASIC", 30)
        AccountManager.get().saveLoginAccount(homeApi.getUserInfo().getResponseData())
    }

    /** The texts of [id] in each row of the list [rv] (waiting for the rows). */
    fun Activity.rowTexts(rv: Int, id: Int): List<String> {
        val list = findViewById<RecyclerView>(rv)
        Reading.until { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    fun Activity.tapRow(rv: Int, position: Int, id: Int) {
        val list = findViewById<RecyclerView>(rv)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }
}
