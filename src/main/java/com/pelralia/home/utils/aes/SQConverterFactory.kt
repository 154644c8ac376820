/*
 * Plugs into Retrofit as a converter factory that claims every type for request bodies, response
 * bodies and string parameters. It hands each one to the matching converter from the common
 * http.aes package, along with one shared Gson.
 */
package com.pelralia.home.utils.aes

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.pelralia.common.http.aes.DecodeResponseBodyConverter
import com.pelralia.common.http.aes.EncodeRequestBodyConverter
import com.pelralia.common.http.aes.StringRequestConverter
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Encrypted JSON for @Body values and answers, plain text for query values. */
class SQConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * The cast lets one adapter type serve the converters for any declared type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun adapter(type: Type) = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>

    /**
     * It never returns null, so Retrofit never asks factories registered after this one for
     * responses.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = DecodeResponseBodyConverter(gson, adapter(type))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = EncodeRequestBodyConverter(gson, adapter(type))

    override fun stringConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, String> = StringRequestConverter(gson, type)

    companion object {
        // Without an argument, it uses a default Gson with no custom adapters.
        @JvmStatic
        fun create(gson: Gson = Gson()): SQConverterFactory = SQConverterFactory(gson)
    }
}
