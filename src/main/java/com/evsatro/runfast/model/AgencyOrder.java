/*
 * Holds one order's id, price and timeout together with two contact blocks, get_* and customer_*,
 * each made of name, address, tag and phone. All fields are Strings behind plain getters and
 * setters with no logic.
 */
package com.evsatro.runfast.model;

public class AgencyOrder {
    private String order_id;//id
    /**
     * Because the price is kept as text, any sum or comparison needs parsing by the caller, and
     * its decimal format is whatever was set.
     */
    private String order_price;// 钱
    /**
     * The timeout is a String, so comparing it with the current time needs conversion to a number
     * first, and this class fixes no unit for it.
     */
    private String over_time;// 订单超时时间戳
    // 取货信息
    private String get_name;
    /**
     * Address and tag are stored as separate fields, and nothing here joins them.
     */
    private String get_address;
    private String get_tag;
    private String get_tel;
    // 送货信息
    private String customer_name;
    /**
     * This group uses the same four-field layout as the get_* group, so code handling one group
     * can mirror the other.
     */
    private String customer_address;
    private String customer_tag;
    private String customer_tel;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getOver_time() {
        return over_time;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public String getGet_name() {
        return get_name;
    }

    public void setGet_name(String get_name) {
        this.get_name = get_name;
    }

    public String getGet_address() {
        return get_address;
    }

    public void setGet_address(String get_address) {
        this.get_address = get_address;
    }

    public String getGet_tag() {
        return get_tag;
    }

    public void setGet_tag(String get_tag) {
        this.get_tag = get_tag;
    }

    public String getGet_tel() {
        return get_tel;
    }

    public void setGet_tel(String get_tel) {
        this.get_tel = get_tel;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public void setCustomer_address(String customer_address) {
        this.customer_address = customer_address;
    }

    public String getCustomer_tag() {
        return customer_tag;
    }

    public void setCustomer_tag(String customer_tag) {
        this.customer_tag = customer_tag;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }
}
