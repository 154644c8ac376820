/*
 * Immutable state for one test row; id is what row updates match on.
 */
package com.lorrarex.lib.dns.ui

data class DnsTestItem(
    val id: Long,
    val url: String,
    val statusText: String,
    val httpCode: Int? = null,
    val error: String? = null,
    val durationMs: Long? = null,
    val isTesting: Boolean = false
) {
    /**
     * For example, 42 shows as "42 ms"; null shows as "-".
     */
    fun durationText(): String = durationMs?.let { "$it ms" } ?: "-"

}
