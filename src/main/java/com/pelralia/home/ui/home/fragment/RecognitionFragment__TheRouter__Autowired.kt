/*
 * Fills RecognitionFragment.articleId through TheRouter's registered parsers. Each parser is asked
 * for an Int, and every non-null result is assigned to the field. Any other kind of object is
 * ignored. Exceptions from a parser are swallowed, and the stack trace is printed only in debug
 * mode.
 */
package com.pelralia.home.ui.home.fragment

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object RecognitionFragment__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.2"

    @JvmStatic
    public val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // A non-RecognitionFragment argument returns without any change.
        if (obj !is RecognitionFragment) return
        val objIns = obj

        val parserList = TheRouter.parserList
        // All the parsers run, so if several of them return a value, the last non-null one is the
        // one that stays.
        for (parser in parserList) {
            try {
                parser.parse<Int>(
                    "kotlin.Int",
                    objIns,
                    AutowiredItem(
                        "kotlin.Int",
                        "articleId",
                        0,
                        "",
                        "com.pelralia.home.ui.home.fragment.RecognitionFragment",
                        "articleId",
                        false,
                        "No desc."
                     )
                )?.also { objIns.articleId = (it as Int) }
            } catch (e: Exception) {
                // Catching the exception inside the loop lets the remaining parsers still run
                // after one fails.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
