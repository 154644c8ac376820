/*
 * Sets the shared API host during the init chain, based on the JVM system property zk.host.type,
 * and then passes control to the next task.
 */
package com.pelralia.common.init.tasks

import com.pelralia.common.constant.ZKConstant
import com.pelralia.core.init.ZKIInitTask
import com.pelralia.core.init.ZKInitTaskProduct

class ZKApiHostTask : ZKIInitTask {

    /**
     * APP_HOST is a shared static, so code that reads it must run after this task in the chain.
     */
    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        ZKConstant.ZKHost.APP_HOST = getApiHost(System.getProperty("zk.host.type", ZKConstant.ZKHost.RELEASE))
        return chain?.process()
    }

    /**
     * Unknown type strings fall back to the release host, the same as RELEASE.
     */
    private fun getApiHost(type: String) = when (type) {
        ZKConstant.ZKHost.TEST -> {
            ZKConstant.ZKHost.TEST_HOST
        }

        ZKConstant.ZKHost.RELEASE -> {
            ZKConstant.ZKHost.RELEASE_HOST
        }

        else -> {
            ZKConstant.ZKHost.RELEASE_HOST
        }
    }
}
