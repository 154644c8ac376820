package com.pelralia.home.bean

import androidx.databinding.BaseObservable

/**
 * 商品实体
 */
data class GoodsModel(
    val bodyImg: String?,
    val bodyImgArray: List<String>,
    val contractPlanId: Int,
    val createTime: String,
    val endTime: String,
    val goodsDetails: String,
    val goodsKey: String,
    val goodsTitle: String,
    val goodsType: Int,
    val headImg: String,
    val id: Int,
    val oldPrice: Float,
    val onSale: Int,
    val payCurrency: Int,
    val price: Float,
    val rmbPrice: Float,
    val startTime: String,
    val updateTime: String,
    val useDay: Int,
    val useMonth: Int,
    val useType: Int,
    val wxBuyPageUrl: String? = null,
    val promotionText: String? = null,
    var isSelected: Boolean = false
) : BaseObservable()
