package com.pelralia.common.base.viewmodel

/**
 * The setup steps a base screen runs, in this order, once its binding and ViewModel exist.
 */
interface ZKIBaseView {
    fun initParam()

    fun initViewObservable()

    fun initData()
}
