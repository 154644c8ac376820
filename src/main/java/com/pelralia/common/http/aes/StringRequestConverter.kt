/*
 * Converts any value to a String through its own toString(), with no JSON encoding applied.
 */
package com.pelralia.common.http.aes

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Converter

class StringRequestConverter(
    val gson: Gson,
    val adapter: Type
) : Converter<Any, String> {

    override fun convert(value: Any): String? {
        return value.toString()
    }

}
