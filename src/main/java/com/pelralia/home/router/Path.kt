/*
 * Builds route path strings as compile-time constants, grouped into nested objects by feature
 * area. Each group keeps its root segment as a private constant and appends a sub-path to it, so
 * every public value starts with that group's root, such as "/home/main". The article screens go
 * one level deeper from article_level, giving paths like "/home/ArticleLevel/ArticleRead". Because
 * every value is a const val, it can be used wherever Kotlin requires a compile-time constant,
 * such as in annotation arguments.
 */
package com.pelralia.home.router

object Path {
    object Home {
        /**
         * Private so callers only see full paths; changing it renames every Home route at once.
         */
        private const val home = "/home"
        const val home_main = home + "/main"
        const val one_click_login = home + "/OneClickLogin"
        const val login_phone = home + "/LoginPhone"
        const val register = home + "/Register"
        const val article_category = home + "/ArticleCategory"
        const val article_level = home + "/ArticleLevel"
        /**
         * Built on article_level, so this path and the other article paths below become
         * three-segment paths under "/home/ArticleLevel".
         */
        const val article_write = article_level + "/ArticleWrite"
        const val article_read = article_level + "/ArticleRead"
        const val article_read_recognize = article_level + "/ArticleReadRecog"
        const val article_read_next = article_level + "/ArticleReadNext"

        const val article_find = article_level + "/ArticleFind"
        const val article_record = article_level + "/ArticleRecord"
        const val article_record_share = article_level + "/ArticleRecordShare"

        const val topic_category = home + "/TopicCategory"
        const val topic_read = home + "/TopicRead"
        const val topic_read_finish = home + "/TopicReadFinish"

        const val handwriting_webview = home + "/HandwritingWebView"
    }

    object Mine {
        private const val mine = "/mine"
        const val mine_main = mine + "/main"
        const val mine_edit_info = mine + "/EditInfo"
        const val mine_contact_teacher = mine + "/ContactTeacher"
        const val mine_grow_record = mine + "/GrowRecord"
        const val mine_read_record = mine + "/ReadRecord"
        const val mine_my_works = mine + "/MyWorks"
        const val mine_my_order = mine + "/MyOrder"
    }

    object Vip {
        private const val vip = "/vip"
        const val vip_main = vip + "/main"
        const val vip_buy = vip + "/Buy"
        const val vip_alter = vip + "/Alter"
        const val vip_add_teacher = vip + "/AddTeacher"
        const val vip_goods_exchange = vip + "/GoodsExchange"
        /**
         * Uses a string template instead of +, but it still yields the compile-time constant
         * "/vip/aiUpgrade".
         */
        const val ai_upgrade = "$vip/aiUpgrade"
    }

    object Achievement {
        private const val achievement = "/achievement"
        const val achievement_main = achievement + "/main"
    }

    object Testing {
        private const val testing = "/testing"
        const val testing_main = testing + "/main"
        const val testing_result = testing + "/Result"
    }

    object Setting {
        private const val setting = "/setting"
        const val setting_main = setting + "/main"
        const val setting_account = setting + "/Account"
        const val setting_privacy_settings = setting + "/PrivacySettings"
    }
}
