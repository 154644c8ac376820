/*
 * Shows a strip of resource-type tabs and a paged article list for whichever tab is checked. Tabs
 * come from the view model's state flow. They are added and the first one is checked, and checking
 * a tab resets the page and loads page one. Pull-to-refresh, load-more and the previous/next
 * buttons all end in requestList, which asks the view model for one page of the current tab.
 * scroll does nothing while isLoading is set.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.utils.dp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.databinding.FragmentResourceBinding
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.smartrefresh.HorizontalFooter
import com.pelralia.home.utils.smartrefresh.HorizontalHeader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ResourceFragment : BaseArticleFragment<FragmentResourceBinding, HomeViewModel>() {
    override fun initVariableId(): Int = -1

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_resource
    }

    private var isLoading = false


    private var currentTab: ResourceTabModel? = null

    override fun initData() {
        binding.rvTab.linear().dividerSpace(16.dp).setup {
            addType<ResourceTabModel>(R.layout.item_resource_tab)
            //单击设置
            onBind {
                findView<TextView>(R.id.tvName).singleClick {
                    // In single mode this unchecks the previously checked tab, so onChecked runs
                    // for both tabs.
                    setChecked(modelPosition, true)
                }
            }
            // Both the old and new tab pass through here, but only the newly checked one resets
            // paging and reloads.
            onChecked { position, checked, allChecked ->
                if (checked) {
                    val model = getModel<ResourceTabModel>(position)
                    currentTab = model
                    currentPage = START_PAGE
                    requestList(currentPage)
                }
                // Both tabs get isSelected updated and notified so their views redraw.
                getModel<ResourceTabModel?>(position)?.let {
                    it.isSelected = checked
                    it.notifyChange()
                }
            }
        }.setSingleMode(true)
        //文章设置
        binding.rvContent.linear().dividerSpace(16.dp).setupArticleCell()
        binding.ivPrevious.singleClick {
            scroll(binding.rvContent, false)
        }
        binding.ivNext.singleClick {
            scroll(binding.rvContent, true)
        }

        binding.stateLayout?.setEmptyLayout(R.layout.layout_res_empty)

        //刷新
        binding.refreshLayout?.let {
            it.setRefreshHeader(HorizontalHeader(requireContext()))
            it.setRefreshFooter(HorizontalFooter(requireContext()))
            it.setOnRefreshListener {
                currentPage = START_PAGE
                requestList(currentPage)
            }
            it.setOnLoadMoreListener {
                // Pre-increment stores the next page before sending it, so later load-more calls
                // keep advancing.
                requestList(++currentPage)
            }
        }

        viewModel.getResTypeList()
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            viewModel.state.map {
                it.resTypeList
            }.distinctUntilChanged().collectLatest {
                it?.let {
                    createTabs(it)
                }
            }
        }

    }

    fun requestList(page: Int) {
        if (page == START_PAGE) {
            // The start page replaces the list, so old articles are cleared before the request
            // goes out.
            binding.rvContent.bindingAdapter.setModels(emptyList<Any>())
        }
        isLoading = true
        // With no checked tab, no request is made.
        currentTab?.let {
            viewModel.getArticleListByType(it.typeId, page)
        }
    }

    private fun createTabs(tabs: List<ResourceTabModel>) {
        binding.rvTab.addModels(tabs)
        // Checking index 0 fires onChecked, which loads page one for the first tab.
        binding.rvTab.bindingAdapter.setChecked(0, true)
    }

    private fun scroll(rv: RecyclerView, isNext: Boolean) {
        if (isLoading) return
        val manager = rv.layoutManager as HoverLinearLayoutManager
        if (manager.itemCount < 1) return
        // Each button press jumps five items from the first visible one. With 12 items and
        // position 9 visible, next gives 14, which is past 11, so the next page is requested. With
        // position 3 visible, previous gives -2, which is clamped to 0.
        var index: Int = manager.findFirstVisibleItemPosition()
        if (isNext) {
            index += 5
        } else {
            index -= 5
        }
        if (index > manager.itemCount - 1) {
            isClickLoading = true
            requestList(++currentPage)
        } else {
            index = index.coerceIn(0, manager.itemCount - 1)
            manager.scrollToPositionWithOffset(index, 0)
            // Landing exactly on the last item also triggers the refresh layout's load-more after
            // a 1000 ms delay.
            if (index == manager.itemCount - 1)
                binding.refreshLayout.autoLoadMore(1000)
        }
    }

    private var isClickLoading = false

    /**
     * Page numbering starts at 1; refresh and tab changes return currentPage to it.
     */
    val START_PAGE = 1
    var currentPage = START_PAGE
}
