/*
 * Shows one article's cover, title and word count with four level buttons (read, write, find and
 * record), whose taps and icons depend on model.readFlag. The router fills model and fromLabName
 * first. The click handlers pass model.id, fromLabName and a permission flag that is true for
 * non-free articles to the Routers pages. Each onResume asks ArticleViewModel for fresh article
 * info. The articleListWrapper observer then swaps in the new model, redraws the word count and
 * icons, and stores the model as the activity result, which the back icon also sets before
 * finishing.
 */
package com.pelralia.home.ui.home.activity

import android.content.Intent
import android.os.Bundle
import coil.load
import com.therouter.router.Autowired
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.singleClick
import com.pelralia.home.BR
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.databinding.ActivityArticleLevelActivityBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.home.fragment.ReadFragment
import com.pelralia.home.ui.viewmodel.ArticleViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.loadWebPImageAnimation
import java.io.Serializable

class ArticleLevelActivity :
    SqBaseActivity<ActivityArticleLevelActivityBinding, ArticleViewModel>() {

    /**
     * Router injection must set this before initData or onResume reads it, because reading a
     * lateinit property that was never set throws; the refresh observer later replaces it.
     */
    @Autowired
    lateinit var model: ArticleRecommendModel

    @Autowired
    lateinit var fromLabName: String

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return com.pelralia.home.R.layout.activity_article_level_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // setResult has to come before finish so the caller gets the current model along with the
        // refresh code.
        binding.ivBack.singleClick {
            setModelResult()
            finish()
        }
        // Read has no readFlag gate, and the third argument is true only for articles that are not
        // free.
        binding.ivRead.singleClick {
            Routers.gotoArticleReadPage(
                model.id, fromLabName, !model.freeArticle
            )
        }
        // ivWrite is nullable in the binding, so no handler is set when the view is absent; write
        // only opens once readFlag is at least 1.
        binding.ivWrite?.singleClick {
            if (model.readFlag >= 1) {
                // Without new words there is nothing to write, so go to the find step instead
                if (model.newWordList.isNullOrEmpty() || model.newWordInfoList.isNullOrEmpty()) {
                    Routers.gotoArticleFindPage(
                        articleId = model.id,
                        fromLabName = fromLabName,
                        needCheckPermission = !model.freeArticle,
                        fromWriteFlag = true
                    )
                } else {
                    Routers.gotoArticleWritePage(model.id, fromLabName, !model.freeArticle)
                }
            }
        }
        // Find and record both need a readFlag of 2 or more, and taps below that do nothing.
        binding.ivFind.singleClick {
            if (model.readFlag >= 2) {
                Routers.gotoArticleFindPage(
                    articleId = model.id,
                    fromLabName = fromLabName,
                    needCheckPermission = !model.freeArticle
                )
            }
        }
        binding.ivRecord.singleClick {
            if (model.readFlag >= 2) {
                Routers.gotoArticleRecordPage(
                    articleId = model.id,
                    sourceType = fromLabName,
                    needCheckPermission = !model.freeArticle
                )
            }
        }

        // The cover is loaded only here, and the refresh observer does not reload it.
        binding.ivCover.load(model.cover)
        setReadFlag(model.readFlag)

        binding.tvArticleName.text = model.title
        // With AI time the text adds the new-word count, so wordNum 300 and newWord 12 give "300个字
        // 12个生字"; without it the text is just "300个字".
        binding.tvWordCount.text =
            if (AccountManager.get().getLoginAccount().hasAITime) "${model.wordNum}个字 ${model.newWord}个生字" else "${model.wordNum}个字"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.articleListWrapper) {
            onSuccess {
                // Replacing model here means later taps and setModelResult use the refreshed
                // readFlag and word lists.
                model = it
                binding.tvWordCount.text =
                    if (AccountManager.get().getLoginAccount().hasAITime) "${model.wordNum}个字 ${model.newWord}个生字" else "${model.wordNum}个字"
                setReadFlag(model.readFlag)
                setModelResult()
            }
        }

    }

    fun setModelResult(){
        val intent = Intent().apply {
            // The cast throws ClassCastException unless ArticleRecommendModel is Serializable.
            putExtra("model", model as Serializable)
        }
        setResult(ReadFragment.RESULT_CODE_REFRESH, intent)
    }

    // The highest unlocked step is animated, the steps before it are shown as a static image
    fun setReadFlag(flag:Int){
        // For flag 2, find animates while read and write are static and record keeps its layout
        // image; a negative flag matches no branch and loads nothing.
        when {
            flag >= 3 ->{
                binding.ivRecord.loadWebPImageAnimation(com.pelralia.home.R.drawable.ic_level_record_animation)
                binding.ivFind.load(com.pelralia.home.R.drawable.ic_level_find_animation)
                binding.ivRead.load(com.pelralia.home.R.drawable.ic_level_read_animation)
                binding.ivWrite?.load(com.pelralia.home.R.drawable.ic_level_write_animation)
            }
            flag == 2 ->{
                binding.ivFind.loadWebPImageAnimation(com.pelralia.home.R.drawable.ic_level_find_animation)
                binding.ivRead.load(com.pelralia.home.R.drawable.ic_level_read_animation)
                binding.ivWrite?.load(com.pelralia.home.R.drawable.ic_level_write_animation)
            }
            flag == 1 ->{
                binding.ivWrite?.loadWebPImageAnimation(com.pelralia.home.R.drawable.ic_level_write_animation)
                binding.ivRead.load(com.pelralia.home.R.drawable.ic_level_read_animation)
            }
            flag == 0 ->{
                binding.ivRead.loadWebPImageAnimation(com.pelralia.home.R.drawable.ic_level_read_animation)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on first show and after returning from each level page, so the article state
        // is fetched again every time the screen comes back.
        viewModel.getArticleInfoByArticleId(model.id,fromLabName)
    }
}
