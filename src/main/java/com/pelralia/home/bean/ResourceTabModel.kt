package com.pelralia.home.bean

import androidx.databinding.BaseObservable

/**
 * 资源标签模型
 */
data class ResourceTabModel(
    val typeId: Int,
    val typeName: String,
    val description: String?,
    val icon: String?,
    val background: String?,
    val articleCount: Int,
    var isSelected: Boolean
) : BaseObservable()
