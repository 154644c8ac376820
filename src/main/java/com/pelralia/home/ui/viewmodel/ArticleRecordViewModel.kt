/*
 * Adds recording-mode behaviour on top of the article view model: it loads an article for
 * recording, uploads recorded audio files as multipart parts, fetches a saved recording, and
 * reports reading results tagged as sound-record reads. Network results land in the
 * ResultStateWrapper passed to each request call. The recording UI state lives in a StateFlow that
 * only updateRecordState changes.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.ArticleRecordDetailModel
import com.pelralia.home.bean.request.ReadReport
import com.pelralia.home.utils.UploadRecordUtils

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ArticleRecordViewModel : ArticleViewModel() {
    /**
     * Starts as Default, and the read-only recordState view keeps collectors from writing it.
     */
    private val _recordState = MutableStateFlow<RecordState>(RecordState.Default())
    val recordState: StateFlow<RecordState> = _recordState

    val uploadVoiceWrapper = ResultStateWrapper<String>()
    val recordDetailWrapper = ResultStateWrapper<ArticleRecordDetailModel>()

    fun updateRecordState(state: RecordState) {
        _recordState.value = state
    }

    fun getRecordBookDetailById(id: Int) {
        // A zero or negative id sends no request, so articleDetailWrapper keeps its previous
        // state.
        if (id <= 0) return
        request({
            homeApi.getRecordArticleDetail(id)
        }, articleDetailWrapper)
    }

    fun uploadRecordVoice(articleId: Int, format: String, files: List<String>, sourceTimestamp: String?) {
        // An empty list sends nothing and leaves uploadVoiceWrapper untouched.
        if (files.isEmpty()) return
        val parts: List<MultipartBody.Part> = files.map { path ->
            val file = File(path)
            // Every file becomes a part under the same field name "files", with its media type
            // derived from the file name.
            val mimeType: String = UploadRecordUtils.getMimeType(file.name)
            val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
            MultipartBody.Part.createFormData("files", file.name, requestBody)
        }
        request({
            // A null sourceTimestamp is sent as an empty string.
            homeApi.uploadVoice(articleId, format, sourceTimestamp.orEmpty(), parts)
        }, uploadVoiceWrapper, true)
    }

    fun getRecordSound(soundRecord: Int) {
        request({
            homeApi.getRecordDetail(soundRecord)
        }, recordDetailWrapper, true)
    }

    fun postRecordReport(
        articleId: Int,
        fromLabel: String,
        page: Int,
        currentContent: ArticleContent,
        readTime: Long
    ) {
        // Hash sets keep each sentence id at most once, even if sentences repeat an id.
        val readSet = HashSet<Int>()
        val wrongSet = HashSet<Int>()
        var validCount = 0
        val sentences = currentContent.sentence

        // For example, one clicked sentence with status 0, one unclicked sentence with status 2
        // and one unclicked sentence with status -1 give readSet {first}, wrongSet {second} and
        // validCount 2.
        sentences.forEach {
            if (it.isClicked) {
                readSet.add(it.id)
            } else if (it.status != -1) {
                wrongSet.add(it.id)
            }
            if (it.status != -1) {
                validCount++
            }
        }

        val request = ReadReport(
            articleId = articleId,
            clickWord = readSet.toList(),
            fromLabName = fromLabel,
            page = page,
            readTime = readTime,
            readType = ReadTypeConstants.SOUND_RECORD,
            readWordNum = validCount,
            unclickWord = wrongSet.toList(),
        )
        postReadReport(request)
    }

    /**
     * Tags the finish report with the sound-record read type.
     */
    fun postRecordFinish(articleModel: ArticleReadDetailModel) {
        postFinishReport(articleModel, ReadTypeConstants.SOUND_RECORD)
    }
}
