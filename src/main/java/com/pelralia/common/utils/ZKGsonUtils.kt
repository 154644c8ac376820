package com.pelralia.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap

object ZKGsonUtils {
    private val gson = Gson()

    /** A JSON object as a key-sorted map (strings, Double numbers, booleans, nested maps and lists); blank text gives an empty map. */
    @JvmStatic
    fun jsonToMap(json: String): TreeMap<Any, Any?> {
        val map: Map<String, Any?>? = gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        return TreeMap<Any, Any?>().apply { map?.let { putAll(it) } }
    }
}
