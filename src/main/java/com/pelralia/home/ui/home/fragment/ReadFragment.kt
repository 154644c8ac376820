/*
 * Drives a reading screen with two lists shown through a view switcher: recommended articles
 * filtered by a selectable label, and recently read articles, both scrolling horizontally and
 * paged. Clicks, tab switches and refresh or load-more gestures set a page index per list and ask
 * the activity-scoped HomeViewModel for that page. Results come back through initViewObservable,
 * which collects separate slices of the view model's state flow and passes the label list to
 * updateLab and the article slices to helper objects. updateArticle and updateRecentList append a
 * page to their adapters, so each refresh clears both the adapter and the view model list before
 * it asks for page one.
 */
package com.pelralia.home.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.PageModel
import com.pelralia.home.databinding.FragmentReadBinding
import com.pelralia.home.databinding.ItemReadArticleLeftBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.isPad
import com.pelralia.home.utils.smartrefresh.HorizontalFooter
import com.pelralia.home.utils.smartrefresh.HorizontalHeader
import com.pelralia.home.widget.tabs.TabButtonGroup
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReadFragment : BaseArticleFragment<FragmentReadBinding, HomeViewModel>() {
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val vm by activityViewModels<HomeViewModel>()

    /**
     * Both page counters start at 1, and load-more raises a counter before it makes the request,
     * so the first load-more asks for page 2.
     */
    private val START_PAGE = 1
    private var recommendIndex = START_PAGE
    private var latelyIndex = START_PAGE


    companion object {
        const val REQUEST_CODE_REFRESH = 101
        const val RESULT_CODE_REFRESH = 100
    }

    /**
     * Sent with every recommended-list request. It stays empty until a label is checked in
     * rvRecommendType.
     */
    var currentLabelName = ""

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_read
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initViewModel(): HomeViewModel {
        return vm
    }


    override fun initData() {
        //注册选项卡切换回调
        binding.tabGroup.setTabSelectedListener(object : TabButtonGroup.TabButtonGroupListener {
            override fun onTabSelected(index: Int) {
                // Index 0 only flips back to the recommended view. Any other index reloads the
                // recent list from page one on every switch, because the list is emptied and its
                // footer removed first.
                if (index == 0) {
                    //推荐
                    binding.viewSwitcher.showPrevious()
                } else {
                    //刚读
                    binding.viewSwitcher.showNext()
                    binding.stateLayoutLately.showLoading()
                    binding.rvLately.bindingAdapter.models = emptyList()
                    binding.rvLately.bindingAdapter.clearFooter()
                    latelyIndex = START_PAGE
                    vm.clearRecentReadList()
                    vm.getRecentReadList(latelyIndex)
                }
            }
        })
        binding.lyProfile.singleClick {
            Routers.gotoEditInfoPage(requireContext(), editInfoLauncher)
        }
        binding.ivExchange.singleClick {
            Routers.gotoExchangePage()
        }
        binding.ivReadAchieve.singleClick {
            Routers.gotoReadAchievePage()
        }
        binding.ivKnowWord.singleClick {
            Routers.gotoKnowWordPage()
        }
        binding.ivMyWorks.singleClick {
            Routers.gotoMyWorksPage()
        }
        binding.ivAddTeacher.singleClick {
            // Reads the state at click time. If no user info has loaded yet, the click does
            // nothing.
            val state = viewModel.state.value
            state.userInfo?.let { userInfo ->
                Routers.gotoAddTeacherPage(userInfo.addTeacherQrCode, userInfo.addTeacherLinkUrl)
            }
        }
        binding.stateLayoutLately.apply {
            setLoadingLayout(R.layout.layout_common_list_loading)
            setEmptyLayout(R.layout.layout_res_empty)
        }

        binding.stateLayoutRecommend.apply {
            setLoadingLayout(R.layout.layout_common_list_loading)
            setEmptyLayout(R.layout.layout_res_empty)
        }

        // The ?. skips all of this when the current layout has no refresh layout, so that layout
        // offers no pull-to-refresh and no load-more.
        binding.recommendRefreshLayout?.apply {
            setRefreshHeader(HorizontalHeader(requireContext()))
            setRefreshFooter(HorizontalFooter(requireContext()))
            setOnRefreshListener {
                recommendRefresh()
            }
            setOnLoadMoreListener {
                // For example, after page 1 has shown, this requests page 2 for the label that is
                // checked at that moment.
                recommendIndex++
                vm.getArticleListByLab(currentLabelName, recommendIndex)
            }
        }
        binding.latestRefreshLayout?.apply {
            setRefreshHeader(HorizontalHeader(requireContext()))
            setRefreshFooter(HorizontalFooter(requireContext()))
            setOnRefreshListener {
                latelyRefresh()
            }
            setOnLoadMoreListener {
                latelyIndex++
                vm.getRecentReadList(latelyIndex)
            }
        }

        binding.rvRecommendType.linear().divider {
            // In this divider call, 8 is taken as dp because the second argument is true.
            setDivider(8, true)
        }.setup {
            addType<ArticleLab>(R.layout.item_read_article_left)
            onBind {
                ReadFragmentLabelBind(this@setup)(this)
                val data: ArticleLab = getModel()
                val binding = getBinding<ItemReadArticleLeftBinding>()
                // Both branches set the style because item views are recycled, and a view last
                // bound as checked would otherwise keep the yellow text and tab background.
                if (data.isChecked) {
                    //被选中改变文字颜色与背景
                    binding.tvType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellow_400))
                    binding.tvType.setBackgroundResource(R.drawable.bg_fragment_read_tab)
                } else {
                    binding.tvType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_444254))
                    binding.tvType.background = null
                }
            }
            // Single mode means checking one label unchecks the previous one, and this callback
            // runs for both. Each changed row is redrawn, but only the newly checked label sets
            // currentLabelName and reloads the recommended list.
            onChecked { position, checked, _ ->
                val model = getModel<ArticleLab>(position)
                model.isChecked = checked
                notifyItemChanged(position)
                if (checked) {
                    currentLabelName = model.fromLabName
                    recommendRefresh()
                }
            }
        }.singleMode = true

        // Items are spaced 24dp apart on tablets and 12dp apart on other devices.
        binding.rvRecommend.linear(RecyclerView.HORIZONTAL).dividerSpace(if (isPad()) getDp(24) else getDp(12)).setupArticleCell()

        binding.rvLately.linear(RecyclerView.HORIZONTAL).dividerSpace(if (isPad()) getDp(24) else getDp(12)).setupArticleCell()

        // Starts the label fetch. The result reaches updateLab through the fromLabList collector.
        vm.getFromLabList()
    }

    fun recommendRefresh() {
        recommendIndex = START_PAGE
        binding.rvRecommend.bindingAdapter.models = emptyList()
        binding.rvRecommend.bindingAdapter.clearFooter()
        binding.stateLayoutRecommend.showLoading()
        // Cleared first, so a page equal to the one shown before still reaches the list.
        vm.clearArticleList()
        vm.getArticleListByLab(currentLabelName, recommendIndex)
    }

    private fun latelyRefresh() {
        latelyIndex = START_PAGE
        binding.rvLately.bindingAdapter.models = emptyList()
        binding.rvLately.bindingAdapter.clearFooter()
        binding.stateLayoutLately.showLoading()
        // Cleared first, so a page equal to the one shown before still reaches the list.
        vm.clearRecentReadList()
        vm.getRecentReadList(latelyIndex)
    }

    override fun initViewObservable() {
        // Each launch watches one slice of the state. distinctUntilChanged stops a change
        // elsewhere in the state from replaying a slice, which would append the same page again.
        // collectLatest cancels a handler that is still running when a newer value arrives.
        lifecycleScope.launch {
            viewModel.state.map {
                it.fromLabList
            }.distinctUntilChanged().collectLatest {
                // A null label list is skipped and leaves the current labels in place.
                updateLab(it ?: return@collectLatest)
            }
        }
        lifecycleScope.launch {
            viewModel.state.map {
                it.articleList
            }.distinctUntilChanged().collectLatest {
                ArticleUpdater(this@ReadFragment)(it)
            }
        }
        lifecycleScope.launch {
            viewModel.state.map {
                it.recentReadList
            }.distinctUntilChanged().collectLatest {
                RecentListUpdater(this@ReadFragment)(it)
            }
        }
        // No distinctUntilChanged here, so onUpdateUserInfo runs again on each state emission
        // while user info is non-null.
        lifecycleScope.launch {
            viewModel.state.map {
                it.userInfo
            }.collectLatest {
                it?.let {
                    onUpdateUserInfo(it)
                }
            }
        }
    }

    /**
     * Appends rather than replaces, so a fresh load depends on latelyRefresh or the tab switch
     * having emptied the adapter. For example, two pages of 10 and then an empty page leave 20
     * models with content shown, plus one footer.
     */
    fun updateRecentList(articleRecommendModels: PageModel<ArticleRecommendModel>) {
        binding.apply {
            rvLately.bindingAdapter.addModels(articleRecommendModels.list)
            latestRefreshLayout?.finishRefresh()
            latestRefreshLayout?.finishLoadMore()
            if (rvLately.bindingAdapter.models.isNullOrEmpty()) {
                stateLayoutLately.showEmpty()
            } else {
                stateLayoutLately.showContent()
                latestRefreshLayout?.setEnableLoadMore(true)
            }

            if (articleRecommendModels.list.isNullOrEmpty()) {
                // The footer count check keeps repeated empty pages from stacking more than one
                // end footer.
                if (rvLately.bindingAdapter.footerCount < 1) {
                    rvLately.bindingAdapter.addFooter("")
                }
            }
        }
    }


    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is started. A RESULT_OK refetches the user info, which then arrives
     * through the userInfo collector.
     */
    private val editInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getUserInfo()
        }
    }

    /**
     * Works like updateRecentList, except an empty page here also turns load-more off. A later
     * non-empty page turns it back on through setEnableLoadMore(true).
     */
    fun updateArticle(articleRecommendModels: PageModel<ArticleRecommendModel>) {
        binding.rvRecommend.bindingAdapter.addModels(articleRecommendModels.list)
        binding.recommendRefreshLayout?.finishRefresh()
        binding.recommendRefreshLayout?.finishLoadMore()
        if (binding.rvRecommend.bindingAdapter.models.isNullOrEmpty()) {
            binding.stateLayoutRecommend.showEmpty()
        } else {
            binding.stateLayoutRecommend.showContent()
            binding.recommendRefreshLayout?.setEnableLoadMore(true)

        }

        if (articleRecommendModels.list.isNullOrEmpty()) {
            if (binding.rvRecommend.bindingAdapter.footerCount < 1) {
                binding.rvRecommend.bindingAdapter.addFooter("")
                binding.recommendRefreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    fun updateLab(articleLabs: List<ArticleLab>) {
        // Replaces the label list by diffing it against the current one.
        binding.rvRecommendType.bindingAdapter.setDifferModels(articleLabs)
        if (articleLabs.isEmpty()) {
            return
        }
        // With three or more labels, the item at position 1 is checked by default, which goes
        // through onChecked and starts a recommended load. With one or two labels, nothing is
        // checked here and no recommended request is sent.
        if (articleLabs.size > 2) {
            binding.rvRecommendType.bindingAdapter.setChecked(1, true)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before the dialog is triggered, so the dialog fires only once per flag
        // and not on later resumes.
        if (DataRepository.pendingUpgradeFromReading) {
            DataRepository.pendingUpgradeFromReading = false
            vm.triggerUpgradeDialog(HomeViewModel.UpgradeDialogType.READ_TWO_BOOKS)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code paired with this result code reloads both lists from page one and
        // notifies the view model. Any other pair is ignored.
        if (requestCode == REQUEST_CODE_REFRESH && resultCode == RESULT_CODE_REFRESH) {
            binding.stateLayoutRecommend.showLoading()
            recommendRefresh()
            latelyRefresh()
            vm.onEnterArticleRead()
        }
    }


}
