/*
 * Loads the order list: getMyOrderList hands the getOrderListV2 call to request along with
 * myOrderListWrapper, from which the screen reads the resulting List<MyOrderV2>.
 */
package com.pelralia.home.ui.viewmodel

import com.pelralia.common.base.viewmodel.ZKBaseModel
import com.pelralia.common.base.viewmodel.ZKBaseViewModel
import com.pelralia.common.ext.request
import com.pelralia.core.http.httpbase.ResultStateWrapper
import com.pelralia.home.api.homeApi
import com.pelralia.home.bean.MyOrderV2

class MyOrderViewModel : ZKBaseViewModel<ZKBaseModel>() {

    val myOrderListWrapper = ResultStateWrapper<List<MyOrderV2>>()

    fun getMyOrderList() {
        request(
            { homeApi.getOrderListV2() },
            myOrderListWrapper)

    }


}
