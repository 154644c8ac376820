package com.pelralia.home.bean

/**
 *  Desc:   国家代号数据
 */
data class CountryCode(
    val countryCode: String,
    val iso: String,
    val name: String,
    val nameEn: String
)
