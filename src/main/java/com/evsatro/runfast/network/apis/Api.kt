/*
 * Declares the merchant app's HTTP endpoints as a Retrofit interface, with each call returned as
 * an RxJava Observable that runs when subscribed. POST methods marked @FormUrlEncoded send @Field
 * or @FieldMap values as a form body, and GET methods send @Query values in the URL. Retrofit
 * leaves out any field or query whose value is null, so the nullable defaults mean "not sent".
 * Kotlin evaluates default arguments such as GlobalVariables.storeId and the merchant's team id on
 * each call, so list and order requests pick up whatever store or team is current when they are
 * made. Responses come back as model types or as raw fastjson objects that callers read by key.
 */
package com.evsatro.runfast.network.apis

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.CountLogResult
import com.evsatro.runfast.model.CountPackage
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.DistributionTime
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.OrderProcess
import com.evsatro.runfast.model.OrderRecord
import com.evsatro.runfast.model.OrderResult
import com.evsatro.runfast.model.PayType
import com.evsatro.runfast.model.ReservesLogResult
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.model.Store
import com.evsatro.runfast.model.TeamAuthBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Single Retrofit service for login, orders, delivery, billing, agreements and couriers. Retrofit
 * builds the implementation, and no method has a body of its own.
 */
interface Api {

    //商户登录
    @POST("api/verify/sendMessage")
    @FormUrlEncoded
    fun sendLoginMessage(@Field("tel") tel: String,
                         @Field("login_terminal") login_terminal: String = "2",
                         @Field("mess_type") mess_type: String = "6",
                         @Field("need_code") need_code: String = "0",
                         @Field("length") length:String="6"
    ): Observable<JSONObject>

    /**
     * SMS-code login. All four parameters are non-null Strings, so tel, code, vid and image_code
     * are always posted together, even when the image code is empty.
     */
    @POST("merchant/merchant/messageLogin")
    @FormUrlEncoded
    fun telLogin(@Field("tel") tel: String, @Field("code") code: String, @Field("vid") vid: String, @Field(
        "image_code"
    ) image_code: String): Observable<LoginBean>


    /**
     * Password login that posts the same vid and image_code pair as telLogin, plus login_lock,
     * which defaults to "1" unless the caller overrides it.
     */
    @POST("merchant/merchant/login2")
    @FormUrlEncoded
    fun login(
        @Field("tel") tel: String,
        @Field("password") password: String,
        @Field("vid") vid: String, @Field(
        "image_code"
    ) image_code: String, @Field(
        "login_lock"
    ) login_lock: String = "1"): Observable<LoginBean>

    //获取图片验证码
    @GET("Api/Verify/getImageVerify")
    fun getImageVerify(): Observable<JSONObject>

    /**
     * Same endpoint and fields as sendLoginMessage, and only the default mess_type differs.
     * Callers choose the kind of message by which method they call, not by passing an argument.
     */
    @POST("api/verify/sendMessage")
    @FormUrlEncoded
    fun sendResetPasswordMessage(
        @Field("tel") tel: String,
        @Field("login_terminal") login_terminal: String = "2",
        @Field("mess_type") mess_type: String = "2",
        @Field("need_code") need_code: String = "0",
        @Field("length") length: String = "6"
    ): Observable<JSONObject>

    /**
     * Checks a phone number and SMS code for password recovery. The raw JSONObject is returned, so
     * the caller must read the result keys itself.
     */
    @POST("api/auth/findPwd")
    @FormUrlEncoded
    fun findPwd(
        @Field("tel") tel: String,
        @Field("code") code: String
    ): Observable<JSONObject>

    /**
     * Posts the new password and its confirmation as separate fields. The request carries nothing
     * else that identifies the account.
     */
    @POST("api/merchant/setPassword")
    @FormUrlEncoded
    fun setPassword(
        @Field("password") password: String,
        @Field("re_password") re_password: String
    ): Observable<List<EmptyData>>

