package com.pelralia.home.constant

/**
 * LogV2read常量
 */
object LogV2read {
    const val TAG_LIKE_READ: String = "1" // 根据喜好阅读1-12作品
    const val TAG_ALL_READ: String = "2"  // 分阶段阅读_全领域

    //3----分阶段阅读_1-3年级
    //4----分阶段阅读_4-6年级
    //5-----分阶段阅读_7-10年级
    const val RESOURCE_LIBRARY: String = "6" //阅读资源库

    const val RECENTLY_READ: String = "7" // 最近阅读
    const val EXTEND_READ: String = "8" // 拓展阅读
    const val ALBUM_READ: String = "9" // 专辑阅读
    const val MY_LIKE: String = "10" // 我喜欢
    /**
     * These fill codes 3 to 5 from the note above, so "1" to "10" are each used once.
     */
    const val TAG_1_TO_3 = "3"
    const val TAG_4_TO_6 = "4"
    const val TAG_7_TO_10 = "5"
}
