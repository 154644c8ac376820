/*
 * Declares the home module's backend endpoints as suspend Retrofit methods and exposes one shared
 * implementation through homeApi. Each method maps to a relative path, which resolves against the
 * base URL of the instance obtained from ZKHttpApi.INSTANCE. Server results arrive wrapped in
 * ZKResponse. Arguments become query parameters, a serialized request body, or multipart parts,
 * depending on their annotation. Callers must invoke these methods from a coroutine, because each
 * one suspends until the HTTP exchange ends.
 */
package com.pelralia.home.api

import com.pelralia.common.http.ZKHttpApi
import com.pelralia.common.http.ZKResponse
import com.pelralia.home.bean.AMountReadRecord
import com.pelralia.home.bean.AlbumReadResponse
import com.pelralia.home.bean.ArticleLab
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.ArticleRecommendModel
import com.pelralia.home.bean.ArticleRecordDetailModel
import com.pelralia.home.bean.CountryCode
import com.pelralia.home.bean.FindWordsModel
import com.pelralia.home.bean.GoodsBuyInfoDTO
import com.pelralia.home.bean.GoodsModel
import com.pelralia.home.bean.KnowWordExport
import com.pelralia.home.bean.ModifyUserInfoData
import com.pelralia.home.bean.MyArticleWork
import com.pelralia.home.bean.MyOrder
import com.pelralia.home.bean.MyOrderV2
import com.pelralia.home.bean.Order
import com.pelralia.home.bean.PageModel
import com.pelralia.home.bean.RedeemInfo
import com.pelralia.home.bean.RedeemResultData
import com.pelralia.home.bean.ResourceTabModel
import com.pelralia.home.bean.TestWord
import com.pelralia.home.bean.UpdateInfo
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.bean.UserPageInfo
import com.pelralia.home.bean.UserReadDataModel
import com.pelralia.home.bean.WritingWordInfo
import com.pelralia.home.bean.request.ReadReport
import com.pelralia.home.utils.DataRepository
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations at runtime. Each method returns a body
 * type rather than a Response, so a non-2xx status or a network failure is thrown as an exception
 * instead of being returned inside ZKResponse. Callers therefore need their own error handling.
 */
interface ZKHomeApi {

    /**
     * The map is untyped, so its keys and value types are not checked at compile time. Whatever
     * entries the caller puts in are serialized as the request body by the converter configured on
     * the Retrofit instance.
     */
    @POST("accountuser/user/reg")
    suspend fun register(@Body user: HashMap<String, Any>): ZKResponse<String>

    /**
     * Every map entry becomes its own query parameter, so the map's keys must match the parameter
     * names the server expects.
     */
    @GET("accountuser/account/sendCode")
    suspend fun sendCode(@QueryMap map: HashMap<String, String>): ZKResponse<String>

    @POST("accountuser/account/login")
    suspend fun login(@Body user: HashMap<String, Any>): ZKResponse<String>

    @GET("user/getUserInfo")
    suspend fun getUserInfo(): ZKResponse<UserInfo>

    @GET("user/userPageInfo")
    suspend fun getUserPageInfo(): ZKResponse<UserPageInfo>

    @POST("user/modifyUserInfo")
    suspend fun modifyUserInfo(@Body modifyUserInfoData: ModifyUserInfoData): ZKResponse<Int>

    @POST("accountuser/account/cancel")
    suspend fun logout(): ZKResponse<String>

    @Multipart
    @POST("upload/headImg")
    suspend fun uploadHeadImg(@Part file: MultipartBody.Part): ZKResponse<String>

    @GET("article/fromLabList")
    suspend fun getArticleLabList(): ZKResponse<List<ArticleLab>>

    @GET("article/articleListByType")
    suspend fun getArticleListByType(
        @Query("typeId") typeId: Int,
        @Query("page") page: Int
    ): ZKResponse<List<ArticleRecommendModel>>

