/*
 * Exposes goods listing, order creation and order lookup through the home API, with each call
 * filling its own ResultStateWrapper via request. None of these calls passes showLoading, so all
 * of them use request's default for it. createOrder and queryOrder pass the API lambda and the
 * wrapper by position, in the same order the other calls name them.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.GoodsBuyInfoDTO
import com.pelralia.home.bean.GoodsModel
import com.pelralia.home.bean.Order

class VipViewModel:ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Despite the LiveData name, this is a ResultStateWrapper that createOrder fills.
     */
    val orderLiveData = ResultStateWrapper<Order>()
    val queryOrderWrapper = ResultStateWrapper<String>()
    val goodsListWrapper = ResultStateWrapper<List<GoodsModel>>()
    val goodsListV2Wrapper = ResultStateWrapper<List<GoodsBuyInfoDTO>>()
    fun getGoodsList() {
        request(
            api = {
                homeApi.getGoodsList()
            },
            stateWrapper = goodsListWrapper
        )
    }
    fun getGoodsListV2() {
        request(
            api = {
                homeApi.getGoodsListV2()
            },
            stateWrapper = goodsListV2Wrapper
        )
    }
    fun createOrder(goodsId:Int){
        request(
            {
                homeApi.createPayOrder(goodsId)
            },
            orderLiveData
        )
    }
    fun queryOrder(out_trade_no:String){
        request(
            {
                homeApi.queryPayOrder(out_trade_no)
            },
            queryOrderWrapper
        )
    }
}
