/*
 * Keeps app-wide flags and counters in the MMKV store with id data_repository, read and written
 * through delegated properties. Reads fall back to false, 0 or null when nothing is stored. The
 * login flag is handed to AccountManager's own store instead, and the reading-time check only
 * reads the given UserInfo.
 */
package com.pelralia.home.utils

import com.pelralia.home.bean.UserInfo
import com.tencent.mmkv.MMKV

/**
 * The app's local flags, each kept in MMKV under its property name.
 */
object DataRepository : IMMKVOwner {

    override fun getMmapID() = "data_repository"

    override fun getKv(): MMKV = MMKV.mmkvWithID(getMmapID())

    /**
     * Reads default to false when the key is absent, and a null written is stored as false, so the
     * flag never goes back to missing.
     */
    private fun bool() = MMKVProperty({ getKv().decodeBool(it, false) }, { getKv().encode(first, second ?: false) })

    private fun int() = MMKVProperty({ getKv().decodeInt(it, 0) }, { getKv().encode(first, second ?: 0) })

    var articleDebugEnable by bool()
    /**
     * The set is stored as given, with no default, and reads null until one is written.
     */
    var testWordData by MMKVProperty<Set<String>?>({ getKv().decodeStringSet(it, null) }, { getKv().encode(first, second) })
    var testWordPage by int()
    var hasShowAddTeacher by MMKVProperty<Boolean?>({ getKv().decodeBool(it, false) }, { getKv().encode(first, second ?: false) })
    var upgradeReadCount by int()
    var hasShowUpgradeDialog by bool()
    var hasShowUpgradeFromReading by bool()
    var upgradeColdStartShown by bool()
    var pendingUpgradeFromReading by bool()
    var skipUpgradeAfterRedeem by bool()
    var agreePrivacy by bool()
    var enabledUmengPush by bool()
    var hasPayResult by bool()
    var payResult by int()

    fun setLogin(login: Boolean) {
        AccountManager.get().setLogin(login)
    }

    /**
     * Has picture-book time but no AI time.
     */
    fun isReadingTimeWithoutAI(userInfo: UserInfo) = userInfo.hasRestTime && !userInfo.hasAITime

    /**
     * The flags that hold for one launch of the app.
     */
    fun resetColdStartFlags() {
        // Only these three are reset; the other upgrade flags and the counters keep their values
        // across launches.
        upgradeColdStartShown = false
        hasShowUpgradeDialog = false
        hasShowAddTeacher = false
    }
}
