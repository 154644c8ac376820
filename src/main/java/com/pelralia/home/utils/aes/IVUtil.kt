package com.pelralia.home.utils.aes

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Request IVs: 16 random characters split [FIRST_LEN] + [SECOND_LEN] + [THIRD_LEN]. The body
 * carries the first and third parts around the ciphertext; the middle part is remembered here by
 * [IVParameter.getKey] until the header interceptor takes it for the `encrypt` header.
 */
object IVUtil {
    const val FIRST_LEN = 4
    const val SECOND_LEN = 8
    const val THIRD_LEN = 4

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()
    private val pending = ConcurrentHashMap<String, IVParameter>()

    private fun randomString(length: Int) = buildString { repeat(length) { append(CHARS[random.nextInt(CHARS.length)]) } }

    fun getRandomIVParameter(): IVParameter {
        while (true) {
            val iv = IVParameter(randomString(FIRST_LEN), randomString(SECOND_LEN), randomString(THIRD_LEN))
            if (pending.putIfAbsent(iv.getKey(), iv) == null) return iv
        }
    }

    /** Rebuilds the outer parts from a body's `key` value (first part + ciphertext + third part). */
    fun toIVParameter(key: String): IVParameter =
        IVParameter(key.take(FIRST_LEN), "", if (key.length >= FIRST_LEN + THIRD_LEN) key.takeLast(THIRD_LEN) else "")

    fun getIVAndRemove(key: String): IVParameter? = pending.remove(key)
}
