/*
 * Collects the server endpoints used by the network layer as absolute URL strings. A single base
 * address is read from the app's string resources when the class is first loaded. Every other
 * constant is that base with a relative path appended, so all endpoints follow the resource value
 * together. Paths fall under a few prefixes (merchant/, Merchant/, Api/, api/), and their letter
 * case is kept exactly as written.
 */
package com.evsatro.runfast.network.okhttpUtils;

import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;

public class UrlConstants {

    /**
     * Resolved once, during class initialisation, through the application instance, so that
     * instance must be available before any field here is first read. Paths below have no leading
     * slash, so this value needs its own trailing slash.
     */
    public static final String BASE_URL = KeloopApplication.Companion.getInstance().getResources().getString(R.string.base_url);

    /**
     * 商家注册
     */
    public static final String REGISTER = BASE_URL + "merchant/merchant/register2";


    /**
     * Image verification and SMS sending both sit under the capitalised Api/Verify/ path rather
     * than under merchant/.
     */
    public static final String GET_IMAGE_VERIFY = BASE_URL + "Api/Verify/getImageVerify";


    public static final String SEND_MESSAGE = BASE_URL + "Api/Verify/sendMessage";


    /**
     * The 2 suffix on login and on several calc and order endpoints is part of the path string
     * itself.
     */
    public static final String LOGIN = BASE_URL + "merchant/merchant/login2";


    public static final String GET_INFO = BASE_URL + "merchant/merchant/getInfo";


    /**
     * Rule lookup and fee calculation pair up under merchant/calc/; calcTpFee further down uses
     * the same prefix without the suffix.
     */
    public static final String GET_CALC_RULE = BASE_URL + "merchant/calc/getCalcRule2";


    public static final String CALC = BASE_URL + "merchant/calc/calc2";


    public static final String CREATE_ORDER = BASE_URL + "merchant/order/createOrder2";


    public static final String GET_HINT_BY_TEL = BASE_URL + "merchant/customer/getHintByTel";


    public static final String GET_HISTORY_ADDRESS = BASE_URL + "merchant/customer/getHistoryAddress";

    /**
     * The order lists from here through getHistoryOrders all share merchant/order/ and differ only
     * in the final segment.
     */
    public static final String GET_WAIT_SEND_ORDERS = BASE_URL + "merchant/order/getWaitSendOrders";


    /**
     * The constant's name differs from its path, which ends in getWaitGetOrders.
     */
    public static final String GET_GET_ORDERS = BASE_URL + "merchant/order/getWaitGetOrders";

    public static final String GET_WAIT_TAKE_ORDERS = BASE_URL + "merchant/order/getWaitTakeOrders";


    public static final String GET_SEND_ORDERS = BASE_URL + "merchant/order/getSendOrders";


    public static final String GET_OVER_ORDERS = BASE_URL + "merchant/order/getOverOrders";


    public static final String GET_REPEAL_ORDERS = BASE_URL + "merchant/order/getRepealOrders";


    public static final String GET_HISTORY_ORDERS = BASE_URL + "merchant/order/getHistoryOrders";


    /**
     * Uses a capitalised AbnormalOrder segment and a list-prefixed action, unlike the other order
     * lists.
     */
    public static final String GET_ABNORMAL_ORDER = BASE_URL + "merchant/AbnormalOrder/listAbnormalOrder";


    public static final String CALC_TP_FEE = BASE_URL + "merchant/calc/calcTpFee";


    public static final String DEAL_TP_ORDER = BASE_URL + "merchant/order/dealTpOrder2";


    public static final String REPEAL_ORDER = BASE_URL + "merchant/order/repealOrder";


    public static final String ADD_TIP = BASE_URL + "merchant/order/addTip";


    public static final String GET_ORDER = BASE_URL + "merchant/order/getOrder";


    public static final String GET_ORDER_LOG = BASE_URL + "merchant/order/getOrderLog";


    public static final String GET_COURIER_TAG = BASE_URL + "merchant/courier/getCourierTag";


    public static final String GET_ORDER_STAT = BASE_URL + "merchant/stat/getOrderStat";


    public static final String GET_BALANCE = BASE_URL + "merchant/fund/getBalance";


    /**
     * Fund log listing, paired with getBalance under merchant/fund/.
     */
    public static final String GET_LOGS = BASE_URL + "merchant/fund/getLogs";

    /**
     * 中介的订单详情
     */
    public static final String GET_AGENCY_STAT = BASE_URL + "merchant/stat/getAgencyStat";


    /**
     * Agency orders live under merchant/order/, while the agency statistics above use
     * merchant/stat/.
     */
    public static final String GET_AGENCY_ORDERS = BASE_URL + "merchant/order/getAgencyOrders";

