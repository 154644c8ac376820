/*
 * Holds the home screen's state in one StateFlow and fills it from homeApi calls run through
 * requestState, each result copying one field of HomeScreenState into a new value. Some loaders
 * return early once their field is non-null, so they request only once per ViewModel. The
 * upgrade-dialog methods read and write flags and a read counter kept on DataRepository.
 * checkUpgradeCondition has to run first, because every other upgrade method does nothing until
 * isReadingTimeNoAIMode is true.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.requestState
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.utils.DataRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Every update replaces the whole value with a copy, so collectors receive a new state object
     * and no field is changed in place.
     */
    private val _state = MutableStateFlow(HomeScreenState())
    val state = _state.asStateFlow()

    enum class UpgradeDialogType {
        COLD_START, CLICK_COVER, READ_TWO_BOOKS
    }

    /**
     * Replay is zero, so an event emitted with no active collector is not delivered later. The
     * one-slot buffer lets tryEmit succeed while a collector is still handling the previous event.
     */
    private val _upgradeDialogEvent = MutableSharedFlow<UpgradeDialogType>(extraBufferCapacity = 1)
    val upgradeDialogEvent: SharedFlow<UpgradeDialogType> = _upgradeDialogEvent.asSharedFlow()

    fun getUserInfo() {
        requestState({
            homeApi.getUserInfo()
        }, { userInfo ->
            _state.value = _state.value.copy(userInfo = userInfo)
        })
    }

    fun checkAppUpdate() {
        // Once updateInfo is set, later calls send no request.
        if (_state.value.updateInfo != null) return
        requestState({
            homeApi.checkAppUpdate()
        }, { updateInfo ->
            _state.value = _state.value.copy(updateInfo = updateInfo)
        })
    }

    fun getFromLabList() {
        requestState({
            homeApi.getArticleLabList()
        }, { articleLabList ->
            _state.value = _state.value.copy(fromLabList = articleLabList)
        })
    }

    private var currentFromLab: String? = null

    fun getArticleListByLab(
        fromLabName: String,
        page: Int,
        pageSize: Int = 10
    ) {
        currentFromLab = fromLabName
        requestState({
            // This method, getTopicListByLab and getArticleListByType all write articleList, so
            // whichever response arrives last is the one shown.
            homeApi.getRcmdArticleListByFromLab(
                fromLabName,
                page,
                pageSize
            )
        }, { articlePage ->
            _state.value = _state.value.copy(articleList = articlePage)
        })
    }

    fun getTopicListByLab(
        id: Int,
        page: Int
    ) {
        requestState({
            // This passes 1 as the third argument, where getArticleListByType passes 0 to the same
            // endpoint.
            homeApi.getTopicArticleList(
                id,
                page,
                1
            )
        }, { articlePage ->
            _state.value = _state.value.copy(articleList = articlePage)
        })
    }

    fun clearArticleList() {
        // Each page response replaces articleList whole, and nothing in this class appends pages.
        _state.value = _state.value.copy(articleList = null)
    }

    fun clearRecentReadList() {
        _state.value = _state.value.copy(recentReadList = null)
    }

    fun getRecentReadList(page: Int, pageSize: Int = 10) {
        requestState({
            homeApi.getRecentReadArticleList(
                page,
                pageSize
            )
        }, { recentReadPage ->
            _state.value = _state.value.copy(recentReadList = recentReadPage)
        })
    }

    fun getUserPageInfo() {
        requestState({
            homeApi.getUserPageInfo()
        }, { userPageInfo ->
            _state.value = _state.value.copy(userPageInfo = userPageInfo)
        })
    }

    fun getResTypeList() {
        // Both this method and getTopicTabList call getResTypeList. This one passes 0 and stores
        // the result in resTypeList, while the other passes 1 and stores it in topicTypeList, and
        // each caches its own field.
        if (_state.value.resTypeList != null) return
        requestState({
            homeApi.getResTypeList(0)
        }, { typeList ->
            _state.value = _state.value.copy(resTypeList = typeList)
        })
    }

    fun getTopicTabList() {
        if (_state.value.topicTypeList != null) return
        requestState({
            homeApi.getResTypeList(1)
        }, { topicList ->
            _state.value = _state.value.copy(topicTypeList = topicList)
        })
    }

    fun getArticleListByType(typeId: Int, page: Int) {
        requestState({
            homeApi.getTopicArticleList(
                typeId,
                page,
                0
            )
        }, { articlePage ->
            _state.value = _state.value.copy(articleList = articlePage)
        })
    }

    fun getArticleInfoByArticleId(
        articleId: Int,
        fromLabName: String = ""
    ) {
        // Ids 0 and -1 send no request and leave topicArticle unchanged.
        if (articleId == 0 || articleId == -1) return
        requestState({
            homeApi.getRcmdArticleInfoByArticleId(
                articleId,
                fromLabName
            )
        }, { articleInfo ->
            _state.value = _state.value.copy(topicArticle = articleInfo)
        })
    }

    // 检查升级条件
    fun checkUpgradeCondition(userInfo: UserInfo) {
        // If the user is in no-AI mode, the stored read count is mirrored into state. Otherwise
        // both the state value and the stored count drop to 0, so reads made before the mode was
        // entered are not counted.
        val isNoAI = DataRepository.isReadingTimeWithoutAI(userInfo)
        _state.value = _state.value.copy(
            isReadingTimeNoAIMode = isNoAI,
            readBookCount = if (isNoAI) DataRepository.upgradeReadCount else 0
        )
        if (!isNoAI) {
            DataRepository.upgradeReadCount = 0
        }
    }

    // 应该显示升级弹框吗（从 DataRepository 检查）
    fun shouldShowUpgradeDialog(): Boolean {
        // This flag is separate from hasShowUpgradeFromReading, so the reading dialog can still
        // appear after the cold-start or cover dialog has been shown.
        return _state.value.isReadingTimeNoAIMode && !DataRepository.hasShowUpgradeDialog
    }

    // 应该从阅读页面显示升级弹框吗
    fun shouldShowUpgradeFromReading(): Boolean {
        return _state.value.isReadingTimeNoAIMode && !DataRepository.hasShowUpgradeFromReading
    }

    // 触发升级弹框显示（统一方法，处理所有检查和标记）
    fun triggerUpgradeDialog(type: UpgradeDialogType) {
        when (type) {
            // COLD_START and CLICK_COVER share one flag, so after either has shown, neither shows
            // again.
            UpgradeDialogType.COLD_START, UpgradeDialogType.CLICK_COVER -> {
                if (!shouldShowUpgradeDialog()) return
                DataRepository.hasShowUpgradeDialog = true
            }

            UpgradeDialogType.READ_TWO_BOOKS -> {
                if (!shouldShowUpgradeFromReading()) return
                DataRepository.hasShowUpgradeFromReading = true
            }
        }
        // The flag is already set when this line runs, so repeating a call with the same type
        // returns early even if this emission was dropped.
        _upgradeDialogEvent.tryEmit(type)
    }

    // 检查是否需要显示升级弹框（冷启动，只弹一次）
    fun checkColdStartUpgrade(): Boolean {
        // This returns a result instead of emitting an event. It also sets hasShowUpgradeDialog,
        // so a later COLD_START or CLICK_COVER trigger returns early.
        if (!_state.value.isReadingTimeNoAIMode) return false
        if (DataRepository.upgradeColdStartShown) return false
        DataRepository.upgradeColdStartShown = true
        DataRepository.hasShowUpgradeDialog = true
        return true
    }

    // 进入文章阅读
    fun onEnterArticleRead() {
        if (!_state.value.isReadingTimeNoAIMode) {
            return
        }
        // For example, a stored count of 1 becomes 2, which fires READ_TWO_BOOKS and then resets
        // the count to 0. The reset happens even when the trigger returns early because that
        // dialog was already shown.
        val readCount = DataRepository.upgradeReadCount + 1
        DataRepository.upgradeReadCount = readCount
        _state.value = _state.value.copy(readBookCount = readCount)

        if (readCount >= 2) {
            triggerUpgradeDialog(UpgradeDialogType.READ_TWO_BOOKS)
            DataRepository.upgradeReadCount = 0
            _state.value = _state.value.copy(readBookCount = 0)
        }
    }
}
