/*
 * Registers three startup tasks with the router's flow-task graph, each calling one init function
 * from the home router package with the given context. The JSON constant pairs each task name with
 * the name passed as the third Task argument, which is the task it waits on. So privacy
 * (onAgreePrivacy) runs after AgreePrivacyCache (initAgreePrivacy), and INITIALIZATION waits on
 * TheRouter_Initialization.
 */
package a

import android.content.Context
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor
import com.pelralia.home.router.initAgreePrivacy
import com.pelralia.home.router.initWhenAppStart
import com.pelralia.home.router.onAgreePrivacy

public class ServiceProvider__TheRouter__1981829689 : Interceptor {
  /**
   * Returns null for every class and parameter list, so this provider supplies no instances
   * through interception.
   */
  override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
    return null
  }

  override fun initFlowTask(context: Context, digraph: Digraph) = addFlowTask(context, digraph)

  public companion object {
    public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

    public const val THEROUTER_APT_VERSION: String = "1.2.2"

    public const val FLOW_TASK_JSON: String = "{\"AgreePrivacyCache\":\"none\",\"INITIALIZATION\":\"TheRouter_Initialization\",\"privacy\":\"AgreePrivacyCache\"}"

    @JvmStatic
    public fun addFlowTask(context: Context, digraph: Digraph) {
      // All three tasks pass false as the first argument. The order of these addTask calls is not
      // the run order; the graph orders tasks by the names in the third argument.
      digraph.addTask(Task(false, "AgreePrivacyCache", "none",
          object : FlowTaskRunnable {
        override fun run() {
          initAgreePrivacy(context)
        }

        // log returns the call as text, so it names the function this task runs.
        override fun log(): String = "com.pelralia.home.router.initAgreePrivacy(context)"
      }))
      digraph.addTask(Task(false, "INITIALIZATION", "TheRouter_Initialization",
          object : FlowTaskRunnable {
        override fun run() {
          initWhenAppStart(context)
        }

        override fun log(): String = "com.pelralia.home.router.initWhenAppStart(context)"
      }))
      // Depends on AgreePrivacyCache, so onAgreePrivacy runs only once initAgreePrivacy has run.
      digraph.addTask(Task(false, "privacy", "AgreePrivacyCache",
          object : FlowTaskRunnable {
        override fun run() {
          onAgreePrivacy(context)
        }

        override fun log(): String = "com.pelralia.home.router.onAgreePrivacy(context)"
      }))
    }
  }
}
