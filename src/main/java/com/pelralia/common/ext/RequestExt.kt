package com.pelralia.common.ext

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.core.http.BaseResponse
import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.core.http.httpbase.exception.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/*
 * How ViewModels call the API and screens watch the outcome. Requests run in viewModelScope
 * (main thread; Retrofit's suspend calls leave it for the network), so they end with the
 * ViewModel. Only envelope code 200 is success.
 */

private const val TAG = "ZKRequest"

/** A failed envelope as an [AppException]: the server's message (or the code) and its request id. */
private fun BaseResponse<*>.toAppException(): AppException {
    val msg: String? = getResponseMsg() // Gson may leave it null
    return AppException(getResponseCode(), msg.orEmpty().ifEmpty { "请求失败(${getResponseCode()})" }, getResponseId())
}

/** Calls [api] and posts loading (when [showLoading]), then the data on success or an [AppException] to [stateWrapper]. */
fun <T> ZKBaseViewModel<*>.request(
    api: suspend () -> BaseResponse<T>,
    stateWrapper: ResultStateWrapper<T>,
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    viewModelScope.launch {
        if (showLoading) stateWrapper.value = HttpResultState.onHttpLoading(loadingMessage)
        val state: HttpResultState<T> = try {
            val response = api()
            if (response.isSuccess()) HttpResultState.onHttpSuccess(response.getResponseData())
            else HttpResultState.onHttpError(response.toAppException())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w(TAG, "request failed", e)
            HttpResultState.onHttpError(AppException(e))
        }
        stateWrapper.value = state
    }
}

/**
 * Calls [api] and hands its whole result to [onSuccess], whatever the envelope's code (callers
 * that branch on codes such as 201 use this form); only a failure to get an answer reaches [onFailure].
 */
fun <T> ZKBaseViewModel<*>.request(
    api: suspend () -> T,
    onSuccess: (T) -> Unit,
    onFailure: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        val result = try {
            api()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w(TAG, "request failed", e)
            onFailure(AppException(e))
            return@launch
        }
        onSuccess(result)
    }
}

/** The same with the success handler as a trailing lambda: `request({ api.x() }) { … }`. */
fun <T> ZKBaseViewModel<*>.request(api: suspend () -> T, onSuccess: (T) -> Unit) = request(api, onSuccess, {})

/** Calls [api] and hands the data of a successful envelope to [onSuccess]; failures go to [onFailure] (by default only logged). */
fun <T> ZKBaseViewModel<*>.requestState(
    api: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onFailure: (AppException) -> Unit = { Log.w(TAG, "request failed: ${it.errorMsg} (${it.errorLog})") }
) {
    viewModelScope.launch {
        val error = try {
            val response = api()
            if (response.isSuccess()) {
                onSuccess(response.getResponseData())
                return@launch
            }
            response.toAppException()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppException(e)
        }
        onFailure(error)
    }
}

/** What a screen does for each state of a [ResultStateWrapper]. */
class ResultStateBuilder<T> {
    internal var success: (T) -> Unit = {}
    internal var failed: (AppException) -> Unit = {}
    internal var loading: () -> Unit = {}

    fun onSuccess(block: (T) -> Unit) { success = block }
    fun onFailed(block: (AppException) -> Unit) { failed = block }
    fun onLoading(block: () -> Unit) { loading = block }
}

/** Observes [wrapper] for as long as [owner] lives. */
fun <T> ResultStateWrapper<T>.observeState(owner: LifecycleOwner, block: ResultStateBuilder<T>.() -> Unit) {
    val builder = ResultStateBuilder<T>().apply(block)
    observe(owner) { state ->
        when (state) {
            is HttpResultState.Loading -> builder.loading()
            is HttpResultState.Success -> builder.success(state.data)
            is HttpResultState.Error -> builder.failed(state.error)
        }
    }
}

fun <T> LifecycleOwner.observeState(wrapper: ResultStateWrapper<T>, block: ResultStateBuilder<T>.() -> Unit) =
    wrapper.observeState(this, block)

@JvmName("observeStateOf")
fun <T> observeState(owner: LifecycleOwner, wrapper: ResultStateWrapper<T>, block: ResultStateBuilder<T>.() -> Unit) =
    wrapper.observeState(owner, block)
