/*
 * Shows an achievement screen whose texts, background and button actions come from one of two
 * UiModel configurations chosen by the router-injected testType. initData binds the chosen model
 * and the newWord count, then asks the view model for user page info. The observer in
 * initViewObservable stores that info and shows the total, and sharing builds a poster from it
 * only once it has arrived.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import com.therouter.router.Autowired
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.UserPageInfo
import com.pelralia.home.databinding.ActivityAchieveBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showSharePoster
import com.pelralia.home.ui.viewmodel.AchieveViewModel
import com.pelralia.home.utils.createPosterLayout
import com.pelralia.home.utils.toBitmap
import com.pelralia.home.utils.toastError

class AchieveActivity : SqBaseActivity<ActivityAchieveBinding, AchieveViewModel>() {

    /**
     * Injected by the router; stays 0 when no value is passed.
     */
    @Autowired
    var newWord: Int = 0
    /**
     * Set only by the userPageWrapped success callback; while null, the share button does nothing.
     */
    private var userPageInfo: UserPageInfo? = null

    @Autowired
    var articleId: Int = -1

    /**
     * Any value other than TestTypeConstants.ARTICLE ends up with reviewModel in initData.
     */
    @Autowired
    var testType: String = TestTypeConstants.ARTICLE

    /**
     * The lambdas read articleId and fromLabName when clicked, not when this property is built, so
     * values injected after construction are used even though fromLabName is declared below. The
     * trailing lambda becomes the right button's click action.
     */
    private val readModel = UiModel(
        title = "找一找",
        bgRes = R.drawable.bg_achieve_read,
        btnLeftText = "录制绘本",
        btnLeftClick = {
            Routers.gotoArticleRecordPage(articleId, fromLabName, isReplace = false)
            finish()
        },
        btnRightText = "分享成就"
    ) {
        shareAchievement()
    }

    private val reviewModel = UiModel(
        title = "复习成就",
        bgRes = R.drawable.bg_achieve_review,
        btnLeftText = "去阅读",
        btnLeftClick = {
            Routers.gotoMainPage()
            finish()
        },
        btnRightText = "分享成就"
    ) {
        shareAchievement()
    }

    @Autowired
    var fromLabName: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_achieve
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        val model = when (testType) {
            TestTypeConstants.ARTICLE -> {
                readModel
            }

            TestTypeConstants.REVIEW -> {
                reviewModel
            }

            else -> {
                reviewModel
            }
        }
        with(binding) {
            ivShareAchievement.setText(model.btnLeftText)
            ivShareAchievement.singleClick {
                model.btnLeftClick.invoke()
            }
            btnRight.setText(model.btnRightText)
            btnRight.singleClick {
                model.btnRightClick.invoke()
            }
            tvAchieveTitle.setText(model.title)
            llAchieveMain.setBackgroundResource(model.bgRes)
            // For example newWord = 12 shows "12 个字".
            tvNewLearn.text = "$newWord 个字"
            ivBack.singleClick {
                finish()
            }
        }
        // The result comes back through the observer registered in initViewObservable, not through
        // this call.
        viewModel.getUserPageInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.userPageWrapped) {
            onSuccess {
                // Kept so shareAchievement can read readWordNum and knownWordNum later.
                userPageInfo = it
                binding.tvTotalLearn.text = "${it.knownWordNum}个字"
            }
            onFailed {
                it.toastError()
            }
        }
    }

    private fun shareAchievement() {
        // If loading failed or has not finished, userPageInfo is null and the tap has no effect.
        userPageInfo?.let {
            // The poster layout is built inside this lambda and turned into a bitmap for the share
            // dialog.
            showSharePoster(this) {
                createPosterLayout(
                    this@AchieveActivity,
                    it.readWordNum,
                    leftDesc = "共计阅读字",
                    it.knownWordNum,
                    rightDesc = "共计认识字"
                ).toBitmap()
            }
        }
    }
}
