/*
 * Represents one block-list entry that links a team, a courier and a merchant with a creation
 * time. All fields are Strings behind plain accessors.
 */
package com.evsatro.runfast.model;

public class BlackList {
    private String list_id;
    private String team_id;
    private String courier_id;
    private String merchant_id;
    private String create_time;
    /**
     * The courier name is kept beside courier_id, and no code here keeps the two consistent.
     */
    private String courier_name;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCourier_id() {
        return courier_id;
    }

    public void setCourier_id(String courier_id) {
        this.courier_id = courier_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCourier_name() {
        return courier_name;
    }

    public void setCourier_name(String courier_name) {
        this.courier_name = courier_name;
    }
}
