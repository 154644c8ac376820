package com.pelralia.core.http.httpbase

import androidx.lifecycle.MutableLiveData

/** The LiveData a ViewModel posts request states to and a screen observes (common.ext.observeState). */
open class ResultStateWrapper<T> : MutableLiveData<HttpResultState<T>>()
