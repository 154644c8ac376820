/*
 * Immutable release record: version name and number, platform, download URL and a force-update
 * flag.
 */
package com.pelralia.home.bean

data class UpdateInfo(
    val describe: String,
    val downloadUrl: String,
    val forceUpdate: Boolean,
    val id: Int,
    val platform: String,
    val version: String,
    val versionNumber: Int,
)
