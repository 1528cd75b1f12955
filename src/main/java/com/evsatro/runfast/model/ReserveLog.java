/*
 * Holds one entry of a reserve history: a type and its description, a remark, an amount, a balance
 * and a creation time, all through plain accessors.
 */
package com.evsatro.runfast.model;

public class ReserveLog {
    private String type;
    private String backups;
    /**
     * The amount is a double while the balance is a String, so relating the two needs a parse, and
     * an unset money reads as 0.0.
     */
    private double money;
    private String balance;
    private String create_time;
    private String type_desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBackups() {
        return backups;
    }

    public void setBackups(String backups) {
        this.backups = backups;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }
}