    @GET("article/rcmdArticleList/byFromLabAndUser")
    suspend fun getRcmdArticleListByFromLab(
        @Query("fromLabName") fromLabName: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ZKResponse<PageModel<ArticleRecommendModel>>

    /**
     * Callers who pass only articleId still send a fromLabName parameter, filled with the default
     * value.
     */
    @GET("article/rcmdArticleInfo/byArticleIdAndUser")
    suspend fun getRcmdArticleInfoByArticleId(
        @Query("articleId") articleId: Int,
        @Query("fromLabName") fromLabName: String = ""
    ): ZKResponse<ArticleRecommendModel>

    /**
     * Kotlin evaluates the default at every call, so the current value of
     * DataRepository.articleDebugEnable is read each time. Changing that flag affects later
     * requests without any change to the callers.
     */
    @GET("article/l1/articleDetail/byId")
    suspend fun getArticleDetail(
        @Query("articleId") articleId: Int,
        @Query("forceEnableLeadRead") forceEnableLeadRead: Boolean = DataRepository.articleDebugEnable
    ): ZKResponse<ArticleReadDetailModel>

    @GET("article/l2/searchWordDetail")
    suspend fun getFindWordDetail(@Query("articleId") articleId: Int): ZKResponse<FindWordsModel>

    @GET("article/l3/recordArticleDetail/byId")
    suspend fun getRecordArticleDetail(@Query("articleId") articleId: Int): ZKResponse<ArticleReadDetailModel>

    @GET("article/review/searchWordDetail")
    suspend fun getReviewSearchWordDetail(): ZKResponse<FindWordsModel>

    /**
     * The array is serialized whole as the request body, so one call can carry any number of
     * record ids.
     */
    @POST("soundRecord/delete")
    suspend fun deleteRecord(@Body deleteArray: Array<Int>): ZKResponse<Any>

    /**
     * This method mixes URL query parameters with multipart parts. Each element of files is added
     * as a separate part, in list order. sourceTimestamp is sent as a string, so the caller
     * chooses its format.
     */
    @Multipart
    @POST("soundRecord/appuploadVoice")
    suspend fun uploadVoice(
        @Query("articleId") articleId: Int,
        @Query("format") format: String,
        @Query("sourceTimestamp") sourceTimestamp: String,
        @Part files: List<MultipartBody.Part>
    ): ZKResponse<String>

    /**
     * The request is a POST, yet its only argument travels in the query string, so no request body
     * is sent.
     */
    @POST("soundRecord/detail")
    suspend fun getRecordDetail(@Query("soundRecord") soundRecord: Int): ZKResponse<ArticleRecordDetailModel>

    @POST("soundRecord/list")
    suspend fun getRecordList(): ZKResponse<List<MyArticleWork>>

    /**
     * readflag is sent unchanged as a string. The parameter name differs in case from the query
     * key "readFlag", and the query key is the one the server sees.
     */
    @GET("readRecord/setArticleReadFlag")
    suspend fun setArticleReadFlag(
        @Query("articleId") articleId: Int,
        @Query("readFlag") readflag: String
    ): ZKResponse<Any>

    @GET("appWechatPay/queryOrder")
    suspend fun queryPayOrder(@Query("outTradeNo") outTradeNo: String): ZKResponse<String>

    @GET("appWechatPay/createOrder")
    suspend fun createPayOrder(@Query("goodsId") goodsId: Int): ZKResponse<Order>

    @GET("user/orderList")
    suspend fun getOrderList(): ZKResponse<List<MyOrder>>

    @GET("user/orderListV2")
    suspend fun getOrderListV2(): ZKResponse<List<MyOrderV2>>

    @GET("goodsinfo/appSaleGoods")
    suspend fun getGoodsList(): ZKResponse<List<GoodsModel>>

    @GET("goodsinfo/appSaleGoodsV2")
    suspend fun getGoodsListV2(): ZKResponse<List<GoodsBuyInfoDTO>>

    @GET("growRecord/readHistoryExport")
    suspend fun getReadRecordList(): ZKResponse<AMountReadRecord>

    @POST("readRecord/finishReading")
    suspend fun finishReading(@Body map: HashMap<String, Any>): ZKResponse<Any>

    @GET("article/recognize/wordInfo")
    suspend fun recognizeWordInfo(@Query("wordId") wordId: Int): ZKResponse<List<WritingWordInfo>>

    /**
     * time is sent as a Long query value. Its unit is decided by the caller, not checked here.
     */
    @GET("readRecord/recognize/reportTime")
    suspend fun recognizeReportTime(@Query("articleId") articleId: Int, @Query("time") time: Long): ZKResponse<Any>

    @POST("searchwordRecord/searchWordReport")
    suspend fun searchWordReport(@Body map: HashMap<String, Any>): ZKResponse<Any>

    @POST("readRecord/readReport")
    suspend fun readReport(@Body param: ReadReport): ZKResponse<Any>

    @GET("article/getTypeList")
    suspend fun getResTypeList(@Query("articleFrom") articleFrom: Int): ZKResponse<List<ResourceTabModel>>

    @POST("appWechatPay/notifyOrder")
    suspend fun payNotify(@Body params: HashMap<String, Any>): ZKResponse<Any>

    /**
     * Unless a caller overrides it, platform is always sent as "Android". Both values go in the
     * query string even though the method is a POST.
     */
    @POST("accountuser/account/uVerifyLogin")
    suspend fun uVerifyLogin(@Query("loginToken") loginToken: String, @Query("platform") platform: String = "Android"): ZKResponse<String>

    @GET("test/testStart")
    suspend fun getTestWordList(): ZKResponse<List<TestWord>>

    @POST("test/submitTestResult")
    suspend fun submitTestResult(@Body hashMap: HashMap<String, Any>): ZKResponse<Any>

    @GET("version/check")
    suspend fun checkAppUpdate(): ZKResponse<UpdateInfo>

    @POST("test/cleanTestResult")
    suspend fun cleanTestWordResult(): ZKResponse<Any>

    /**
     * Paging is 1:1 with the page argument. The third query key is spelled articleForm here, while
     * getResTypeList uses articleFrom; each key is sent exactly as written.
     */
    @GET("article/listByType")
    suspend fun getTopicArticleList(
        @Query("typeId") typeId: Int,
        @Query("page") page: Int,
        @Query("articleForm") articleForm: Int
    ): ZKResponse<PageModel<ArticleRecommendModel>>

    @GET("article/recentReadedArticleList")
    suspend fun getRecentReadArticleList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ZKResponse<PageModel<ArticleRecommendModel>>

    @GET("growRecord/growRecordExport")
    suspend fun exportUserGrowRecord(@Query("type") type: Int): ZKResponse<UserReadDataModel>

    @GET("growRecord/knowWordExport")
    suspend fun exportUserReadStatus(): ZKResponse<KnowWordExport>

    /**
     * As with sendCode, each entry of params becomes one query parameter on the request.
     */
    @GET("config/getCountryList")
    suspend fun getCountryList(@QueryMap params: HashMap<String, String>): ZKResponse<List<CountryCode>>

    @GET("membership/membershipBuyBanner")
    suspend fun membershipBuyBanner(): ZKResponse<String>

    @GET("readRecord/completeAlbumRead")
    suspend fun completeTopicRead(@Query("articleId") articleId: Int): ZKResponse<AlbumReadResponse>

    @GET("redeemCodes/getRedeemInfo")
    suspend fun getRedeemInfo(): ZKResponse<RedeemInfo>

    @GET("redeemCodes/redeem")
    suspend fun redeem(@Query("code") code: String): ZKResponse<RedeemResultData>
}

/**
 * The by lazy delegate creates the implementation on first access and reuses it afterwards. With
 * the default synchronized mode, concurrent first accesses still produce a single instance shared
 * by every caller.
 */
val homeApi by lazy {
    ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
}
