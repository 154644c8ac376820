/*
 * Fills ArticleLevelActivity's model and fromLabName from the parsers in TheRouter.parserList, and
 * ignores any other object passed in.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object ArticleLevelActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is ArticleLevelActivity) {
      val t_activity = obj
      // Every parser is tried in order. A non-null result overwrites the field, so the last parser
      // that returns a value wins. A null result leaves the field untouched, so a lateinit field
      // can stay unset.
      for (parser in TheRouter.parserList) {
        try {
          val autowiredItem = AutowiredItem("com.pelralia.home.bean.ArticleRecommendModel", "model", 0, "", "com.pelralia.home.ui.home.activity.ArticleLevelActivity", "model", false, "No desc.")
          val tmp_com_pelralia_home_bean_ArticleRecommendModel: com.pelralia.home.bean.ArticleRecommendModel? = parser.parse("com.pelralia.home.bean.ArticleRecommendModel", t_activity, autowiredItem) as com.pelralia.home.bean.ArticleRecommendModel?
          if (tmp_com_pelralia_home_bean_ArticleRecommendModel != null) t_activity.model = tmp_com_pelralia_home_bean_ArticleRecommendModel
        } catch (e: Exception) {
          // Each field has its own try block, so a failed parse or cast skips only that field; the
          // exception is printed only when TheRouter.isDebug is true.
          if(TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val autowiredItem = AutowiredItem("kotlin.String", "fromLabName", 0, "", "com.pelralia.home.ui.home.activity.ArticleLevelActivity", "fromLabName", false, "No desc.")
          val tmp_kotlin_String: String? = parser.parse("kotlin.String", t_activity, autowiredItem) as String?
          if (tmp_kotlin_String != null) t_activity.fromLabName = tmp_kotlin_String
        } catch (e: Exception) {
          if(TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }
}
