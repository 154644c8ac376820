package com.pelralia.core.init

import android.app.Application

/**
 * One step of the application start. Each task does its own setup and hands on to the next
 * one through [Chain.process].
 */
interface ZKIInitTask {

    fun exe(chain: Chain?): ZKInitTaskProduct?

    interface Chain {
        val application: Application?

        fun process(): ZKInitTaskProduct?
    }
}
