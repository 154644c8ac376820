/*
 * Shows a horizontally scrolling list of album entries, each loading its background image and
 * opening a category page when tapped. initData installs the list adapter and asks the view model
 * to load the list. onCreateObserver watches the view model's state and hands each new list to
 * that adapter, which must already be set up by initData.
 */
package com.pelralia.home.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.databinding.InteractiveAlbumFragmentBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InteractiveAlbumFragment : BaseArticleFragment<InteractiveAlbumFragmentBinding, HomeViewModel>(){

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.interactive_album_fragment;
    }

    override fun initData() {
        binding.rvAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Creates the adapter that onCreateObserver later reaches through bindingAdapter.
        binding.rvAlbum.setup {
            addType<ResourceTabModel>(R.layout.item_interactive_album)
            onBind {
                val model = getModel<ResourceTabModel>()
                val ivBackground = findView<ImageView>(R.id.ivBackground)
                val icon = model.background
                ivBackground.load(icon)
                // singleClick wraps the handler, and rebinding a recycled row replaces the
                // previous model's handler.
                itemView.singleClick {
                    Routers.gotoArticleCategoryPage(model.typeName,model.typeId)
                }
            }
        }
        viewModel.getResTypeList()
    }

    override fun onCreateObserver() {
        lifecycleScope.launch {
            // Only changes to resTypeList pass, so other state updates do not rebind the list.
            viewModel.state.map { it.resTypeList }
                .distinctUntilChanged()
                .collectLatest {
                    // A null list is skipped, so the previous entries stay on screen.
                    it?.let {
                        binding.rvAlbum.bindingAdapter.setModels(it)
                    }
                }
        }
    }


    override fun initVariableId(): Int {
        return -1
    }
}
