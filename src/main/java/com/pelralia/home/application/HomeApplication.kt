/*
 * Module startup hook: initModuleApp initializes MMKV storage with the app context;
 * initModuleAppData does nothing.
 */
package com.pelralia.home.application

import com.tencent.mmkv.MMKV
import com.pelralia.common.base.application.ZKBaseApplication

class HomeApplication :ZKBaseApplication (){
    override fun initModuleApp() {
        MMKV.initialize(getContext())
    }

    override fun initModuleAppData() {

    }

}
