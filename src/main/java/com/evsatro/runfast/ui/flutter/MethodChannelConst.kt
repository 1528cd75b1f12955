/*
 * Holds the names of the Flutter method channels and the method-name strings sent over them.
 * Native and Flutter code use these to tell apart calls such as logout, payment, scanning, photo
 * upload and address or coupon picking. Each value must match the string used on the Flutter side
 * exactly. The Kotlin constant names are only for native code, and several of them differ from
 * their values.
 */
package com.evsatro.runfast.ui.flutter

/**
 * Method通道常量
 *
 */
object MethodChannelConst {
    //退出登录
    const val LOGOUT = "logout"

    //重新登录
    const val RE_LOGIN = "re_login"

    //跳转指定原生页面
    const val PUSH_NATIVE_PAGE = "push_native_page"

    const val WEB_URL = "web_url"


    //支付
    const val PAY = "pay"

    const val PAY_BACK = "pay_back"

    //刷新商家配置
    const val REFRESH_MERCHANT_INFO = "refresh_merchant_info"

    //跳转订单详情
    const val JUMP_ORDER_DETAIL = "jump_order_detail"

    const val JUMP_ORDER_PROCESS = "jump_order_process"

    //跳转搜索订单
    const val JUMP_SEARCH_ORDER = "jump_search_order"

    //再次配送
    const val ORDER_AGAIN_DELIVERY = "order_again_delivery"

    //再次配送回调
    const val ORDER_AGAIN_DELIVERY_CALLBACK = "order_again_delivery_callback"

    //跳转扫码
    const val JUMP_SCAN_QR_CODE = "jump_scan_qr_code"

    //扫码结果
    const val INVOKE_SCAN_RESULT = "invoke_scan_result"

    //选择常用地址
    const val SELECT_COMMON_ADDRESS = "select_common_address"

    const val INVOKE_SELECT_COMMON_ADDRESS = "invoke_select_common_address"

    //选择优惠券
    const val SELECT_COUPON = "select_coupon"

    const val INVOKE_SELECT_COUPON = "invoke_select_coupon"

    const val TURN_ON_CAMERA = "turn_on_camera"

    const val INVOKE_METHOD_PHOTO_INFO = "invoke_method_photo_info"

    //图片上传
    const val UPLOAD_IMG = "upload_img"

    //图片上传返回信息
    const val UPLOAD_IMG_BACK = "upload_img_back"

    //选择相册图片
    const val SELECT_ALBUM_IMAGE = "select_album_image"

    /**
     * Flutter页面关闭
     */
    const val FINISH_FLUTTER = "dismiss_methon"

    //选择地址
    const val SELECT_ADDRESS = "select_address"

    /**
     * 拨打电话
     */
    const val MAKING_CALL = "making_call"

    /**
     * 上传位置
     */
    const val USERS_POSITION = "users_position"

    /**
     * 手动创单
     */
    const val MANUAL_CREATE_ORDER = "manual_create_order"

    const val MANUAL_CREATE_ORDER_CALLBACK = "manual_create_order_callback"

    //地址回传
    const val RETURN_ADDRESS = "invoke_method_select_address"

    const val PHOTO_CUSTOMER_INFO_MORE = "photo_customer_info_more"

    const val PARSE_CUSTOMER_INFO_MORE = "parse_customer_info_more"

    /**
     * 获取初始化模块
     */
    const val GET_INIT_MODULE = "get_init_module"

    /**
     * Method通道
     */
    const val CHANNEL_NAME = "channel_polymerize_app"

    /**
     * Method通道 多模块
     */
    const val MODULE_CHANNEL_NAME = "channel_polymerize_app_module"

}
