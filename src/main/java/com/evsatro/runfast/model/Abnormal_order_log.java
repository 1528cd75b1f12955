/*
 * Carries one log record of an abnormal order change as a serializable bean. Each changed
 * attribute is held as a pair of new and old values: pay fee, merchant pay fee, distance, get
 * address and tag, and customer address and tag. Alongside these sit the creation time, a
 * description, a related id, a role, a contact and a deduct flag. Every field is plain storage
 * behind a getter and setter with no checks, so values come back exactly as they were set.
 */
package com.evsatro.runfast.model;

import java.io.Serializable;

/**
 * Every field type is String or int, so default Java serialization covers the whole object without
 * custom read or write methods.
 */
public class Abnormal_order_log implements Serializable{
    private String create_time;
    private String desc;
    private String relate_id;
    private String role;

    /**
     * Fees are Strings, not numbers, so comparing a new fee with the old one needs parsing first,
     * and a null or non-numeric value is stored as is.
     */
    private String new_pay_fee;
    private String old_pay_fee;
    private String new_merchant_pay_fee;
    private String old_merchant_pay_fee;
    /**
     * The distance pair follows the same new/old pattern and is stored as text with no unit
     * attached here.
     */
    private String new_distance;
    private String old_distance;
    /**
     * The get_* and customer_* groups each have an address and a tag, and each comes as a new and
     * old value, giving eight fields in all.
     */
    private String new_get_address;
    private String old_get_address;
    private String new_get_tag;
    private String old_get_tag;
    private String new_customer_address;
    private String old_customer_address;
    private String new_customer_tag;
    private String old_customer_tag;
    /**
     * Contact name and phone are single values rather than new/old pairs, so they do not record a
     * change themselves.
     */
    private String contact_name;
    private String contact_tel;
    /**
     * This is the only int field, so a record built without calling setIs_deduct reads as 0.
     */
    private int is_deduct;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRelate_id() {
        return relate_id;
    }

    public void setRelate_id(String relate_id) {
        this.relate_id = relate_id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getNew_pay_fee() {
        return new_pay_fee;
    }

    public void setNew_pay_fee(String new_pay_fee) {
        this.new_pay_fee = new_pay_fee;
    }

    public String getOld_pay_fee() {
        return old_pay_fee;
    }

    public void setOld_pay_fee(String old_pay_fee) {
        this.old_pay_fee = old_pay_fee;
    }

    public String getNew_merchant_pay_fee() {
        return new_merchant_pay_fee;
    }

    public void setNew_merchant_pay_fee(String new_merchant_pay_fee) {
        this.new_merchant_pay_fee = new_merchant_pay_fee;
    }

    public String getOld_merchant_pay_fee() {
        return old_merchant_pay_fee;
    }

    public void setOld_merchant_pay_fee(String old_merchant_pay_fee) {
        this.old_merchant_pay_fee = old_merchant_pay_fee;
    }

    public String getNew_distance() {
        return new_distance;
    }

    public void setNew_distance(String new_distance) {
        this.new_distance = new_distance;
    }

    public String getOld_distance() {
        return old_distance;
    }

    public void setOld_distance(String old_distance) {
        this.old_distance = old_distance;
    }

    /**
     * Accessors are not in field order: new_customer_tag's pair appears here, while
     * old_customer_tag's pair sits near the end.
     */
    public String getNew_customer_tag() {
        return new_customer_tag;
    }

    public void setNew_customer_tag(String new_customer_tag) {
        this.new_customer_tag = new_customer_tag;
    }

    public String getOld_get_address() {
        return old_get_address;
    }

    public void setOld_get_address(String old_get_address) {
        this.old_get_address = old_get_address;
    }

    public String getNew_get_address() {
        return new_get_address;
    }

    public void setNew_get_address(String new_get_address) {
        this.new_get_address = new_get_address;
    }

    public String getOld_get_tag() {
        return old_get_tag;
    }

    public void setOld_get_tag(String old_get_tag) {
        this.old_get_tag = old_get_tag;
    }

    public String getNew_get_tag() {
        return new_get_tag;
    }

    public void setNew_get_tag(String new_get_tag) {
        this.new_get_tag = new_get_tag;
    }

    public String getOld_customer_address() {
        return old_customer_address;
    }

    public void setOld_customer_address(String old_customer_address) {
        this.old_customer_address = old_customer_address;
    }

    public String getNew_customer_address() {
        return new_customer_address;
    }

    public void setNew_customer_address(String new_customer_address) {
        this.new_customer_address = new_customer_address;
    }

    public String getOld_customer_tag() {
        return old_customer_tag;
    }

    public void setOld_customer_tag(String old_customer_tag) {
        this.old_customer_tag = old_customer_tag;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public int getIs_deduct() {
        return is_deduct;
    }

    public void setIs_deduct(int is_deduct) {
        this.is_deduct = is_deduct;
    }
}
