/*
 * Wraps a nullable count of album articles read.
 */
package com.pelralia.home.bean

data class AlbumReadResponse(
    val readAlbumArticleCount: Int?
)
