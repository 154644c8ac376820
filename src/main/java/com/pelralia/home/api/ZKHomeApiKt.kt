package com.pelralia.home.api

import com.pelralia.common.http.ZKHttpApi

/**
 * Retrofit builds the proxy once, on first access. The default synchronized lazy means concurrent
 * first callers share that one instance.
 */
val homeApi by lazy {
    ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
}
