/*
 * Renders the user's profile page on top of a base fragment whose view model is the HomeViewModel
 * shared with the host activity. initData sets up click handlers, most of which open other pages.
 * It also fills the reading stats with zeros and asks for page info. initViewObservable then
 * collects two slices of the view model state, user info and user page info, and redraws only when
 * a slice changes. Page info is requested again on every resume, and user info is reloaded when
 * the edit page returns OK.
 */
package com.pelralia.home.ui.home.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.pelralia.common.base.fragment.ZKBaseFragment
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.home.R
import com.pelralia.home.databinding.FragmentMineBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.activity.TestTypeConstants
import com.pelralia.home.ui.viewmodel.HomeViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.toMinute
import com.pelralia.home.widget.span.buildSpannableString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MineFragment : ZKBaseFragment<FragmentMineBinding, HomeViewModel>() {
    private var showCommon = true
    /**
     * activityViewModels gives the same instance to the host activity and its other fragments, so
     * state loaded elsewhere appears here too.
     */
    private val vm: HomeViewModel by activityViewModels()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_mine

    override fun initVariableId(): Int = -1

    override fun initViewModel(): HomeViewModel {
        return vm
    }

    /**
     * This is registered as a property initializer because AndroidX requires registration before
     * the fragment is started.
     */
    private val editInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.getUserInfo()
            }
        }

    override fun initData() {
        super.initData()
        binding?.apply {
            lyProfile?.singleClick {
                Routers.gotoEditInfoPage(requireContext(), editInfoLauncher)
            }
            ivAddTeacher.singleClick {
                // Nothing happens on tap until user info has loaded, because a null userInfo skips
                // the block.
                viewModel.state.value.userInfo?.apply {
                    Routers.gotoAddTeacherPage(addTeacherQrCode, addTeacherLinkUrl)
                }
            }
            ivMyWorks?.singleClick {
                Routers.gotoMineWorkPage()
            }
            ivArch?.singleClick {
                Routers.gotoTestingResultPage(null, 1)
            }
            ivRecord?.singleClick {
                Routers.gotoReadRecordPage()
            }

            ivReview?.singleClick {
                Routers.gotoArticleFindPage(0, null, TestTypeConstants.REVIEW, false)
            }
            ivsetting?.singleClick {
                Routers.gotoSettingsPage()
            }
            ivTeacher?.singleClick {
                Routers.gotoContactTeacherPage()
            }
            ivOrder.singleClick {
                Routers.gotoMyOrderPage()
            }
            // Child 0 of the switcher holds common services and child 1 holds more services; the
            // background drawable changes to match the chosen tab.
            btnCommonService.setOnClickListener {
                serviceSwitch.displayedChild = 0
                llService.setBackgroundResource(R.drawable.ic_mine_service_left)
            }
            btnMoreService.setOnClickListener {
                serviceSwitch.displayedChild = 1
                llService.setBackgroundResource(R.drawable.ic_mine_service_right)
            }
            tvGrowRecord.singleClick {
                Routers.gotoGrowRecordPage()
            }
        }

        // Zeros are shown before page info arrives, so the stat labels always have a value to
        // display.
        setReadData(0, 0, 0)
        viewModel.getUserPageInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch {
            // distinctUntilChanged keeps unrelated state updates from redrawing the view, and
            // collectLatest cancels a running handler when a newer user arrives.
            viewModel.state.map {
                it.userInfo
            }.distinctUntilChanged().collectLatest { user ->
                user?.apply {
                    binding?.user = user
                    binding?.ivProfile?.let { iv ->
                        Coil.imageLoader(iv.context)
                            .enqueue(ImageRequest.Builder(iv.context).data(headImgUrl).target(iv).build())
                    }
                    // This runs once for each distinct non-null user.
                    viewModel.checkUpgradeCondition(user)
                    // The crown is coloured only when both flags are true; for example,
                    // hasRestTime true with hasAITime false gives the grey crown.
                    if (hasRestTime && hasAITime) {
                        binding?.ivVip?.setImageResource(R.drawable.ic_crown)
                    } else {
                        binding?.ivVip?.setImageResource(R.drawable.ic_crown_grey)
                    }
                    // The label is hidden when the flag is false or the map has no entry for the
                    // key. A nonzero isLifeMember shows the unlimited text; otherwise the label
                    // shows expireTime followed by the suffix.
                    val aiInfo = entitlementTimeInfo?.get("AI_RECOMMEND")
                    if (hasAITime && aiInfo != null) {
                        binding?.tvAiEnd?.visibility = View.VISIBLE
                        binding?.tvAiEnd?.text =
                            if (aiInfo.isLifeMember != 0) "AI权益：不限时" else "${aiInfo.expireTime} AI到期"
                    } else {
                        binding?.tvAiEnd?.visibility = View.GONE
                    }

                    val basicInfo = entitlementTimeInfo?.get("BASIC")
                    if (hasRestTime && basicInfo != null) {
                        binding?.tvCourseEnd?.visibility = View.VISIBLE
                        binding?.tvCourseEnd?.text =
                            if (basicInfo.isLifeMember != 0) "绘本权益：不限时" else "${basicInfo.expireTime} 绘本到期"
                    } else {
                        binding?.tvCourseEnd?.visibility = View.GONE
                    }
                    // Each distinct user is saved to the account store after the views are
                    // updated.
                    AccountManager.get().saveLoginAccount(user)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.state.map {
                it.userPageInfo
            }.distinctUntilChanged().collectLatest { user ->
                user?.apply {
                    setReadData(readTime, readWordNum,knownWordNum)
                    // An empty URL leaves the banner as it was, since it is only shown here and
                    // never hidden.
                    if (payBannerImgUrl.isNotEmpty()){
                        binding?.ivVipBanner?.apply {
                            Coil.imageLoader(context)
                                .enqueue(ImageRequest.Builder(context).data(payBannerImgUrl).target(this).build())
                            setVisible(true)
                            singleClick {
                                Routers.gotoVipBuyPage()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setReadData(readTime: Int,  readCount: Int,readRecognCount:Int){
        binding?.run {
            // Read time goes through toMinute before display, while the two counts are shown as
            // they are.
            buildSpanned(tvReadTimeFormat, readTime.toMinute(), "分钟")
            buildSpanned(tvReadCountFormat, readCount, "个")
            buildSpanned(tvRecoginCountFormat, readRecognCount, "个")
        }
    }

    /**
     * The number is drawn in the given colour at size 24, and the unit text follows with no
     * styling.
     */
    private fun buildSpanned(textView: TextView, num: Int, str:String ){
        textView.buildSpannableString {
            addText(num.toString()) {
                setColor("#7873FF")
                setSize(24)
            }
            addText(str)
        }
    }

    override fun onResume() {
        super.onResume()
        // Page info is fetched again on each resume, so the stats refresh when the user comes back
        // from another page.
        viewModel.getUserPageInfo()
    }
}
