/*
 * Models the rows of the privacy list as a sealed hierarchy, so a when over it needs no else
 * branch. A row either carries an Android permission string or a UMPermissionType.
 */
package com.pelralia.home.ui.mine.activity

sealed class PrivacySettingsInfo(
    open val title: String,
    open val description: String
) {
    data class SystemPermission(
        override val title: String,
        override val description: String,
        val permission: String
    ) : PrivacySettingsInfo(title, description)
    
    data class UMPermission(
        override val title: String,
        override val description: String,
        val type: UMPermissionType,
    ) : PrivacySettingsInfo(title, description)
    
    enum class UMPermissionType {
        PUSH,
    }
}
