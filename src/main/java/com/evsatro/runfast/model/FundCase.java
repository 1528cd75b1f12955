/*
 * Holds one funding record for a team: a give type, a cash or subsidy amount, a per-range order
 * value, an activity flag, an update time and coupon details. All fields are Strings behind plain
 * accessors with no checks.
 */
package com.evsatro.runfast.model;

public class FundCase {
    private String case_id;                 // 记录id
    private String team_id;                 // 快跑团id
    /**
     * Type codes are Strings, so a check must compare text such as "1" with equals rather than ==,
     * and a null type matches neither code.
     */
    private String give_type;               // 赠送类型(1:现金,2:区间补贴)
    private String money;                   // 自由赠送现金或补贴
    private String value;                   // 按照区间7——9的单量补贴
    /**
     * The flag is held as text, so writing "1".equals(activity_id) also handles a null value
     * without throwing.
     */
    private String activity_id;             // 是否是活动资金归集(1:是,0:不是)
    private String update_time;             // 修改时间
    private String coupon_num;              // 优惠券张数
    /**
     * This text describes the coupons counted by coupon_num; the two are set separately, and
     * nothing here checks that they agree.
     */
    private String coupon_desc;

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getGive_type() {
        return give_type;
    }

    public void setGive_type(String give_type) {
        this.give_type = give_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }
}
