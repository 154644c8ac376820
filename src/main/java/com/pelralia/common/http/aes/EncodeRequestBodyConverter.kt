/*
 * Serializes the request value to JSON with Gson and encrypts it with a random IV pair from
 * IVUtil. It then sends a JSON object whose single "key" field carries the result.
 */
package com.pelralia.common.http.aes

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.pelralia.home.utils.aes.IVUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Converter

class EncodeRequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    private val TAG = "Converter"

    override fun convert(value: T): RequestBody {
        val json = gson.toJson(value)
        val ivPair = IVUtil.getRandomIVParameter()
        var map = JSONObject()
        // Encryption uses ivPair.toFullString(), while the sent value places only ivPair.first
        // before the ciphertext and ivPair.third after it.
        map.put("key", ivPair.first + AESUtils.encrypt(json, ivPair.toFullString()) + ivPair.third)
        return map.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }
}
