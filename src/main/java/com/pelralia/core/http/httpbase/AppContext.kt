package com.pelralia.core.http.httpbase

import android.app.Application

/** The application context of the HTTP layer (cache dir, DNS, cookies); set once by the application at start. */
lateinit var appContext: Application