    public static final String GET_RECEIPT_LOGS = BASE_URL + "merchant/stat/getReceiptLogs";


    /**
     * Team relation endpoints use the lowercase api/teamMerchant/ prefix, distinct from the
     * capitalised Api/ entries below.
     */
    public static final String GET_MERCHANT_RELATE_TEAMS = BASE_URL + "api/teamMerchant/getMerchantRelateTeams";

    public static final String CANCEL_MERCHANT_RELATE_TEAM = BASE_URL + "api/teamMerchant/cancelMerchantRelateTeam";

    public static final String MODIFY_PASSWORD = BASE_URL + "merchant/merchant/modifyPassword";

    /**
     * Account and merchant profile updates go to the capitalised Api/ tree, while the password
     * change above stays under merchant/merchant/.
     */
    public static final String UPDATE_ACCOUNT = BASE_URL + "Api/Auth/updateAccount";

    public static final String UPDATE_MERCHANT = BASE_URL + "Api/Merchant/updateMerchant";


    /**
     * Single form; PARSE_CUSTOMER_INFOS further down points at the separate parseCustomerInfos
     * path.
     */
    public static final String PARSE_CUSTOMER_INFO = BASE_URL + "merchant/order/parseCustomerInfo";

    /**
     * The name says courier, but the path requests the merchant topic from Api/Subscribe/.
     */
    public static final String GET_COURIER_TOPIC = BASE_URL + "Api/Subscribe/getMerchantTopic";

    public static final String GET_AREA_INFO = BASE_URL + "Api/Area/getAreaInfo";

    /**
     * 支付链接获取
     */
    public static final String GET_APP_PAY_URL = BASE_URL + "merchant/fund/getAppPayUrl";


    /**
     * Image recognition and image order creation share merchant/order/ but are separate requests.
     */
    public static final String RECOGNISE_IMGS = BASE_URL + "merchant/order/recogniseImgs";

    public static final String CREATE_IMG_ORDER = BASE_URL + "merchant/order/createImageOrder";

    public static final String LIST_SEARCH_SENDING_ORDERS = BASE_URL + "merchant/order/listSearchSendingOrders";

    public static final String BATCH_REPEAL_ORDERS = BASE_URL + "merchant/order/batchRepealOrders";

    /**
     * The only endpoint in this class under its controller segment.
     */
    public static final String MULTI_SYNC_ORDER = BASE_URL + "merchant/meituanOrder/multiSyncOrder";

    public static final String BATCH_SEND_ORDERS = BASE_URL + "merchant/order/batchSendOrders";


    /**
     * Capitalised Merchant/Merchant/ prefix, and the path ends in the plural getTeamJoinAppeals.
     */
    public static final String GET_TEAM_JOIN_APPEAL = BASE_URL + "Merchant/Merchant/getTeamJoinAppeals";


    /**
     * Get, update and cancel of the same token share merchant/merchant/ and differ only in the
     * verb of the final segment.
     */
    public static final String GET_MERCHANT_MT_TOKEN = BASE_URL + "merchant/merchant/getMerchantMtToken";

    public static final String UPDATE_MERCHANT_MT_TOKEN = BASE_URL + "merchant/merchant/updateMerchantMtToken";

    public static final String CANCEL_MERCHANT_MT_TOKEN = BASE_URL + "merchant/merchant/cancelMerchantMtToken";

    /**
     * 获取地址列表
     */
    public static final String GET_ADDRESS_LIST = BASE_URL + "merchant/address/getAddressList";


    /**
     * 保存地址
     */
    public static final String SAVE_ADDRESS = BASE_URL + "merchant/address/saveAddress";


    public static final String DELETE_ADDRESS = BASE_URL + "merchant/address/deleteAddress";


    /**
     * The focus order list uses merchant/merchantFocus/, but the detail endpoint after it uses
     * api/focusOrder/.
     */
    public static final String GET_CENTER_ORDER_LIST = BASE_URL + "merchant/merchantFocus/getOrderList";

    /**
     * 调度中心 -- 获取调度中心详情
     */
    public static final String GET_CENTER_ORDER_INFO = BASE_URL + "api/focusOrder/getOrderInfo";



    /**
     * 校验调度中心功能模块是否开通
     */
    public static final String GET_PARTNER_MODULE = BASE_URL + "api/Partner/getModule";

    /**
     * Waiting-list counterpart to GET_CENTER_ORDER_LIST on the same merchantFocus controller.
     */
    public static final String GET_CENTER_WAIT_ORDER_LIST = BASE_URL + "merchant/merchantFocus/getWaitOrderList";

