/*
 * Each goto helper builds a TheRouter navigation to one Path route and attaches the extras that
 * page reads, under the key names shown here. Most helpers go through open, which first asks
 * needVipDialog whether the membership gate applies and, if so, opens the VIP dialog route
 * instead. The gate reads only the route map's needVip extra and the account from AccountManager;
 * the object keeps no state. Helpers that need a Context, a result launcher or a request code
 * build their navigation directly.
 */
package com.pelralia.home.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.TestWord
import com.pelralia.home.utils.AccountManager
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap

/**
 * Every page the app opens, with the extras its target reads.
 */
object Routers {

    /** ReadFragment and ArticleCategoryActivity refresh when the level page returns to this code. */
    private const val REQUEST_CODE_ARTICLE_LEVEL = 101

    /**
     * The membership gate: a route registered with needVip "true", opened by a caller that asks
     * for the check, leads a user without picture-book time and without free trial reads (spent
     * by the server) to the VIP dialog instead.
     */
    private fun needVipDialog(path: String, needCheckPermission: Boolean) =
        needCheckPermission && matchRouteMap(path)?.getExtras()?.getString("needVip") == "true" &&
                AccountManager.get().loginAccount.let { !it.hasRestTime && it.freeReadArticleCount <= 0 }

    /**
     * needCheckPermission defaults to false, so only callers passing true are gated. When the gate
     * fires, params is never applied and the VIP dialog opens with no extras.
     */
    private fun open(path: String, needCheckPermission: Boolean = false, params: Navigator.() -> Unit = {}) {
        if (needVipDialog(path, needCheckPermission)) {
            TheRouter.build(Path.Vip.vip_alter).navigation()
            return
        }
        TheRouter.build(path).apply(params).navigation()
    }

    /**
     * Opens any path string with no extras and no gate; LoginPhoneActivity uses it for the
     * register route.
     */
    fun goto(path: String) = open(path)

    fun gotoMainPage() = open(Path.Home.home_main)

    fun fromTestingPageGotoMainPage() = open(Path.Home.home_main) { withBoolean("isFromTestingPage", true) }

    fun gotoLoginPhonePage() = open(Path.Home.login_phone)

    fun gotoTestingPage() = open(Path.Testing.testing_main)

    /**
     * A null list adds no wordList extra at all, while testType is sent every time.
     * gotoKnowWordPage passes null with type 1.
     */
    fun gotoTestingResultPage(list: List<TestWord>?, testType: Int) = open(Path.Testing.testing_result) {
        list?.let { withObject("wordList", it) }
        withInt("testType", testType)
    }

    fun gotoKnowWordPage() = gotoTestingResultPage(null, 1)

    fun gotoReadRecordPage() = open(Path.Mine.mine_read_record)

    /**
     * This alias opens the same route as gotoReadRecordPage, as gotoMyWorksPage and
     * gotoExchangePage do for their targets.
     */
    fun gotoReadAchievePage() = gotoReadRecordPage()

    fun gotoMineWorkPage() = open(Path.Mine.mine_my_works)

    fun gotoMyWorksPage() = gotoMineWorkPage()

    fun gotoGoodsExchangePage() = open(Path.Vip.vip_goods_exchange)

    fun gotoExchangePage() = gotoGoodsExchangePage()

    /**
     * createIntent plus the caller's launcher lets the edit page's result come back to the caller;
     * no gate applies.
     */
    fun gotoEditInfoPage(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(TheRouter.build(Path.Mine.mine_edit_info).createIntent(ctx))
    }

    fun gotoAddTeacherPage(qrCode: String?, linkUrl: String?) = open(Path.Vip.vip_add_teacher) {
        withString("addTeacherQrCode", qrCode)
        withString("addTeacherLinkUrl", linkUrl)
    }

    fun gotoAiUpgradeDialog() = open(Path.Vip.ai_upgrade)

    fun gotoVipBuyPage() = open(Path.Vip.vip_buy)

    fun gotoContactTeacherPage() = open(Path.Mine.mine_contact_teacher)

    fun gotoMyOrderPage() = open(Path.Mine.mine_my_order)

    fun gotoSettingsPage() = open(Path.Setting.setting_main)

    fun gotoAccountSettingsPage() = open(Path.Setting.setting_account)

    fun gotoPrivacySettingPage() = open(Path.Setting.setting_privacy_settings)

    fun gotoGrowRecordPage() = open(Path.Mine.mine_grow_record)

    fun gotoArticleCategoryPage(name: String, typeId: Int) = open(Path.Home.article_category) {
        withString("categoryName", name)
        withInt("typeId", typeId)
    }

    fun gotoTopicCategoryPage(name: String, typeId: Int) = open(Path.Home.topic_category) {
        withString("categoryName", name)
        withInt("typeId", typeId)
    }

