/*
 * Holds three strings; getKey joins first and third, toFullString all three.
 */
package com.pelralia.home.utils.aes

class IVParameter(val first: String, val second: String, val third: String) {
    fun getKey() = first + third
    fun toFullString() = first + second + third
}
