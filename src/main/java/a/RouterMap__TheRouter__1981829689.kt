/*
 * Registers a fixed table of route paths, each pointing to an activity class name, with
 * TheRouter's route registry. The class implements IRouterMapAPT so the router can call init(),
 * which just runs the companion's addRoute(). That function builds one RouteItem per route and
 * passes it to addRouteItem, in the order listed. Some routes get a needVip parameter through
 * addParams before they are registered. ROUTERMAP holds the same 34 routes as a JSON array, in the
 * same order and with the same params, so the table is written out twice.
 */
package a

import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Has no fields of its own. The route table lives in the companion, so every instance registers
 * exactly the same routes.
 */
public class RouterMap__TheRouter__1981829689 : IRouterMapAPT {
    /**
     * Returns whatever addRoute returns, which is Unit. A second call to init calls addRouteItem
     * again for every route, and addRouteItem decides what happens to the repeats.
     */
    override fun init() = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        // Because this is a const val, Kotlin inlines the string at each use site in Kotlin code,
        // so other Kotlin code compiled against it keeps the old text until it is recompiled.
        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // Each JSON object has the keys path, className, action, description and params. params is
        // an object of string values, such as {"needVip":"true"}, and is {} for routes that have
        // no addParams call. The entries follow the same order as the addRouteItem calls below. A
        // route added, removed or changed in addRoute needs the same edit here, or the two copies
        // will no longer agree.
        public const val ROUTERMAP: String =
                "[{\"path\":\"/vip/Buy\",\"className\":\"com.pelralia.home.ui.mine.activity.VipBuyActivity\",\"action\":\"\",\"description\":\"会员购买界面\",\"params\":{}},{\"path\":\"/setting/main\",\"className\":\"com.pelralia.home.ui.mine.activity.SettingsActivity\",\"action\":\"\",\"description\":\"设置中心\",\"params\":{}},{\"path\":\"/mine/ReadRecord\",\"className\":\"com.pelralia.home.ui.mine.activity.ReadRecordActivity\",\"action\":\"\",\"description\":\"阅读记录页\",\"params\":{}},{\"path\":\"/setting/PrivacySettings\",\"className\":\"com.pelralia.home.ui.mine.activity.PrivacySettingsActivity\",\"action\":\"\",\"description\":\"隐私设置\",\"params\":{}},{\"path\":\"/mine/MyOrder\",\"className\":\"com.pelralia.home.ui.mine.activity.MyOrderActivity\",\"action\":\"\",\"description\":\"我的订单\",\"params\":{}},{\"path\":\"/mine/GrowRecord\",\"className\":\"com.pelralia.home.ui.mine.activity.GrowRecordActivity\",\"action\":\"\",\"description\":\"成长记录\",\"params\":{}},{\"path\":\"/mine/EditInfo\",\"className\":\"com.pelralia.home.ui.mine.activity.EditInfoActivity\",\"action\":\"\",\"description\":\"编辑信息界面\",\"params\":{}},{\"path\":\"/mine/ContactTeacher\",\"className\":\"com.pelralia.home.ui.mine.activity.ContactTeacherActivity\",\"action\":\"\",\"description\":\"联系老师\",\"params\":{}},{\"path\":\"/setting/Account\",\"className\":\"com.pelralia.home.ui.mine.activity.AccountSettingsActivity\",\"action\":\"\",\"description\":\"账号管理\",\"params\":{}},{\"path\":\"/vip/Alter\",\"className\":\"com.pelralia.home.ui.home.activity.VipDialogActivity\",\"action\":\"\",\"description\":\"会员弹窗\",\"params\":{}},{\"path\":\"/home/TopicReadFinish\",\"className\":\"com.pelralia.home.ui.home.activity.TopicReadFinishActivity\",\"action\":\"\",\"description\":\"专辑文章阅读完成页面\",\"params\":{}},{\"path\":\"/home/TopicRead\",\"className\":\"com.pelralia.home.ui.home.activity.TopicReadActivity\",\"action\":\"\",\"description\":\"专辑绘本第一关 读一读\",\"params\":{\"needVip\":\"true\"}},{\"path\":\"/home/TopicCategory\",\"className\":\"com.pelralia.home.ui.home.activity.TopicCategoryActivity\",\"action\":\"\",\"description\":\"专辑绘本分类\",\"params\":{\"needVip\":\"false\"}},{\"path\":\"/testing/Result\",\"className\":\"com.pelralia.home.ui.home.activity.TestingResultActivity\",\"action\":\"\",\"description\":\"测字结果页 / 识字成就\",\"params\":{}},{\"path\":\"/testing/main\",\"className\":\"com.pelralia.home.ui.home.activity.TestingActivity\",\"action\":\"\",\"description\":\"千字测试页面\",\"params\":{}},{\"path\":\"/home/Register\",\"className\":\"com.pelralia.home.ui.home.activity.RegisterActivity\",\"action\":\"\",\"description\":\"注册界面\",\"params\":{}},{\"path\":\"/vip/GoodsExchange\",\"className\":\"com.pelralia.home.ui.home.activity.RedeemActivity\",\"action\":\"\",\"description\":\"兑换界面\",\"params\":{}},{\"path\":\"/home/OneClickLogin\",\"className\":\"com.pelralia.home.ui.home.activity.OneClickLoginActivity\",\"action\":\"\",\"description\":\"一键登录界面\",\"params\":{}},{\"path\":\"/mine/MyWorks\",\"className\":\"com.pelralia.home.ui.home.activity.MyWorksActivity\",\"action\":\"\",\"description\":\"我的作品\",\"params\":{}},{\"path\":\"/home/LoginPhone\",\"className\":\"com.pelralia.home.ui.home.activity.LoginPhoneActivity\",\"action\":\"\",\"description\":\"手机号登录\",\"params\":{}},{\"path\":\"/home/main\",\"className\":\"com.pelralia.home.ui.home.activity.HomeActivity\",\"action\":\"\",\"description\":\"首页\",\"params\":{}},{\"path\":\"/home/HandwritingWebView\",\"className\":\"com.pelralia.home.ui.home.activity.HandwritingWebViewActivity\",\"action\":\"\",\"description\":\"手写页面\",\"params\":{}},{\"path\":\"/home/ArticleLevel/ArticleWrite\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleWriteActivity\",\"action\":\"\",\"description\":\"绘本第二关 认一认\",\"params\":{\"needVip\":\"true\"}},{\"path\":\"/home/ArticleLevel/ArticleRecordShare\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleRecordShareActivity\",\"action\":\"\",\"description\":\"分享作品\",\"params\":{}},{\"path\":\"/home/ArticleLevel/ArticleRecord\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleRecordActivity\",\"action\":\"\",\"description\":\"绘本第三关 录绘本\",\"params\":{\"needVip\":\"true\"}},{\"path\":\"/home/ArticleLevel/ArticleReadRecog\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleRecognizeActivity\",\"action\":\"\",\"description\":\"第一关 -> 阅读识字\",\"params\":{}},{\"path\":\"/home/ArticleLevel/ArticleReadNext\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleReadFinishActivity\",\"action\":\"\",\"description\":\"文章阅读完成页面\",\"params\":{}},{\"path\":\"/home/ArticleLevel/ArticleRead\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleReadActivity\",\"action\":\"\",\"description\":\"绘本第一关 读一读\",\"params\":{\"needVip\":\"true\"}},{\"path\":\"/home/ArticleLevel\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleLevelActivity\",\"action\":\"\",\"description\":\"绘本关卡选择页面\",\"params\":{}},{\"path\":\"/home/ArticleLevel/ArticleFind\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleFindActivity\",\"action\":\"\",\"description\":\"绘本第三关 找一找\",\"params\":{\"needVip\":\"true\"}},{\"path\":\"/home/ArticleCategory\",\"className\":\"com.pelralia.home.ui.home.activity.ArticleCategoryActivity\",\"action\":\"\",\"description\":\"互动专辑绘本分类\",\"params\":{\"needVip\":\"false\"}},{\"path\":\"/vip/aiUpgrade\",\"className\":\"com.pelralia.home.ui.home.activity.AiUpgradeDialogActivity\",\"action\":\"\",\"description\":\"AI会员购买弹窗\",\"params\":{}},{\"path\":\"/vip/AddTeacher\",\"className\":\"com.pelralia.home.ui.home.activity.AddTeacherActivity\",\"action\":\"\",\"description\":\"Vip添加老师\",\"params\":{}},{\"path\":\"/achievement/main\",\"className\":\"com.pelralia.home.ui.home.activity.AchieveActivity\",\"action\":\"\",\"description\":\"成就界面\",\"params\":{}}]"

