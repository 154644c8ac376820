/*
 * Cookies are keyed by domain, path and name, so a newer cookie with the same key replaces the
 * older one. Persistent ones are stored as a URL line plus the cookie text and parsed back on
 * first use. Every method is synchronized, so the shared map is changed by one call at a time.
 */
package com.pelralia.core.http.httpbase

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps the cookies servers set: session cookies in memory, persistent ones also in the app's
 * SharedPreferences so they survive a restart. Expired cookies are dropped.
 */
class PersistentCookieJar : CookieJar {

    /**
     * Lazy, so appContext only has to be set before the first cookie is saved or loaded.
     */
    private val prefs by lazy { appContext.getSharedPreferences("zk_cookies", Context.MODE_PRIVATE) }

    private val jar: MutableMap<String, Cookie> by lazy {
        val map = LinkedHashMap<String, Cookie>()
        prefs.all.forEach { (key, value) ->
            val lines = (value as? String)?.split('\n') ?: return@forEach
            val url = lines.firstOrNull()?.toHttpUrlOrNull() ?: return@forEach
            // Entries that are not strings, lack a parsable URL line or hold an unparsable cookie
            // are skipped.
            Cookie.parse(url, lines.getOrElse(1) { "" })?.let { map[key] = it }
        }
        map
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            val key = "${cookie.domain}|${cookie.path}|${cookie.name}"
            // An expiry at or before now means the cookie is deleted, so it leaves memory and
            // storage.
            if (cookie.expiresAt <= System.currentTimeMillis()) {
                jar.remove(key)
                editor.remove(key)
                continue
            }
            jar[key] = cookie
            if (cookie.persistent) {
                val scheme = if (cookie.secure) "https" else "http"
                editor.putString(key, "$scheme://${cookie.domain}${cookie.path}\n$cookie")
            } else {
                // A session cookie clears any stored cookie under the same key, so the old one
                // can't come back after a restart.
                editor.remove(key)
            }
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = jar.filterValues { it.expiresAt <= now }.keys
        if (expired.isNotEmpty()) {
            val editor = prefs.edit()
            expired.forEach { jar.remove(it); editor.remove(it) }
            editor.apply()
        }
        return jar.values.filter { it.matches(url) }
    }

    /** Forgets every cookie (e.g. on log-out). */
    @Synchronized
    fun clear() {
        jar.clear()
        prefs.edit().clear().apply()
    }
}
