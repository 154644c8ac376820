package com.pelralia.home.bean

/**
 * Purchase info for one goods item. The nullable fields are the ones that may be absent, and
 * promotionText defaults to null when omitted.
 */
data class GoodsBuyInfoDTO(
    val id: Int,
    val goodsTitle: String,
    val goodsDetails: String,
    val oldPrice: Float,
    val price: Float,
    val onSale: Int,
    val isRepeatPurchase: Int,
    val backgroundImg: String?,
    val buyButtonImg: String?,
    val goodsKey: String,
    val contractPlanId: Int?,
    val createTime: String?,
    val updateTime: String?,
    val useType: Int,
    val useDay: Int,
    val useMonth: Int,
    val startTime: String?,
    val endTime: String?,
    val bodyImgArray: List<String>?,
    val wxBuyPageUrl: String?,
    val promotionText: String? = null
) {
    fun toGoodsModel(): GoodsModel {
        // Absent values become defaults: 0 for contractPlanId, "" for the time strings, and an
        // empty list for bodyImgArray. backgroundImg fills bodyImg and headImg, with "" when missing.
        // goodsType and payCurrency are always 1, and rmbPrice copies price.
        return GoodsModel(
            bodyImg = backgroundImg,
            bodyImgArray = bodyImgArray ?: emptyList(),
            contractPlanId = contractPlanId ?: 0,
            createTime = createTime ?: "",
            endTime = endTime ?: "",
            goodsDetails = goodsDetails,
            goodsKey = goodsKey,
            goodsTitle = goodsTitle,
            goodsType = 1,
            headImg = backgroundImg ?: "",
            id = id,
            oldPrice = oldPrice,
            onSale = onSale,
            payCurrency = 1,
            price = price,
            rmbPrice = price,
            startTime = startTime ?: "",
            updateTime = updateTime ?: "",
            useDay = useDay,
            useMonth = useMonth,
            useType = useType,
            wxBuyPageUrl = wxBuyPageUrl,
            promotionText = promotionText
        )
    }
}
