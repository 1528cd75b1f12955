package com.evsatro.runfast.global

/**
 * 事件列表
 */
enum class EventAction {
    /**
     * 刷新订单
     */
    REFRESH_ORDERS,
    /**
     * 推送刷新订单
     */
    PUSH_REFRESH_ORDERS,
    /**
     * 重连推送成功
     */
    PUSH_RECONNECT_COMPLETE,
    /**
     * 设置推送状态
     */
    SET_PUSH_STATE,
    /**
     * 获取商户信息
     */
    GET_MERCHANT_INFO,
    /**
     * 获取账户余额
     */
    GET_BALANCE,
    /**
     * 常用地址获取地址
     */
    COMMON_ADDRESS_ACTIVITY_GET_ADDRESS,
    /**
     * 设置发单统计筛选日期
     */
    SEND_STATISTICS_ACTIVITY_FILTER_DATE,
    /**
     * 设置线下支付收款筛选日期
     */
    PAYMENT_OFFLINE_ACTIVITY_FILTER_DATE,
    /**
     * 更新顶部统计
     */
    UPDATE_ORDER_STAT,
    /**
     * 检查过时订单
     */
    CHECK_OVER_TIME_ORDER,
    /**
     * 更新tab索引
     */
    UPDATE_TAB_INDEX
}
