/*
 * Shows the share screen for a finished article recording. The five @Autowired fields are filled
 * by ArticleRecordShareActivity__TheRouter__Autowired from routing parameters, and initData then
 * wires the screen from them. The cover loads with Coil. Read goes back to the main page and
 * closes this screen. Share opens the share-record dialog, and Replay reopens the article record
 * page for the same article and recording.
 */
package com.pelralia.home.ui.home.activity

import android.os.Bundle
import coil.load
import com.therouter.router.Autowired
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityArticleRecordShareBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showShareRecord
import com.pelralia.home.ui.viewmodel.ArticleRecordViewModel
import com.pelralia.home.utils.AccountManager

/**
 * # 文章朗读分享页
 */
class ArticleRecordShareActivity : SqBaseActivity<ActivityArticleRecordShareBinding, ArticleRecordViewModel>() {

    @Autowired
    var recordId: Int = 0 // 录音id

    /**
     * Defaults differ: articleId is -1 while recordId is 0, and either default reaches
     * gotoArticleRecordPage unchanged if no parameter was injected.
     */
    @Autowired
    var articleId: Int = -1 // 文章id

    @Autowired
    var cover: String = "" // 封面

    @Autowired
    var articleName: String = "" // 文章名称

    @Autowired
    var fromLabName: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_record_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        binding.run {
            include.ivBack.singleClick { finish() }

            include.tvTitle.text = "分享作品"

            btnRead.singleClick {
                Routers.gotoMainPage()
                finish()
            }

            ivCover.load(cover)

            btnShare.singleClick {
                // The nickname is read at click time, so it reflects whichever account is logged
                // in then.
                val nickName = AccountManager.get().getLoginAccount().nickname
                showShareRecord(this@ArticleRecordShareActivity, recordId, nickName, articleName, cover)
            }

            ivReplay.singleClick {
                // Unlike Read, this does not call finish(), so the share screen stays under the
                // replay page.
                Routers.gotoArticleRecordPage(
                    articleId, fromLabName, recordId,
                    true
                )
            }
        }
    }


}
