package com.pelralia.common.base.application

import android.app.Application
import android.content.Context
import com.pelralia.common.init.tasks.ZKApiHostTask
import com.pelralia.common.init.tasks.ZKCrashTask
import com.pelralia.common.init.tasks.ZKLogTask
import com.pelralia.common.init.tasks.ZKRouterTask
import com.pelralia.common.init.tasks.ZKToastTask
import com.pelralia.core.http.httpbase.appContext
import com.pelralia.core.init.ZKInitTaskChain
import com.therouter.TheRouter
import com.therouter.setContext

/**
 * The application base: runs the init tasks, then the module apps, then starts the router.
 * Module apps (HomeApplication) are plain objects, so they reach the context through the
 * static [getContext].
 */
abstract class ZKBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        ZKInitTaskChain(this, listOf(ZKLogTask(), ZKCrashTask(), ZKToastTask(), ZKRouterTask(), ZKApiHostTask())).process()
        initModuleApp()
        initModuleAppData()
        // TheRouter takes its context from a content provider that a merged manifest would add.
        setContext(this)
        TheRouter.init(this)
    }

    abstract fun initModuleApp()

    abstract fun initModuleAppData()

    companion object {
        private lateinit var instance: Application

        @JvmStatic
        fun getInstance(): Application = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        val context: Context
            @JvmName("context") get() = getContext()
    }
}