    /**
     * Gated by default, unlike open. The check is repeated here because both the VIP dialog and
     * the page open with navigation(ctx) on the caller's context.
     */
    fun gotoTopicReadPage(ctx: Context, articleId: Int, fromLabName: String, needCheckPermission: Boolean = true) {
        if (needVipDialog(Path.Home.topic_read, needCheckPermission)) {
            TheRouter.build(Path.Vip.vip_alter).navigation(ctx)
            return
        }
        TheRouter.build(Path.Home.topic_read).withInt("articleId", articleId)
            .withString("fromLabName", fromLabName).navigation(ctx)
    }

    /**
     * readCount is sent under the key wordCount.
     */
    fun gotoTopicReadFinishPage(bean: ArticleReadDetailModel, readCount: Int, readTime: Long) =
        open(Path.Home.topic_read_finish) {
            withObject("articleBean", bean)
            withInt("wordCount", readCount)
            withLong("readTime", readTime)
        }

    /**
     * The first case that applies wins. With a fragment, the result returns to it under
     * REQUEST_CODE_ARTICLE_LEVEL; with an Activity context, to that activity; any other context
     * opens the page with no result.
     */
    fun gotoArticleLevelPage(ctx: Context, model: ArticleRecommendModel, fromLabName: String, fragment: Fragment? = null) {
        val navigator = TheRouter.build(Path.Home.article_level).withSerializable("model", model)
            .withString("fromLabName", fromLabName)
        if (fragment != null) {
            navigator.navigation(fragment, REQUEST_CODE_ARTICLE_LEVEL)
        } else if (ctx is Activity) {
            navigator.navigation(ctx, REQUEST_CODE_ARTICLE_LEVEL)
        } else {
            navigator.navigation(ctx)
        }
    }

    fun gotoArticleReadPage(articleId: Int, fromLabName: String, needCheckPermission: Boolean) =
        open(Path.Home.article_read, needCheckPermission) {
            withInt("articleId", articleId)
            withString("fromLabName", fromLabName)
        }

    /**
     * needVip both turns on the gate and is sent as the needVip extra.
     */
    fun gotoArticleWritePage(articleId: Int, fromLabName: String?, needVip: Boolean) =
        open(Path.Home.article_write, needVip) {
            withInt("articleId", articleId)
            withString("fromLabName", fromLabName)
            withBoolean("needVip", needVip)
        }

    fun gotoArticleReadFinishPage(bean: ArticleReadDetailModel, fromLabName: String, wordCount: Int, readTime: Long) =
        open(Path.Home.article_read_next) {
            withObject("articleBean", bean)
            withString("fromLabName", fromLabName)
            withInt("wordCount", wordCount)
            withLong("readTime", readTime)
        }

    /**
     * isGuideSkip is part of the callers' form; the find page reads no such extra.
     */
    fun gotoArticleFindPage(
        articleId: Int,
        fromLabName: String?,
        testType: String? = null,
        needCheckPermission: Boolean = true,
        fromWriteFlag: Boolean = false,
        needVip: Boolean = true,
        isGuideSkip: Boolean = false
    ) = open(Path.Home.article_find, needCheckPermission && needVip) {
        // Gated only when needCheckPermission and needVip are both true.
        withInt("articleId", articleId)
        withString("fromLabName", fromLabName)
        testType?.let { withString("testType", it) }
        // fromWriteFlag is sent under the key fromLevelWrite.
        withBoolean("fromLevelWrite", fromWriteFlag)
    }

    /**
     * Replaying one's own work (isMyWork) skips the gate whatever needCheckPermission says.
     * sourceType is sent as fromLabName and isMyWork as modeReplay.
     */
    fun gotoArticleRecordPage(
        articleId: Int,
        sourceType: String = "",
        recordId: Int = 0,
        isMyWork: Boolean = false,
        isShare: Boolean = false,
        isReplace: Boolean = false,
        needCheckPermission: Boolean = true
    ) = open(Path.Home.article_record, needCheckPermission && !isMyWork) {
        withInt("articleId", articleId)
        withString("fromLabName", sourceType)
        withInt("recordId", recordId)
        withBoolean("modeReplay", isMyWork)
    }

    /**
     * The title is sent under the key articleName.
     */
    fun gotoArticleRecordSharePage(articleId: Int, recordId: Int, cover: String, title: String, fromLabName: String) =
        open(Path.Home.article_record_share) {
            withInt("articleId", articleId)
            withInt("recordId", recordId)
            withString("cover", cover)
            withString("articleName", title)
            withString("fromLabName", fromLabName)
        }

    fun gotoAchievementPage(articleId: Int, fromLabName: String, testType: String, newWord: Int) =
        open(Path.Achievement.achievement_main) {
            withInt("articleId", articleId)
            withString("fromLabName", fromLabName)
            withString("testType", testType)
            withInt("newWord", newWord)
        }

    fun gotoHandwritingWebViewPage(url: String) = open(Path.Home.handwriting_webview) {
        withString("handwriting_url", url)
    }
}
