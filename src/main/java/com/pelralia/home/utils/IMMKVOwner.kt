/*
 * Gives an owner type an MMKV store and its ID, which MMKVProperty delegates read and write;
 * clearAllKV empties that store.
 */
package com.pelralia.home.utils

import com.tencent.mmkv.MMKV

interface IMMKVOwner {


    // MMKV的mmapID，每个MMKV实例对应一个mmapID
    fun getMmapID(): String

    // MMKV实例对象
    // 注意👺：如需多进程读写，请调用 MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)
    fun getKv(): MMKV


    fun clearAllKV() {
        getKv().clearAll()
    }
}
