/*
 * Does no work and only forwards the chain to its next task.
 */
package com.pelralia.common.init.tasks

import com.pelralia.core.init.ZKIInitTask
import com.pelralia.core.init.ZKInitTaskProduct

class ZKToastTask : ZKIInitTask {

    override fun exe(chain: ZKIInitTask.Chain?): ZKInitTaskProduct? {
        return chain?.process()
    }
}
