package com.pelralia.home.bean

/**
 * 互动专辑实体
 */
data class InteractiveAlbumModel(
    val albumId: String,
    val title: String,
    val coverUrl: String,
    val description: String? = null
)