    /**
     * Takes no parameters and returns the list of DistributionTime entries that the server sends.
     */
    @GET("Merchant/DeliveryConfig/getPreTime")
    fun getDistributionTime(): Observable<List<DistributionTime>>

    /**
     * Both order_id and type are required form fields. The result is typed as a list of EmptyData,
     * like the other simple action endpoints here.
     */
    @POST("Merchant/Order/printOrder")
    @FormUrlEncoded
    fun printOrder(
        @Field("order_id") order_id: String,
        @Field("type") type: String
    ):Observable<List<EmptyData>>

    /**
     * The image is posted as a single form field named stream, so it travels URL-encoded inside
     * the body, not as a multipart part. The response is read as a plain String.
     */
    @POST("api/tool/uploadImg")
    @FormUrlEncoded
    fun uploadImg(
        @Field("stream") stream: String
    ): Observable<String>

    /**
     * Every map entry becomes one form field, so the caller decides which login fields are sent.
     * An empty map posts an empty form.
     */
    @POST("merchant/merchant/newLogin")
    @FormUrlEncoded
    fun newLogin(
        @FieldMap param:Map<String,String>
    ):Observable<LoginBean>

    //按商户获取登录token
    @POST("merchant/merchant/getToken")
    @FormUrlEncoded
    fun getToken(
        @Field("login_type") login_type: String,
        @Field("merchant_id") merchant_id: String
    ): Observable<LoginBean>


    /**
     * 获取门店列表
     * */
    @GET("Merchant/Channel/getStoreList")
    fun getStoreList(): Observable<List<Store>>

    /**
     * 获取商户信息
     * */
    @GET("merchant/merchant/getInfo")
    fun getInfo(): Observable<Merchant>

    /**
     * 刷新token
     * */
    @GET("api/common/refreshEncryptStr")
    fun refreshToken(): Observable<JSONObject>

    /**
     * 获取商户支付方式
     * */
    @GET("Merchant/MerchantConfig/getMerchantPayType")
    fun getMerchantPayType(): Observable<PayType>


