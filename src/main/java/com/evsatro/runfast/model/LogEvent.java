/*
 * Defines one app event log row that is persisted through LitePal. Extending LitePalSupport gives
 * each instance save and delete methods, and LitePal maps each field to a column of a table named
 * after the class. All ten fields are Strings, so time, date, battery and version values are
 * stored and queried as text.
 */
package com.evsatro.runfast.model;

import org.litepal.crud.LitePalSupport;

/**
 * Because LitePal maps columns from field names and types, renaming or retyping a field changes
 * the stored schema.
 */
public class LogEvent extends LitePalSupport {
    private String event;
    private String time;
    /**
     * Date and time are separate text columns, so sorting them is lexicographic and gives
     * chronological order only when every string shares one fixed format.
     */
    private String date;
    private String registrationID;
    private String topics;
    private String userTel;
    private String appInfo;
    private String appFlag;
    private String phoneBattery;
    private String phoneVersion;

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public String getPhoneBattery() {
        return phoneBattery;
    }

    public void setPhoneBattery(String phoneBattery) {
        this.phoneBattery = phoneBattery;
    }

    public String getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }
}