        // @JvmStatic also makes addRoute a static method on the outer class for Java callers, not
        // only a member of the companion. Each call builds new RouteItem objects, and every
        // RouteItem is called with path, target class name, action and description, in that order.
        @JvmStatic
        public fun addRoute() {
            // Every entry in this function passes an empty action string. Only the path, class
            // name, description and optional params differ from one route to the next.
            addRouteItem(RouteItem("/vip/Buy", "com.pelralia.home.ui.mine.activity.VipBuyActivity", "", "会员购买界面"))
            addRouteItem(RouteItem("/setting/main", "com.pelralia.home.ui.mine.activity.SettingsActivity", "", "设置中心"))
            addRouteItem(RouteItem("/mine/ReadRecord", "com.pelralia.home.ui.mine.activity.ReadRecordActivity", "", "阅读记录页"))
            addRouteItem(RouteItem("/setting/PrivacySettings", "com.pelralia.home.ui.mine.activity.PrivacySettingsActivity", "", "隐私设置"))
            addRouteItem(RouteItem("/mine/MyOrder", "com.pelralia.home.ui.mine.activity.MyOrderActivity", "", "我的订单"))
            addRouteItem(RouteItem("/mine/GrowRecord", "com.pelralia.home.ui.mine.activity.GrowRecordActivity", "", "成长记录"))
            addRouteItem(RouteItem("/mine/EditInfo", "com.pelralia.home.ui.mine.activity.EditInfoActivity", "", "编辑信息界面"))
            addRouteItem(RouteItem("/mine/ContactTeacher", "com.pelralia.home.ui.mine.activity.ContactTeacherActivity", "", "联系老师"))
            addRouteItem(RouteItem("/setting/Account", "com.pelralia.home.ui.mine.activity.AccountSettingsActivity", "", "账号管理"))
            addRouteItem(RouteItem("/vip/Alter", "com.pelralia.home.ui.home.activity.VipDialogActivity", "", "会员弹窗"))
            addRouteItem(RouteItem("/home/TopicReadFinish", "com.pelralia.home.ui.home.activity.TopicReadFinishActivity", "", "专辑文章阅读完成页面"))
            // apply runs addParams on the new RouteItem and returns that same item to
            // addRouteItem, so the parameter is already set when the route is registered.
            addRouteItem(RouteItem("/home/TopicRead", "com.pelralia.home.ui.home.activity.TopicReadActivity", "", "专辑绘本第一关 读一读").apply {
                // The value is the string "true", not a Boolean, so code that reads needVip has to
                // compare or parse text.
                addParams("needVip", "true")
            })
            addRouteItem(RouteItem("/home/TopicCategory", "com.pelralia.home.ui.home.activity.TopicCategoryActivity", "", "专辑绘本分类").apply {
                // needVip is set to "false" here on purpose. Routes with no addParams call carry
                // no needVip key at all, so a reader sees either an explicit "false" or a missing
                // key, and these are two different cases.
                addParams("needVip", "false")
            })
            addRouteItem(RouteItem("/testing/Result", "com.pelralia.home.ui.home.activity.TestingResultActivity", "", "测字结果页 / 识字成就"))
            addRouteItem(RouteItem("/testing/main", "com.pelralia.home.ui.home.activity.TestingActivity", "", "千字测试页面"))
            addRouteItem(RouteItem("/home/Register", "com.pelralia.home.ui.home.activity.RegisterActivity", "", "注册界面"))
            addRouteItem(RouteItem("/vip/GoodsExchange", "com.pelralia.home.ui.home.activity.RedeemActivity", "", "兑换界面"))
            addRouteItem(RouteItem("/home/OneClickLogin", "com.pelralia.home.ui.home.activity.OneClickLoginActivity", "", "一键登录界面"))
            // The /mine prefix does not fix the package: this route's class is under ui.home,
            // while the other /mine routes point to ui.mine. Likewise /vip/Buy is in ui.mine and
            // /vip/Alter is in ui.home.
            addRouteItem(RouteItem("/mine/MyWorks", "com.pelralia.home.ui.home.activity.MyWorksActivity", "", "我的作品"))
            addRouteItem(RouteItem("/home/LoginPhone", "com.pelralia.home.ui.home.activity.LoginPhoneActivity", "", "手机号登录"))
            addRouteItem(RouteItem("/home/main", "com.pelralia.home.ui.home.activity.HomeActivity", "", "首页"))
            addRouteItem(RouteItem("/home/HandwritingWebView", "com.pelralia.home.ui.home.activity.HandwritingWebViewActivity", "", "手写页面"))
            // ArticleWrite, ArticleRecord, ArticleRead and ArticleFind each carry needVip "true".
            // Their sibling routes ArticleRecordShare, ArticleReadRecog and ArticleReadNext carry
            // no params.
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleWrite", "com.pelralia.home.ui.home.activity.ArticleWriteActivity", "", "绘本第二关 认一认").apply {
                addParams("needVip", "true")
            })
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleRecordShare", "com.pelralia.home.ui.home.activity.ArticleRecordShareActivity", "", "分享作品"))
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleRecord", "com.pelralia.home.ui.home.activity.ArticleRecordActivity", "", "绘本第三关 录绘本").apply {
                addParams("needVip", "true")
            })
            // The path segment and the class name differ here (ArticleReadRecog points to
            // ArticleRecognizeActivity, and ArticleReadNext on the next line points to
            // ArticleReadFinishActivity). To trace a path to its screen, use the className string,
            // not the path text.
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleReadRecog", "com.pelralia.home.ui.home.activity.ArticleRecognizeActivity", "", "第一关 -> 阅读识字"))
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleReadNext", "com.pelralia.home.ui.home.activity.ArticleReadFinishActivity", "", "文章阅读完成页面"))
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleRead", "com.pelralia.home.ui.home.activity.ArticleReadActivity", "", "绘本第一关 读一读").apply {
                addParams("needVip", "true")
            })
            // The parent path /home/ArticleLevel is registered after several of its child paths.
            // Each one is a separate full path string with its own target class.
            addRouteItem(RouteItem("/home/ArticleLevel", "com.pelralia.home.ui.home.activity.ArticleLevelActivity", "", "绘本关卡选择页面"))
            addRouteItem(RouteItem("/home/ArticleLevel/ArticleFind", "com.pelralia.home.ui.home.activity.ArticleFindActivity", "", "绘本第三关 找一找").apply {
                addParams("needVip", "true")
            })
            // This is the last route with params. ArticleCategory and TopicCategory are the only
            // two routes whose needVip is "false".
            addRouteItem(RouteItem("/home/ArticleCategory", "com.pelralia.home.ui.home.activity.ArticleCategoryActivity", "", "互动专辑绘本分类").apply {
                addParams("needVip", "false")
            })
            addRouteItem(RouteItem("/vip/aiUpgrade", "com.pelralia.home.ui.home.activity.AiUpgradeDialogActivity", "", "AI会员购买弹窗"))
            addRouteItem(RouteItem("/vip/AddTeacher", "com.pelralia.home.ui.home.activity.AddTeacherActivity", "", "Vip添加老师"))
            // This is the 34th and final registration, and it matches the last object in
            // ROUTERMAP. Nothing runs after it, and addRoute returns Unit.
            addRouteItem(RouteItem("/achievement/main", "com.pelralia.home.ui.home.activity.AchieveActivity", "", "成就界面"))
        }
    }
}
