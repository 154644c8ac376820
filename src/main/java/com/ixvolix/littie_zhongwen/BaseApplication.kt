/*
 * Forwards both module setup hooks, app init and data init, to every module application in its
 * list, which holds only the home module.
 */
package com.ixvolix.littie_zhongwen

import com.pelralia.common.base.application.ZKBaseApplication
import com.pelralia.home.application.HomeApplication

class BaseApplication : ZKBaseApplication(){

    private val moduleApps = listOf(
        HomeApplication()
    )

    override fun initModuleApp() {
        moduleApps.forEach {
            it.initModuleApp()
        }
    }

    override fun initModuleAppData() {
        moduleApps.forEach {
            it.initModuleAppData()
        }
    }
}
