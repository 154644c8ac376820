/*
 * Fills a TopicReadFinishActivity's articleBean, wordCount and readTime using the router's
 * registered parsers. Each field has its own try block, so one field's failure leaves the others
 * unaffected. For every parser in TheRouter.parserList the three fields are parsed in turn, and
 * any non-null value overwrites the field, so the last parser that yields a value wins. A null
 * leaves the field as it was: 0 for the two numbers, while articleBean stays unset.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.pelralia.home.bean.ArticleReadDetailModel
import kotlin.jvm.JvmStatic

object TopicReadFinishActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.2"
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun autowiredInject(obj: Any) {
    if (obj is TopicReadFinishActivity) {
      for (it in TheRouter.parserList) {
        try {
          val v : ArticleReadDetailModel? = it.parse("com.pelralia.home.bean.ArticleReadDetailModel", obj, AutowiredItem("com.pelralia.home.bean.ArticleReadDetailModel", "articleBean", 0, "", "com.pelralia.home.ui.home.activity.TopicReadFinishActivity", "articleBean", false, "No desc.")) as ArticleReadDetailModel?
          if (v != null) {
            obj.articleBean = v
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val v : Int? = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "wordCount", 0, "", "com.pelralia.home.ui.home.activity.TopicReadFinishActivity", "wordCount", false, "No desc.")) as Int?
          if (v != null) {
            obj.wordCount = v
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        // Cast to Long?, so a parser that returns another number type throws ClassCastException
        // here. That exception is caught and readTime stays unchanged.
        try {
          val v : Long? = it.parse("kotlin.Long", obj, AutowiredItem("kotlin.Long", "readTime", 0, "", "com.pelralia.home.ui.home.activity.TopicReadFinishActivity", "readTime", false, "No desc.")) as Long?
          if (v != null) {
            obj.readTime = v
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

      }
    }
  }
}
