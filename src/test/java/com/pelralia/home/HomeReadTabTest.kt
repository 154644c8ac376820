package com.pelralia.home

import com.drake.brv.utils.bindingAdapter
import com.pelralia.home.HomeFlow.tab
import com.pelralia.home.AppStart.texts
import com.pelralia.home.HomeFlow.waitFor
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.databinding.FragmentReadBinding
import com.pelralia.home.ui.home.fragment.ReadFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** H2: the read tab lists the server's books by new-word band (an empty band shows the empty state) and the just-read list. */
@RunWith(RobolectricTestRunner::class)
class HomeReadTabTest {
    private lateinit var server: Server

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    private fun titles(b: FragmentReadBinding, lately: Boolean = false) =
        (if (lately) b.rvLately else b.rvRecommend).bindingAdapter.models.orEmpty().map { (it as ArticleRecommendModel).title }

    @Test
    fun readTabListsBooksByBandAndJustRead() {
        HomeFlow.register(server, "13700000001")
        val home = HomeFlow.openHome()
        val b = home.tab<ReadFragment>().binding
        // the bands come from the server; with three the second is picked, and it holds no book for a new reader
        assertTrue(waitFor { b.rvRecommendType.bindingAdapter.models?.size == 3 })
        assertTrue(waitFor { texts(b.rvRecommendType) == listOf("0-10个生字", "11-20个生字", "21+个生字") })
        assertTrue(waitFor { home.viewModel!!.state.value.articleList != null })
        assertTrue(waitFor { texts(b.stateLayoutRecommend) == listOf("暂无内容") })
        assertEquals(listOf<String>(), titles(b))
        // the child taps the third band, as a user does
        b.rvRecommendType.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(waitFor { titles(b).isNotEmpty() })
        assertEquals(listOf("小猫钓鱼", "大象的耳朵", "春天来了"), titles(b))
        // only the tapped band is marked, also where a marked row's view is reused for another band
        assertEquals(listOf(false, false, true), (0..2).map { b.rvRecommendType.findViewHolderForAdapterPosition(it)!!.itemView.background != null })
        val bands = b.rvRecommendType.adapter!!
        val row = bands.createViewHolder(b.rvRecommendType, bands.getItemViewType(2)).also { bands.bindViewHolder(it, 2) }
        bands.bindViewHolder(row, 1)
        assertEquals(null, row.itemView.background)
        // pulling to refresh brings the same books back
        val shown = b.rvRecommend.bindingAdapter.models
        b.recommendRefreshLayout!!.autoRefresh()
        assertTrue(waitFor { b.rvRecommend.bindingAdapter.models !== shown && titles(b).size == 3 })
        assertTrue("小明" in texts(b.root))

        HomeFlow.call { homeApi.finishReading(hashMapOf("articleId" to 102)) }
        b.tabGroup.getChildAt(1).performClick()
        assertTrue(waitFor { titles(b, true).isNotEmpty() })
        assertEquals(listOf("大象的耳朵"), titles(b, true))
        val read = b.rvLately.bindingAdapter.models
        b.latestRefreshLayout!!.autoRefresh()
        assertTrue(waitFor { b.rvLately.bindingAdapter.models !== read && titles(b, true) == listOf("大象的耳朵") })
        // news of another kind (the recommended books loading again) leaves the list as it is
        val books = b.rvRecommend.bindingAdapter.models
        home.tab<ReadFragment>().recommendRefresh()
        assertTrue(waitFor { b.rvRecommend.bindingAdapter.models !== books && titles(b).size == 3 })
        assertEquals(listOf("大象的耳朵"), titles(b, true))
    }
}
