package a

import android.content.Context
import com.therouter.TheRouter
import com.therouter.flow.Digraph

/**
 * The start-up glue TheRouter calls (its build plugin would otherwise write it): the app's route
 * map, its flow tasks and service provider, and each page's generated Autowired parser.
 */
object TheRouterServiceProvideInjecter {

    @JvmField
    var asm = true

    @JvmStatic
    fun trojan() {
        TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1981829689())
    }

    @JvmStatic
    fun autowiredInject(obj: Any) {
        val parser = try {
            Class.forName(obj.javaClass.name + "__TheRouter__Autowired")
        } catch (e: ClassNotFoundException) {
            return
        }
        parser.getMethod("autowiredInject", Any::class.java).invoke(null, obj)
    }

    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
        ServiceProvider__TheRouter__1981829689.addFlowTask(context, digraph)
    }

    @JvmStatic
    fun initDefaultRouteMap() {
        RouterMap__TheRouter__1981829689.addRoute()
    }
}
