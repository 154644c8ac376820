package com.pelralia.core.init

import android.app.Application

/**
 * Runs [tasks] in list order: each task's exe ends in process(), which starts the next one.
 */
class ZKInitTaskChain(
    override val application: Application?,
    private val tasks: List<ZKIInitTask>,
    private val index: Int = 0
) : ZKIInitTask.Chain {

    override fun process(): ZKInitTaskProduct? {
        if (index >= tasks.size) {
            return ZKInitTaskProduct(tasks.map { it.javaClass.simpleName })
        }
        return tasks[index].exe(ZKInitTaskChain(application, tasks, index + 1))
    }
}
