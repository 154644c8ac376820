/*
 * Measures and deletes the app's internal and external cache directories. Sizes are summed
 * recursively and formatted as whole KB or MB values with two decimals. Clearing walks each tree,
 * deleting files first and then the emptied directories, including the cache root itself.
 */
package com.pelralia.common.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * Contents：应用缓存管理类
 */
object CacheCleanManagerUtils {

    /**
     * If an exception occurs part way, the size counted so far is still formatted and returned.
     */
    fun getCacheSize(context: Context): String {
        var cacheSize = 0L
        try {
            cacheSize = getFolderSize(context.cacheDir)
            val externalCacheDir = context.externalCacheDir
            if (externalCacheDir != null) {
                cacheSize += getFolderSize(externalCacheDir)
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
        return getFormatSize(cacheSize)
    }

    fun clearCache(context: Context) {
        clearAllCache(context.cacheDir)
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            clearAllCache(externalCacheDir)
        }
    }

    /**
     * Integer division truncates before formatting. For example, 500 bytes gives "0KB", 3072 gives
     * "3.00KB", and 1572864 (1.5 MB) gives "1.00MB".
     */
    private fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024L
        if (kiloByte < 1) {
            return "0KB"
        }
        val megaByte = kiloByte / 1024L
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toDouble())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val result = BigDecimal(megaByte.toDouble())
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }

    /**
     * A null directory, or one whose listFiles returns null, adds 0 to the total.
     */
    private fun getFolderSize(file: File?): Long {
        var size = 0L
        file?.listFiles()?.forEach {
            size += if (it.isDirectory) {
                getFolderSize(it)
            } else {
                it.length()
            }
        }
        return size
    }

    /**
     * Files in a directory are deleted before the directory itself, because deleting a directory
     * fails while it still has contents.
     */
    private fun clearAllCache(dirPath: File?): Boolean {
        //最后判断执行删除操作
        if (dirPath?.isDirectory == true) {
            dirPath.listFiles()?.forEach {
                if (it.isFile) {
                    it.delete()
                } else {
                    clearAllCache(it)
                }
            }
        }
        // Returns true only if the final delete succeeds; clearCache ignores this result.
        return dirPath?.delete() == true
    }
}