    /**
     * 获取已受理订单
     * */
    @GET("Merchant/Order/getSendOrders")
    fun getSendOrders(
        @Query("page") page: Int
        , @Query("store_id") store_id: String = GlobalVariables.storeId
        , @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 获取待取餐订单
     * */
    @GET("Merchant/Order/getWaitGetOrders")
    fun getWaitGetOrders(
        @Query("page") page: Int
        , @Query("store_id") store_id: String = GlobalVariables.storeId
        , @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 获取异常订单
     * */
    @GET("Merchant/AbnormalOrder/getAbnormalOrders")
    fun getAbnormalOrders(
        @Query("page") page: Int
        , @Query("store_id") store_id: String = GlobalVariables.storeId
        , @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 待发单订单
     * */
    @GET("Merchant/Order/getWaitSendOrders")
    fun getWaitSendOrders(
        @Query("page") page: Int
        , @Query("store_id") store_id: String = GlobalVariables.storeId
        , @Query("size") size: Int = 15
        , @Query("all_order_ids") all_order_ids: String? = null
    ): Observable<OrderResult>

    /**
     * 已接单
     * */
    @GET("Merchant/Order/getWaitTakeOrders")
    fun getWaitTakeOrders(
        @Query("page") page: Int
        , @Query("store_id") store_id: String = GlobalVariables.storeId
        , @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 撤单订单列表
     * */
    @GET("/Merchant/Order/getRepealOrders")
    fun getRepealOrders(
        @Query("page") page: Int
        , @Query("size") size: Int = 15
        , @Query("store_id") store_id: String = GlobalVariables.storeId
    ): Observable<OrderResult>

    /**
     * 检测超时订单
     * */
    @GET("merchant/orderSync/checkOverTimeOrder")
    fun checkOverTimeOrder(): Observable<JSONObject>

    /**
     * 手动发单
     * */
    @POST("Merchant/Order/dealTpOrder3")
    @FormUrlEncoded
    fun sendOrder(
        @Field("order_id") order_id: String,
        @Field("pay_type") pay_type: String,
        @Field("order_key") order_key: String,
        @Field("coupon_id") coupon_id: String,
        @Field("weight") weight: String,
        @Field("pre_time") pre_time: String,
        @Field("tips") tips: String
    ): Observable<List<EmptyData>>

    /**
     * 批量发单
     * 注：批量发单过程不允许更改配送时间, 以及希望配送完成时间, 订单重量, 优惠券信息
     * 只允许增加订单小费
     * 使用统一的发单配送时间以及小费
     * */
    @POST("Merchant/Order/batchSendOrders")
    @FormUrlEncoded
    fun batchSendOrders(
        @Field("order_ids") order_ids: String,
        @Field("pre_times") pre_time: String,
        @Field("tips") tips: String
    ): Observable<JSONObject>
    /**
     * 批量撤单
     * */
    @POST("merchant/order/batchRepealOrders")
    @FormUrlEncoded
    fun batchRepealOrders(
        @Field("order_ids") order_ids: String
    ): Observable<JSONObject>
    /**
     * 批量自配送
     * */
    @POST("merchant/order/batchSelfDeliveryOrders")
    @FormUrlEncoded
    fun batchSelfDeliveryOrders(
        @FieldMap param: Map<String,String>
    ): Observable<JSONObject>

    /**
     * 撤单
     * */
    @POST("merchant/order/repealOrder")
    @FormUrlEncoded
    fun repealOrder(@Field("order_id") order_id: String
                    , @Field("is_force") is_force: String
                    , @Field("reason") reason: String = ""
    ): Observable<List<EmptyData>>


    //取消配送
    @POST("Merchant/Order/cancelDelivery")
    @FormUrlEncoded
    fun cancelDelivery(
        @Field("order_id") order_id: String
    ): Observable<List<EmptyData>>

    //添加小费
    @POST("Merchant/Order/addTip")
    @FormUrlEncoded
    fun addTip(
        @Field("order_id") order_id: String,
        @Field("tip") tip: String
    ): Observable<List<EmptyData>>

    //延长接单时长
    @POST("Api/Merchant/updateMerchant")
    @FormUrlEncoded
    fun updateMerchant(
        @Field("state") state: String
    ): Observable<List<EmptyData>>

    //生效渠道列表
    @GET("Api/Subscribe/getMerchantAliasTopic")
    fun getMerchantAliasTopic(): Observable<MutableList<String>>

    //开启自配送
    @POST("Merchant/Order/selfDeliveryOrder")
    @FormUrlEncoded
    fun selfDeliveryOrder(
        @FieldMap param: Map<String, String>
    ): Observable<JSONObject>

    //完成自配送
    @POST("Merchant/Order/overSelfDeliveryOrder")
    @FormUrlEncoded
    fun overSelfDeliveryOrder(
        @Field("order_id") order_id: String
    ): Observable<List<EmptyData>>

    //获取所有配送费用
    @POST("Merchant/DeliveryOrder/getAllDeliveryFee")
    @FormUrlEncoded
    fun getAllDeliveryFee(
        @Field("order_id") order_id: String,
        @Field("pre_times") pre_times: String? = null,
        @Field("weight") weight: String? = null,
        @Field("coupon_id") coupon_id: String? = null,
        @Field("tips") tips: String? = null
    ): Observable<DeliveryFee>


    //获取订单
    @GET("Merchant/Order/getOrder")
    fun getOrder(
        @Query("team_id") team_id: String? = GlobalVariables.merchant?.team?.team_id,
        @Query("order_id") order_id: String
    ): Observable<Order>

    //订单日志
    @GET("merchant/order/getOrderLog")
    fun getOrderLog(
        @Query("order_id") order_id: String
    ): Observable<List<OrderRecord>>

    //订单流水
    @GET("Merchant/Order/getorderNewProcess")
    fun getOrderProcess(
        @Query("order_id") order_id: String
    ): Observable<List<OrderProcess>>

    //搜索订单
    @POST("Merchant/Order/searchOrders")
    @FormUrlEncoded
    fun searchOrders(
        @Field("search") search: String,
        @Field("type") type: String
    ): Observable<List<Order>>

    /**
     * 查询订单是否在可配送范围内
     * */
    @GET("merchant/order/checkMerchantReceiveArea")
    fun checkMerchantReceiveArea(
        @Query("order_id") order_id: String
    ): Observable<List<EmptyData>>

    /**
     * 检测队伍内是否可发配送
     * */
    @POST("merchant/deliveryOrder/checkSendDelivery")
    @FormUrlEncoded
    fun checkSendDelivery(@Field("order_id") order_id: String): Observable<List<EmptyData>>

    /**
     * 提交发单
     * */
    @POST("merchant/DeliveryOrder/sendDeliveryOrder")
    @FormUrlEncoded
    fun sendDeliveryOrder(@FieldMap param: Map<String,String>): Observable<JSONObject>

    /**
     * 再次发单
     * */
    @POST("Merchant/DeliveryOrder/againSendOrderDelivery")
    @FormUrlEncoded
    fun againSendOrderDelivery(@Field("order_id") order_id: String): Observable<JSONObject>

    /**
     * 运力监测
     * */
    @POST("merchant/Delivery/checkAuthDelivery")
    fun checkAuthDelivery(): Observable<List<EmptyData>>
    /**
     * 检测支付状态
     * */
    @GET("merchant/package/checkPayStatus")
    fun checkPayStatus(@Query("log_id") log_id: String?): Observable<List<EmptyData>>

    /**
     * 按订单查询支付状态
     * */
    @GET("Merchant/Pay/checkPayLogStatusByOrderId")
    fun getPayStatus(@Query("order_id") order_id: String): Observable<JSONObject>

    /**
     * 获取计次消费记录
     * */
    //请求套餐链接
    @GET("merchant/package/getPackages")
    fun getPackages(): Observable<List<CountPackage>>

    //请求在线支付链接
    @GET("merchant/package/getOnlineUrl")
    fun getOnlineUrl(@Query("package_id") package_id: String): Observable<JSONObject>

    //请求计次消费记录
    @GET("merchant/package/getPackageLogs")
    fun getPackageLogs(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): Observable<CountLogResult>

    /**
     * 获取提成消费记录
     * */
    //获取商户MtToken
    @GET("merchant/merchant/getMerchantMtToken")
    fun getMerchantMtToken(): Observable<JSONObject>

    //获取授权链接
    @GET("merchant/merchant/getAuthRedirectUrl")
    fun getAuthRedirectUrl(): Observable<JSONObject>

    //请求储备金余额
    @GET("merchant/fund/getBalance")
    fun getBalance(): Observable<JSONObject>

    //请求储备金充值/提成 详情列表
    @GET("merchant/fund/getFundLogs")
    fun getFundLogs(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): Observable<ReservesLogResult>


    /**
     * 获取商户未读消息数量
     * */
    @GET("merchant/merchant/getNoReadMsgCount")
    fun getNoReadMsgCount(): Observable<JSONObject>


    /**
     * APP咨询公告获取相关接口
     * */
    @GET("api/TeamAgreement/getAgreements")
    fun getAgreements(@Query("type") type:String="2",
                      @Query("team_id") team_id: String? = null,
                      @Query("is_content") isContent: String? = null,
                      @Query("is_origin") is_origin: String? = null,
                      @Query("is_mini_app") isMiniApp: String? = null,
    ): Observable<List<Agreement>>

    /**
     * Returns the response body as a String instead of a parsed model. agreement_type, team_id and
     * id are required, while type, from_wecom and is_origin default to "2", "3" and "1".
     */
    @GET("home/index/statement")
    fun getOneAgreement(
        @Query("type") type:String="2",
        @Query("agreement_type") agreement_type:String,
        @Query("team_id") team_id:String,
        @Query("id") id:String,
        @Query("from_wecom") from_wecom:String="3",
        @Query("is_origin") is_origin:String="1"
    ): Observable<String>
    /**
     * 获取项目默认判断队伍加入门店功能
     * */
    @GET("api/Partner/getModule")
    fun getPartnerModule(@Query("team_id") team_id: String): Observable<JSONObject>

    /**
     * Fetches the team authorisation data for one team id and parses it into TeamAuthBean.
     */
    @GET("api/TeamAgreement/getTeamAuth")
    fun getTeamAuth(@Query("team_id") team_id: String): Observable<TeamAuthBean>

    /**
     * Takes no parameters and returns raw JSON, so printer details are read by key by the caller.
     */
    @GET("Merchant/Print/getSupportPrinter")
    fun getSupportPrinter():Observable<JSONObject>


    /**
     * 查询撤单显示标签
     * */
    @GET("merchant/order/checkTagInRange")
    fun checkTagInRange(
        @Query("customer_tag") customer_tag: String
    ): Observable<JSONObject>

    /**
     * This is the only method that parses its result as a top-level JSON array. It is queried by
     * phone number alone, with no store or team parameter.
     */
    @GET("merchant/merchant/checkMultiTeam")
    fun checkMultiTeam(
        @Query("tel") tel: String
    ): Observable<JSONArray>

    /**
     * Paged courier list where page and size are both required, unlike the order lists, which
     * default size to 15. The result is a plain list, not a wrapper such as OrderResult.
     */
    @GET("merchant/courier/getOtherCourierList")
    fun getOtherCourierList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ):Observable<List<Rider>>

    /**
     * The annotation order has no effect in Retrofit. is_default is sent as a String, so the
     * caller supplies its exact text form.
     */
    @FormUrlEncoded
    @POST("merchant/courier/addOtherCourier")
    fun addOtherCourier(
        @Field("courier_name") courier_name: String,
        @Field("courier_tel") courier_tel: String,
        @Field("is_default") is_default: String
    ):Observable<List<EmptyData>>

    /**
     * Deletes a courier entry by the id field, which is the same key that editOtherCourier uses.
     */
    @FormUrlEncoded
    @POST("merchant/courier/delOtherCourier")
    fun delOtherCourier(
        @Field("id") id: String
    ):Observable<List<EmptyData>>

    /**
     * Posts the same fields as addOtherCourier plus id. All four are non-null Strings, so every
     * field is sent on each edit, even when only one has changed.
     */
    @FormUrlEncoded
    @POST("merchant/courier/editOtherCourier")
    fun editOtherCourier(
        @Field("id") id: String,
        @Field("courier_name") courier_name: String,
        @Field("courier_tel") courier_tel: String,
        @Field("is_default") is_default: String
    ):Observable<List<EmptyData>>

    /**
     * Keyed by courier_id, not the id field that the courier edit and delete calls use.
     */
    @FormUrlEncoded
    @POST("merchant/courier/addCourierBlacklist")
    fun addCourierBlacklist(
        @Field("courier_id") courier_id: String
    ):Observable<List<EmptyData>>

    /**
     * Mirror of addCourierBlacklist. It posts the same single courier_id field to the detach
     * endpoint.
     */
    @FormUrlEncoded
    @POST("merchant/courier/detachCourierBlacklist")
    fun detachCourierBlacklist(
        @Field("courier_id") courier_id: String
    ):Observable<List<EmptyData>>

    /**
     * Looks up courier tags for one order and returns untyped JSON for the caller to read.
     */
    @GET("merchant/courier/getCourierTag")
    fun getCourierTag(
        @Query("order_id") order_id: String
    ):Observable<JSONObject>

    /**
     * The Kotlin parameter isNew maps to the query key is_new, which is sent as "1" unless the
     * caller passes another value.
     */
    @GET("merchant/Delivery/checkIndexTips")
    fun checkIndexTips(
        @Query("is_new") isNew: String="1"
    ):Observable<List<EmptyData>>
}
