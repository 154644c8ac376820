/*
 * URL prefix constants for audio resources, each ending in a slash before file names.
 */
package com.pelralia.home.constant

const val ENGLISH_CHAR_URL_PREFIX = "https://images.example/chinese/audio/word/"
const val WORD_CHAR_URL_PREFIX = "https://images.example/chinese/audio/word/"
const val READ_URL_PREFIX = "http://video.example/audio/testread/"
