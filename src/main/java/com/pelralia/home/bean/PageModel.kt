package com.pelralia.home.bean

/**
 * 分页模型
 * @param total 列表总条数
 * @param list 列表数据
 */
data class PageModel<T>(val total: Int, val list: List<T>)
