/*
 * Turns an encrypted response body into T. Quotes are stripped, the first 16 characters are used
 * as the IV, and the rest is decrypted as hex by AESUtils and parsed with the type adapter.
 */
package com.pelralia.common.http.aes

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class DecodeResponseBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    private val TAG = "Converter"

    override fun convert(responseBody: ResponseBody): T? {
        var body = responseBody.string().replace("\"", "")
        // A body shorter than 16 characters yields null rather than a parsed value.
        if(body.isEmpty() || body.length < 16) return null
        var iv = body.take(16)
        val cipherHex = body.substring(16)
        var json = AESUtils.decrypt(cipherHex.hexStringToByteArray(), iv)
        return adapter.fromJson(json)
    }

    private fun String.hexStringToByteArray(): ByteArray {
        // An optional "0x" prefix is dropped, then each two hex digits become one byte; for
        // example, "0aff" gives 10 and -1.
        val s = if (this.startsWith("0x")) this.substring(2) else this
        return s.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }
}
