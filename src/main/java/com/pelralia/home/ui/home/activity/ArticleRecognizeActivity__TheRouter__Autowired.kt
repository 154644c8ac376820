/*
 * Copies route parameters into an ArticleRecognizeActivity. Every parser in TheRouter.parserList
 * is asked, by type name and field name, for articleBean, articleId, readTime and unknownWordList.
 * Each non-null answer is assigned to its field, so when several parsers answer, the last one in
 * the list wins. A field that no parser answers keeps its current value. Each field has its own
 * try block, so one failed parse does not stop the others.
 */
package com.pelralia.home.ui.home.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.pelralia.home.bean.WordSentence

public object ArticleRecognizeActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is ignored without error.
    if (obj is com.pelralia.home.ui.home.activity.ArticleRecognizeActivity) {
      TheRouter.parserList.forEach {
        try {
          // Class.cast throws ClassCastException for a value of another type; the catch below
          // swallows it.
          com.pelralia.home.bean.ArticleReadDetailModel::class.java.cast(it.parse("com.pelralia.home.bean.ArticleReadDetailModel",
              obj, AutowiredItem("com.pelralia.home.bean.ArticleReadDetailModel", "articleBean", 0,
              "", "com.pelralia.home.ui.home.activity.ArticleRecognizeActivity", "articleBean",
              false, "No desc.")))?.let {
            obj.articleBean = it
          }
        } catch (e: Exception) {
          // Failures are printed only in debug mode and are never rethrown.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int",
              "articleId", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecognizeActivity",
              "articleId", false, "No desc."))?.let {
            obj.articleId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<Long>("kotlin.Long", obj, AutowiredItem("kotlin.Long",
              "readTime", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecognizeActivity",
              "readTime", false, "No desc."))?.let {
            obj.readTime = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          it.parse<List<WordSentence>>("kotlin.collections.List<com.pelralia.home.bean.WordSentence>",
              obj, AutowiredItem("kotlin.collections.List<com.pelralia.home.bean.WordSentence>",
              "unknownWordList", 0, "", "com.pelralia.home.ui.home.activity.ArticleRecognizeActivity",
              "unknownWordList", false, "No desc."))?.let {
            obj.unknownWordList = it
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
