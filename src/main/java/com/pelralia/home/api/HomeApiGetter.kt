package com.pelralia.home.api

/** homeApi under its Java getter name, as some view models call it. */
fun getHomeApi() = homeApi
