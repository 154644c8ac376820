package com.pelralia.common.http.aes

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The body cipher of the API: AES/CBC/PKCS5Padding, the IV being the 16 characters the caller
 * passes (as UTF-8 bytes). The key is configuration, not code: the system property
 * [KEY_PROPERTY] (16, 24 or 32 characters), the same setting the backend reads.
 * Ciphertext travels as lowercase hex.
 */
object AESUtils {
    const val KEY_PROPERTY = "zk.aes.key"

    private fun cipher(mode: Int, iv: String): Cipher {
        val key = System.getProperty(KEY_PROPERTY)
        if (key.isNullOrEmpty()) throw GeneralSecurityException("AES key not configured (system property $KEY_PROPERTY)")
        val ivBytes = iv.toByteArray(Charsets.UTF_8)
        if (ivBytes.size != 16) throw GeneralSecurityException("IV must be 16 bytes, got ${ivBytes.size}")
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(ivBytes))
        }
    }

    /** Encrypts [plain] (UTF-8) and returns the ciphertext as lowercase hex. */
    fun encrypt(plain: String, iv: String): String =
        cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** Decrypts [cipherBytes] and returns the UTF-8 text. */
    fun decrypt(cipherBytes: ByteArray, iv: String): String =
        String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(cipherBytes), Charsets.UTF_8)
}
