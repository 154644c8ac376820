/*
 * Hosts four bottom tabs (read, article planet, grow record, mine) in a tab layout, creating fresh
 * fragments on a clean start or reusing the ones the FragmentManager kept after recreation.
 * initData sets up the tab bar and the fragments list. initViewObservable collects three slices of
 * the view model state plus an upgrade event flow. onResume asks the view model for user info and
 * update info, and the results come back through those collectors. The fragments list is shared
 * with applyHomeTabVisibility, so that method must not run before initData assigns it.
 */
package com.pelralia.home.ui.home.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.manager.DownloadManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.databinding.ActivityHomeBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.fragment.ArticlePlanetFragment
import com.pelralia.home.ui.home.fragment.GrowRecordFragment
import com.pelralia.home.ui.home.fragment.MineFragment
import com.pelralia.home.ui.home.fragment.ReadFragment
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.FoldableDeviceHelper
import com.pelralia.home.utils.SoundUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 首页
 */
class HomeActivity() : SqBaseActivity<ActivityHomeBinding, HomeViewModel>() {
    /**
     * Holds the last non-null user info emitted by the view model state.
     */
    var userInfo: UserInfo? = null

    //阅读、文章星球、长大记录、我的
    private lateinit var fragments: ArrayList<Fragment>

    //判断是否需要跳转到某个指定的页面
    var targetTab: Int = -1

    // 标记是否是从测词考试页面返回（用于播放引导音频）
    var isFromTestingPage: Boolean = false


    public override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    public override fun initVariableId(): Int {
        return -1
    }

    /**
     * 处理Activity因配置变化（如屏幕尺寸变化）而重新创建的情况
     * 当Activity因configChanges重建时，savedInstanceState会被传递，但Fragment会自动恢复
     * 因此我们需要从FragmentManager中获取已存在的Fragment，而不是创建新的
     */
    override fun initData() {
        // 记录设备信息（方便调试）
        FoldableDeviceHelper.logDeviceInfo(this)

        // 全新启动（savedInstanceState == null）时重置冷启动相关标记
        // （注意：屏幕折叠导致的重建会走 savedInstanceState != null，不会进这里）
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so a recreation with saved state keeps the cold start
            // flags it already had.
            com.pelralia.home.utils.DataRepository.resetColdStartFlags()
        }

        // The order of these entries must match the order of the fragments list, because tab
        // positions are used as indexes, for example tab 1 is the article planet page.
        val tabList: MutableList<CustomTabEntity?> = mutableListOf(
            HomeTabEntity(R.drawable.ic_tab_read_select, R.drawable.ic_tab_read),
            HomeTabEntity(R.drawable.ic_tab_article_select, R.drawable.ic_tab_article),
            HomeTabEntity(R.drawable.ic_tab_grow_select, R.drawable.ic_tab_grow),
            HomeTabEntity(R.drawable.ic_tab_mine_select, R.drawable.ic_tab_mine)
        )
        val mTabEntities = ArrayList(tabList)

        // 检查 FragmentManager 中是否已有 Fragment
        val existingFragments =
            if (savedInstanceState != null) obtainHomeTabFragmentsAfterProcessRestore() else arrayListOf<Fragment>(
                ReadFragment(),
                ArticlePlanetFragment(),
                GrowRecordFragment(),
                MineFragment()
            )

        // True only when there is saved state and all four fragments are attached. If the restore
        // helper falls back to new, unattached fragments, this is false and the else branch adds
        // them through setTabData.
        val hasExistingFragments =
            savedInstanceState != null && existingFragments.all { it.isAdded }

        // 保存到成员变量
        fragments = existingFragments

        // 初始化 TabLayout
        // 如果 Fragment 已经存在，直接设置 TabData，不需要再次设置 Fragment 和选择监听器
        if (hasExistingFragments) {
            // setTabData is called without a container here, so the tab layout does not switch
            // fragments itself. Visibility depends entirely on applyHomeTabVisibility in the
            // listener below.
            binding!!.navigation.setTabData(mTabEntities)
            // 只设置 Tab 选择监听器，用于手动控制 Fragment 显示/隐藏
            binding!!.navigation.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    applyHomeTabVisibility(position)
                }

