/*
 * Holds the article-writing screen's state: the new-word list and the selected word's id and
 * details.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.home.bean.NewWordInfo
import com.pelralia.home.bean.WritingWordInfo

data class ArticleWriteUiState(
    val newWordList: List<NewWordInfo> = emptyList(),
    val currentWordData: List<WritingWordInfo>? = null,  // 当前选中单词的详情
    val currentWordId: Int = -1  // 当前选中单词的ID
)