    /**
     * Printer binding and the auto-print config get and set live under merchant/merchant/, while
     * the print call itself is under merchant/order/.
     */
    public static final String GET_BIND_PRINTER_LINK = BASE_URL + "merchant/merchant/getBindPrinterLink";

    public static final String GET_AUTO_PRINT_CONFIG = BASE_URL + "merchant/merchant/getAutoPrintConfig";

    public static final String SET_AUTO_PRINT_CONFIG = BASE_URL + "merchant/merchant/setAutoPrintConfig";

    public static final String PRINT_ORDER = BASE_URL + "merchant/order/printOrder";

    public static final String GET_AGREEMENTS = BASE_URL + "api/TeamAgreement/getAgreements";

    /**
     * Same capitalised Merchant/Merchant/ prefix as GET_TEAM_JOIN_APPEAL.
     */
    public static final String CANCEL_ACCOUNT = BASE_URL + "Merchant/Merchant/cancelMerchantAccount";

    public static final String UPLOAD_IMG = BASE_URL + "api/tool/uploadImg";

    public static final String PARSE_CUSTOMER_INFOS = BASE_URL + "merchant/order/parseCustomerInfos";

    /**
     * Notice endpoints from here through delAllReadNotice share merchant/merchant/.
     */
    public static final String GET_NO_READ_MSG_COUNT = BASE_URL + "merchant/merchant/getNoReadMsgCount";

    public static final String GET_MERCHANT_NOTICE = BASE_URL + "merchant/merchant/getMerchantNotice";

    public static final String MERCHANT_SET_NOTICE_STATUS = BASE_URL + "merchant/merchant/merchantSetNoticeStatus";

    public static final String READ_ALL_MSG = BASE_URL + "merchant/merchant/readAllMsg";

    public static final String DEL_ALL_READ_NOTICE = BASE_URL + "merchant/merchant/delAllReadNotice";

    public static final String CHECK_OPEN_AD = BASE_URL + "merchant/merchant/checkOpenAd";

    /**
     * Lowercase api/advertisement/, while the open-ad check above is under merchant/merchant/.
     */
    public static final String UPLOAD_ADVERTISEMENT_COUNT = BASE_URL + "api/advertisement/uploadAdvertisementCount";

    /**
     * 获取推送设置
     */
    public static final String GET_MERCHANT_PUSH_CONFIG = BASE_URL + "merchant/push/getMerchantPushConfig";

    /**
     * 设置推送设置
     */
    public static final String SET_MERCHANT_PUSH_CONFIG = BASE_URL + "merchant/push/setMerchantPushConfig";

    /**
     * 是否为多点商家
     */
    public static final String CHECK_MULTI_TEAM = BASE_URL + "merchant/merchant/checkMultiTeam";

    /**
     * 获取支持的打印机
     */
    public static final String GET_SUPPORT_PRINTER = BASE_URL + "merchant/print/getSupportPrinter";

    /**
     * 从调度池中撤回，撤回指定调度中心的调度详情
     */
    public static final String CANCEL_FOCUS_ORDER = BASE_URL + "merchant/merchantFocus/cancelFocusOrder";


    /**
     * 获取帐户矩阵
     */
    public static final String GET_MERCHANT_FUND_CASE = BASE_URL + "merchant/MerchantCoupon/getCouponsNew";


    /**
     * 获取帐户矩阵列表
     */
    public static final String GET_FUND_CASES = BASE_URL + "merchant/fund/getFundCases";

    /**
     * 获取单个帐户矩阵信息
     */
    public static final String GET_FUND_CASE = BASE_URL + "merchant/fund/getFundCase";

    /**
     * 获取优惠券列表
     */
    public static final String GET_USE_COUPONS = BASE_URL + "merchant/MerchantCoupon/getUseCoupons";

    /**
     * 获取订单优惠券列表
     */
    public static final String GET_DISCOUNT_FEE = BASE_URL + "merchant/merchantCoupon/getDiscountFee";

    /**
     * 查询支付账单状态
     */
    public static final String CHECK_PAY_LOG_STATUS = BASE_URL + "merchant/pay/checkPayLogStatus";

    /**
     * 添加至黑名单
     */
    public static final String ADD_COURIER_BLACK_LIST = BASE_URL + "merchant/courier/addCourierBlacklist";

    /**
     * 移除黑名单
     */
    public static final String DETACH_COURIER_BLACK_LIST = BASE_URL + "merchant/courier/detachCourierBlacklist";

    /**
     * 获取黑名单
     */
    public static final String GET_COURIER_BLACK_LISTS = BASE_URL + "merchant/courier/getCourierBlacklists";


}