                override fun onTabReselect(position: Int) {
                    // 点击当前已选中的Tab
                }
            })
            // 按当前选中的 Tab 恢复 Fragment 的显示
            binding!!.navigation.post {
                // Posted so the tab layout has finished its setup before the current tab is read
                // and its fragment is shown.
                val currentTab = binding!!.navigation.currentTab
                applyHomeTabVisibility(currentTab)
            }
        } else {
            // Fragment 不存在或无法复用，创建新的
            binding!!.navigation.setTabData(mTabEntities, this, R.id.fragmentContainer, fragments)
            // Nothing to do in this listener because setTabData was given the container and
            // fragments, so the tab layout switches them itself.
            binding!!.navigation.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // 无需额外处理
                }

                override fun onTabReselect(position: Int) {
                    // 点击当前已选中的Tab
                }
            })

            // 默认选中第一个Tab
            binding!!.navigation.setCurrentTab(0)
        }

        val fragmentCount = fragments.size
        // Only indexes 0 to 3 select a tab, for example targetTab 2 opens the grow record page.
        // The default of -1 skips this block.
        if (targetTab >= 0 && targetTab < fragmentCount) {
            binding!!.navigation.setCurrentTab(targetTab)
            applyHomeTabVisibility(targetTab)
        }

        // 如果是从测词考试页面返回，播放引导音频
        if (isFromTestingPage) {
            // The flag is not cleared here, so the guide plays each time initData runs while it is
            // true.
            SoundUtils.getInstance().playMp3(R.raw.guide1)
        }
    }

    public override fun initViewObservable() {
        super.initViewObservable()

        //状态接收
        //用户信息刷新
        lifecycleScope.launch  {
            // distinctUntilChanged lets the block run only when userInfo changes by equals, not on
            // every state emission. collectLatest cancels an unfinished block when a newer value
            // arrives.
            viewModel!!.state
                .map { it.userInfo }
                .distinctUntilChanged()
                .collectLatest { info ->
                    if (info != null) {
                        binding!!.user = info
                        userInfo = info
                        // 记录和保存当前信息
                        AccountManager.get().saveLoginAccount(info)
                        viewModel!!.checkUpgradeCondition(info)
                        // 展示加老师页面：本次启动尚未展示过时才展示
                        if (info.hasRestTime && !com.pelralia.home.utils.DataRepository.hasShowAddTeacher!!) {
                            Routers.gotoAddTeacherPage(info.addTeacherQrCode, info.addTeacherLinkUrl)
                            com.pelralia.home.utils.DataRepository.hasShowAddTeacher = true
                        } else if (info.needTestWord) {//展示测试页面：加老师弹窗关闭后会再次进入这个接口，需要再次判断 词测是否OK
                            Routers.gotoTestingPage()
                        }

                        // In this case the article planet tab is selected, and the upgrade dialog
                        // may follow.
                        if (com.pelralia.home.utils.DataRepository.isReadingTimeWithoutAI(info)) {
                            // 切换到文章星球页
                            binding!!.navigation.setCurrentTab(1)
                            applyHomeTabVisibility(1)

                            // 如果是“刚刚兑换完时长”，本次不弹升级，直接拦掉
                            if (com.pelralia.home.utils.DataRepository.skipUpgradeAfterRedeem) {
                                // A one-shot flag: it blocks a single upgrade dialog and is then
                                // cleared, so the next emission can show the dialog again.
                                com.pelralia.home.utils.DataRepository.skipUpgradeAfterRedeem = false
                            } else {
                                // 冷启动升级检查通过且没有强更排队时，弹出升级弹窗
                                if (viewModel!!.checkColdStartUpgrade()) {
                                    if (!isForceUpdatePending()) {
                                        Routers.gotoAiUpgradeDialog()
                                    }
                                }
                            }
                        }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel!!.state
                .map { it.fromLabList }
                .distinctUntilChanged()
                .collectLatest { infoList ->
                    if (infoList == null || infoList.isEmpty()) {
                        // A null or empty list gets the empty background. Any other list gets the
                        // normal one.
                        binding!!.main.setBackgroundResource(R.drawable.bg_home_empty)
                    } else
                        binding!!.main.setBackgroundResource(R.drawable.bg_home)
                }
        }


        //版本更新弹窗
        lifecycleScope.launch {
            viewModel!!.state
                .map { it.updateInfo }
                .distinctUntilChanged()
                .collectLatest { info ->
                    if (info != null) {
                        val forcedUpgrade: Boolean = info.forceUpdate

                        // A new download manager is built for each distinct non-null updateInfo.
                        // forceUpdate comes straight from the server info.
                        DownloadManager.Builder(this@HomeActivity)
                            .apkUrl(info.downloadUrl)
                            .apkName("嗨宝AI v" + info.version + ".apk")
                            .smallIcon(R.mipmap.app_icon)
                            .showNewerToast(true)
                            .apkVersionCode(info.versionNumber)
                            .apkVersionName(info.version)
                            .apkDescription(info.describe)
                            .enableLog(true)
                            .jumpInstallPage(true)
                            .dialogButtonTextColor(Color.WHITE)
                            .showNotification(true)
                            .showBgdToast(true)
                            .dialogProgressBarColor(
                                resources.getColor(R.color.purple_200)
                            )
                            .forcedUpgrade(forcedUpgrade)
                            .build()
                            .download()
                    }
                }
        }

        // 监听升级弹窗事件
        lifecycleScope.launch {
            // A second path to the same dialog, triggered by events from the view model rather
            // than by user info.
            viewModel!!.upgradeDialogEvent.collectLatest { 
                // 有强更排队时不弹
                if (!isForceUpdatePending()) {
                    Routers.gotoAiUpgradeDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so each return to this screen refetches user info and update
        // info. The results reach the collectors set up in initViewObservable.
        viewModel!!.getUserInfo()
        viewModel!!.checkAppUpdate()
    }

    /**
     * 是否有强更在排队。
     * 升级弹窗是普通提示，不能抢在强更之前弹。
     */
    private fun isForceUpdatePending(): Boolean {
        // Returns false when there is no update info or forceUpdate is false.
        return viewModel!!.state.value.updateInfo?.forceUpdate == true
    }

    /**
     * 系统杀进程重建后从 FragmentManager 取活体 Tab 实例；
     * 若出现重复实例（同一类型多于一个），只保留第一个，移除其余以免 show/hide 管错实例。
     */
    private fun obtainHomeTabFragmentsAfterProcessRestore(): ArrayList<Fragment> {
        // Only top-level fragments are considered, so nested child fragments inside the tabs are
        // ignored.
        val remaining = supportFragmentManager.fragments
            .filter { it.parentFragment == null }
            .toMutableList()

        // Returns the first fragment of the given type and removes any extra instances at once.
        // Without this, show and hide could act on a copy that is not displayed.
        fun dedupeKeepFirst(clazz: Class<out Fragment>): Fragment? {
            val matches = remaining.filter { clazz.isInstance(it) }
            if (matches.isEmpty()) return null
            val keep = matches.first()
            if (matches.size > 1) {
                val tx = supportFragmentManager.beginTransaction()
                matches.drop(1).forEach { tx.remove(it) }
                tx.commitNowAllowingStateLoss()
                // The removed copies are also dropped from remaining, so the fallback below does
                // not try to remove them a second time.
                remaining.removeAll(matches.drop(1).toSet())
            }
            return keep
        }

        val read = dedupeKeepFirst(ReadFragment::class.java)
        val article = dedupeKeepFirst(ArticlePlanetFragment::class.java)
        val grow = dedupeKeepFirst(GrowRecordFragment::class.java)
        val mine = dedupeKeepFirst(MineFragment::class.java)
        // The restored list is used only when all four types are present, keeping the order read,
        // article, grow, mine.
        if (read != null && article != null && grow != null && mine != null) {
            return arrayListOf(read, article, grow, mine)
        }

        // 异常残留（例如半套 Fragment）：清掉本页全部 Tab Fragment 再新建，避免错乱
        val tx = supportFragmentManager.beginTransaction()
        // This removes every top-level fragment still left, not only the tab types. After that,
        // the new instances below can be added by setTabData without colliding with old ones.
        remaining.forEach { tx.remove(it) }
        tx.commitNowAllowingStateLoss()
        return arrayListOf(
            ReadFragment(),
            ArticlePlanetFragment(),
            GrowRecordFragment(),
            MineFragment()
        )
    }

    /**
     * 根据索引显示/隐藏指定的Fragment，隐藏其他所有Fragment
     * 用于Tab切换，确保同一时间只有一个Fragment可见
     */
    fun applyHomeTabVisibility(index: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // For example, index 1 shows the article planet page and hides indexes 0, 2 and 3. An
        // index outside 0 to 3 hides all four.
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }

        // commit is asynchronous, so the change takes effect on a later main-thread pass, not when
        // this method returns.
        transaction.commit()
    }

}
