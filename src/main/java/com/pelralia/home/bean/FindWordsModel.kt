package com.pelralia.home.bean

/**
 *  Desc:   取词
 */
data class FindWordsModel(
    val page: List<FindPage>,
    val useCognitionStrategy: Int
)
