/*
 * Shows the user's reading history as a list with totals, and lets them share a poster of their
 * reading stats. initData builds the list adapter, the click handlers and an observer on the view
 * model's record state. onResume asks the view model for records, and the results arrive through
 * that observer. On success, history rows with a positive word count go to the adapter and the
 * header text is filled in. The status data is also kept for the poster button, which does nothing
 * until a load has stored it.
 */
package com.pelralia.home.ui.mine.activity

import android.os.Bundle
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.AMountReadHistoryData
import com.pelralia.home.bean.AMountReadRecord
import com.pelralia.home.bean.AMountReadStatus
import com.pelralia.home.databinding.ActivityReadRecordBinding
import com.pelralia.home.ui.dialog.showSharePoster
import com.pelralia.home.ui.viewmodel.ReadRecordViewModel
import com.pelralia.home.utils.createPosterLayout
import com.pelralia.home.utils.secondToMS
import com.pelralia.home.utils.toBitmap
import com.pelralia.home.utils.toastError

class ReadRecordActivity : SqBaseActivity<ActivityReadRecordBinding, ReadRecordViewModel>() {
    /**
     * Assigned in setRv, which initData calls before it registers the observer, so the success
     * callback can write models to it.
     */
    private lateinit var mRvSetup: BindingAdapter
    /**
     * Stays null until a load with non-empty history succeeds, so the poster button before that
     * point has no effect.
     */
    private var readStateDto: AMountReadStatus? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_read_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        setRv()

        binding.ivRegisterBack.singleClick {
            finish()
        }

        binding.ivShow.singleClick {
            readStateDto?.let { data ->
                showSharePoster(this) {
                    // Builds a poster view from the stored read and known word counts, and renders
                    // it to a bitmap as the lambda's result.
                    val posterLayout = createPosterLayout(
                        this@ReadRecordActivity,
                        data.readWordNum,
                        "共计阅读字",
                        data.knownWordNum,
                        "共计认识字",
                    )
                    posterLayout.toBitmap()
                }
            }
        }

        observeState(this, viewModel.aMountReadRecordWrapper) {
            onSuccess {
                // With empty history, only a toast appears, and the list, header and stored status
                // keep whatever an earlier load set.
                if (it.readHistory.isEmpty()) {
                    toast("暂无数据")
                } else {
                    // Rows with readWordNum 0 or less are hidden; for example, counts [120, 0, 35]
                    // show two rows. The header totals come from the status object, so they still
                    // count every row.
                    mRvSetup.models = it.readHistory.filter { it.readWordNum > 0 }
                    setRightContent(it)
                    readStateDto = it.readStatusExportDTO
                }
            }
            onFailed {
                toastError(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so the screen refreshes each time the user comes back to it.
        viewModel.getReadRecord()
    }

    private fun setRightContent(aMountReadRecord: AMountReadRecord) {
        binding.tvReadNickName.text = aMountReadRecord.userSimpleInfo.nickName
        binding.tvReadMountCount.text = aMountReadRecord.readStatusExportDTO.readArticleNum.toString()
        binding.tvReadTotalCount.text = aMountReadRecord.readStatusExportDTO.readWordNum.toString()
    }

    private fun setRv() {
        mRvSetup = binding.rvReadRecord.linear().setup {
            addType<AMountReadHistoryData>(R.layout.item_readrecord)
            onBind {
                val model = getModel<AMountReadHistoryData>()
                val tvReadRecordDate: TextView = findView(R.id.tvReadRecordDate)
                val tvReadRecordCount: TextView = findView(R.id.tvReadRecordCount)
                val tvReadRecordTime: TextView = findView(R.id.tvReadRecordTime)
                // Even positions (0, 2, 4…) get the purple background. Odd positions clear it
                // explicitly, because recycled row views would otherwise keep the background of an
                // earlier even row.
                if (modelPosition % 2 == 0) {
                    tvReadRecordDate.setBackgroundResource(R.drawable.bg_light_purple)
                    tvReadRecordCount.setBackgroundResource(R.drawable.bg_light_purple)
                    tvReadRecordTime.setBackgroundResource(R.drawable.bg_light_purple)
                } else {
                    tvReadRecordDate.background = null
                    tvReadRecordCount.background = null
                    tvReadRecordTime.background = null
                }
                tvReadRecordDate.text = model.readDate
                tvReadRecordCount.text = model.readWordNum.toString() + "个"
                tvReadRecordTime.text = model.readTime.secondToMS()
            }
        }
    }
}
