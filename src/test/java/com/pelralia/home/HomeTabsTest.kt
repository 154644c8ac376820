/*
 * Registers a child and reports one reading session through the API. It then starts the app and
 * walks Home's four bottom tabs by index, 0 to 3. Each tab's fragment is looked up in the fragment
 * manager, and every check waits for texts or adapter models that the server's data fills in. Tab
 * 0 must be current and visible first. Tab 1 checks the album list and, after a tap, the topic
 * categories, both held in child fragments. Tabs 2 and 3 check the figures that come from the
 * report.
 */
package com.pelralia.home

import com.drake.brv.utils.bindingAdapter
import com.pelralia.home.HomeFlow.tab
import com.pelralia.home.AppStart.texts
import com.pelralia.home.HomeFlow.waitFor
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.bean.request.ReadReport
import com.pelralia.home.ui.home.activity.TestingActivity
import com.pelralia.home.ui.home.fragment.ArticlePlanetFragment
import com.pelralia.home.ui.home.fragment.GrowRecordFragment
import com.pelralia.home.ui.home.fragment.InteractiveAlbumFragment
import com.pelralia.home.ui.home.fragment.MineFragment
import com.pelralia.home.ui.home.fragment.ReadFragment
import com.pelralia.home.ui.home.fragment.TopicReadMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server

/** H1, H3-H5: Home lands on the read tab with the user card; the other tabs show the server's albums, growth and stats. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private lateinit var server: Server

    @Before
    fun start() { server = AppStart.startServer() }

    @After
    fun stop() = server.stop()

    @Test
    fun homeShowsFourTabs() {
        HomeFlow.register(server, "13700000002")
        // The 180 and 30 in this report are the figures the grow and mine tabs show later: 180
        // seconds appears as 3 minutes, next to 30 words.
        HomeFlow.call { homeApi.readReport(ReadReport(101, listOf(), "lab3", 1, 180, "READ", 30, listOf())) }
        val home = HomeFlow.openHome()
        val read = home.tab<ReadFragment>()
        assertTrue(waitFor { "小明" in texts(read.binding.root) })
        // Home must land on tab 0, the read tab, with its fragment visible.
        assertEquals(0, home.binding!!.navigation.currentTab)
        assertTrue(read.isVisible)
        // a new child has not taken the character test yet
        assertEquals(TestingActivity::class.java.name, AppStart.nextStartedIntent()?.component?.className)

        home.binding!!.navigation.setCurrentTab(1)
        val planet = home.tab<ArticlePlanetFragment>()
        // The albums sit in a fragment nested inside the planet tab, so they are looked up in its
        // childFragmentManager rather than Home's.
        val album = planet.childFragmentManager.fragments.filterIsInstance<InteractiveAlbumFragment>().first()
        assertTrue(waitFor { album.binding.rvAlbum.bindingAdapter.models?.isNotEmpty() == true })
        assertEquals(listOf("动物故事", "自然四季"), album.binding.rvAlbum.bindingAdapter.models!!.map { (it as ResourceTabModel).typeName })
        planet.binding.clTopic.performClick()
        // The topic fragment may only exist after the tap, so the whole chain is null-safe inside
        // the wait.
        assertTrue(waitFor { planet.childFragmentManager.fragments.filterIsInstance<TopicReadMainFragment>().firstOrNull()?.binding?.rvCategory?.bindingAdapter?.models?.isNotEmpty() == true })
        val topics = planet.childFragmentManager.fragments.filterIsInstance<TopicReadMainFragment>().first().binding.rvCategory.bindingAdapter.models!!
        assertEquals(listOf("儿歌童谣"), topics.map { (it as ResourceTabModel).typeName })

        home.binding!!.navigation.setCurrentTab(2)
        val grow = home.tab<GrowRecordFragment>()
        // the server's figures for 180 s and 30 words read, no word known yet
        assertTrue(waitFor { texts(grow.binding.root) == listOf("成长记录", "3", "30", "0") })

        home.binding!!.navigation.setCurrentTab(3)
        val mine = home.tab<MineFragment>()
        // containsAll only requires these four among the page's texts, in any order, unlike the
        // exact list checked on the grow tab.
        assertTrue(waitFor { texts(mine.binding.root).containsAll(listOf("小明", "3分钟", "30个", "0个")) })
    }
}
