package com.pelralia.home.ui.viewmodel

/**
 * Each string equals its constant's name exactly; the trailing notes give the feature label.
 */
object ReadTypeConstants {
    val ARTICLE_READ =  "ARTICLE_READ" //文章阅读
    val RECOGNIZE = "RECOGNIZE"//拍一拍
    val FIND_WORD = "FIND_WORD"//找找看
    val SOUND_RECORD = "SOUND_RECORD"//录音多听读
    val ALBUM_READ = "ALBUM_READ"//精品听读
    val REVIEW = "REVIEW"//复习巩固

}
