/*
 * Shows topic categories in a horizontally scrolling grid whose tiles open a category page.
 * initData builds the grid and its adapter, then asks the view model to load the topic list.
 * initViewObservable collects the view model state, takes out topicTypeList and hands each new
 * non-null list to the adapter that setup created.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.databinding.TopicReadMainFragmentBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.isPad
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopicReadMainFragment: BaseArticleFragment<TopicReadMainFragmentBinding, HomeViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.topic_read_main_fragment
    }

    override fun initVariableId(): Int {
        return -1
    }

    override fun initViewObservable() {
        lifecycleScope.launch {
            viewModel.state
                .map { it.topicTypeList }
                .distinctUntilChanged()
                .collectLatest {
                    // A null list is skipped, so tiles already shown stay in place.
                    if (it != null) {
                        binding.rvCategory.bindingAdapter.models = it
                    }
                }
        }
    }

    override fun initData() {
        // With horizontal orientation the span count is the number of rows: three rows with 15 dp
        // gaps on a pad, otherwise two rows with 12 dp gaps.
        binding.rvCategory.grid(if (isPad()) 3 else 2, RecyclerView.HORIZONTAL).dividerSpace(
            if (isPad()) 15.getDp() else 12.getDp(), orientation = DividerOrientation.GRID
        ).setup {
            addType<ResourceTabModel>(layout = R.layout.item_topic_main)
            onBind {
                val entity = getModel<ResourceTabModel>()
                findView<ImageView>(R.id.ivCover)
                    .load(entity.icon)
                findView<ImageView>(R.id.ivBackground)
                    .load(entity.background)
                // Each tile sends its own category name and id to the category page.
                findView<View>(R.id.itemView).singleClick {
                    Routers.gotoTopicCategoryPage(entity.typeName, entity.typeId)
                }
            }
        }
        viewModel.getTopicTabList()
    }
}
