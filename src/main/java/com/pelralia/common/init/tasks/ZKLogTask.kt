/*
 * Initialises ZKLog and then passes control to the next task in the init chain.
 */
package com.pelralia.common.init.tasks

import com.pelralia.core.init.ZKIInitTask
import com.pelralia.core.init.ZKInitTaskProduct
import com.pelralia.core.log.ZKLog

class ZKLogTask : ZKIInitTask {

    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        ZKLog.init()
        return chain?.process()
    }
}
