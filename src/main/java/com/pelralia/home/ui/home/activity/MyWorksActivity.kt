/*
 * Shows the signed-in user's works in a four-column grid and reloads them from the view model on
 * every resume. setRv stores the grid adapter in mRvSetup, and initData calls it before observing
 * articleMyWork, so the success handler always has an adapter to fill. The edit button flips the
 * adapter's toggle mode. onToggle then rebinds each row, and onBind reads toggleMode to show
 * either a share button or a delete button. Deleting asks for confirmation, sends the delete
 * request and drops the row locally without waiting for a reload.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.getDp
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.MyArticleWork
import com.pelralia.home.databinding.ActivityMyWorksBinding
import com.pelralia.home.databinding.ItemMyworkBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonTextDialog
import com.pelralia.home.ui.dialog.showShareRecord
import com.pelralia.home.ui.viewmodel.MyWorksViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.isPad

class MyWorksActivity : SqBaseActivity<ActivityMyWorksBinding, MyWorksViewModel>() {

    /**
     * Touching this before setRv assigns it throws, which is why initData sets up the grid before
     * starting observation or click handling.
     */
    lateinit var mRvSetup: BindingAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_my_works

    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        setClick()
        setRv()
        observeState(viewModel.articleMyWork) {
            onSuccess { list ->
                if (list.isEmpty()) {
                    toast("暂无作品信息")
                    // The empty list is still assigned so rows left over from an earlier load are
                    // cleared.
                    mRvSetup.models = list
                    binding.btnEdit?.visibility = View.GONE
                } else {
                    mRvSetup.models = list
                    binding.btnEdit?.visibility = View.VISIBLE
                }
            }
            onFailed {
                toast(it.errorMsg)
            }
        }
    }

    /**
     * Reloading here, rather than once in initData, refreshes the list after returning from the
     * article page or a share dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMyWork()
    }

    private fun setRv() {
        // Item spacing is 16dp between rows and 24dp between columns on tablets, and 12dp both
        // ways otherwise.
        mRvSetup = binding.rvMyWork.grid(4)
            .dividerSpace(if (isPad()) 16.getDp() else 12.getDp(), DividerOrientation.VERTICAL)
            .dividerSpace(if (isPad()) 24.getDp() else 12.getDp(), DividerOrientation.HORIZONTAL)
            .setup {

                addType<MyArticleWork>(R.layout.item_mywork)

                onBind {
                    val model = getModel<MyArticleWork>()
                    val itemMyworkBinding = getBinding<ItemMyworkBinding>()

                    //文章封面
                    val ivArticlePicture = itemMyworkBinding.ivArticlePicture
                    val imageLoader = Coil.imageLoader(ivArticlePicture.context)
                    val request = ImageRequest.Builder(ivArticlePicture.context)
                        .transformations(
                            RoundedCornersTransformation(30f)
                        )
                        .data(model.cover)
                        .target(ivArticlePicture)
                        .build()
                    imageLoader.enqueue(request)
                    //文章标题
                    itemMyworkBinding.tvArticleTitle.text = model.title
                    itemMyworkBinding.tvArticleTime.text = model.createTime

                    // The mode is read only at bind time, so a row switches buttons only when it
                    // is rebound, which notifyItemChanged in onToggle triggers.
                    val isEdit = mRvSetup.toggleMode

                    itemMyworkBinding.btnShare.setVisible(!isEdit)
                    itemMyworkBinding.btnDelete.setVisible(isEdit)

                    if (!isEdit) {
                        // Rows are recycled, so the listener of the visible button is set again on
                        // every bind with the current model.
                        itemMyworkBinding.btnShare.singleClick {
                            showShareRecord(
                                this@MyWorksActivity,
                                model.id,
                                AccountManager.get().getLoginAccount().nickname,
                                model.title,
                                model.cover
                            )
                        }
                    } else {
                        itemMyworkBinding.btnDelete.singleClick {
                            showCommonTextDialog("确认删除这个作品吗？", "确定", "再想想", {
                                // modelPosition is read when the user confirms, not at bind time.
                                // For example, with three items, position 2 removes the last one.
                                // An out-of-range position does nothing and sends no delete
                                // request.
                                val list = mRvSetup.models?.toMutableList() ?: mutableListOf()
                                val pos = modelPosition
                                if (pos in list.indices) {
                                    // The row is removed locally right after the request is
                                    // issued, whatever the request's outcome.
                                    viewModel.deleteRecord(model.id)
                                    list.removeAt(pos)
                                    mRvSetup.models = list
                                    // Once the last work is deleted, there is nothing left to
                                    // edit, so the edit button is hidden.
                                    if (list.isEmpty()) {
                                        binding.btnEdit?.visibility = View.GONE
                                    }
                                }
                            })
                        }
                    }

                    itemMyworkBinding.llArticle.singleClick {
                        // In edit mode tapping the card does nothing, so only the delete button
                        // responds.
                        if (!isEdit) {
                            Routers.gotoArticleRecordPage(
                                articleId = model.articleId,
                                recordId = model.id,
                                isMyWork = true,
                                isShare = false
                            )
                        }
                    }

                }

                onToggle { position, isEdit, byUser ->
                    notifyItemChanged(position)

                    // The label shows "完成" while editing and "编辑" otherwise, and it changes only
                    // for toggles started by the user.
                    if (byUser) {
                        binding.btnEdit?.text = if (isEdit) "完成" else "编辑"
                    }
                }
            }
    }

    private fun setClick() {
        binding.ivBack.singleClick {
            finish()
        }

        // btnEdit is nullable in the binding, so each use goes through ?. and does nothing when
        // the view is absent.
        binding.btnEdit?.singleClick {
            //编辑
            mRvSetup.toggle()
        }
    }

}
