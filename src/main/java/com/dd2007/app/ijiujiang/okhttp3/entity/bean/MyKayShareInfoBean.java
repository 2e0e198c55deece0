/*
 * Serializable share record holding ids, home address, visitor phone and photo, visit reason,
 * password, and share, start and end times, plus the ints isHaveOld, useState and visitState. Only
 * useState has a setter, so it is the one field the shown code can change.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

public class MyKayShareInfoBean implements Serializable {

    private String id;
    private String recordId;
    private String ownerId;
    private String homeAddress;
    private String visiterPhone;
    private String visitorPhoto;
    private String visitReason;
    /**
     * Held as plain text and included when this object is serialized.
     */
    private String password;
    private String shareTime;
    private String startTime;
    private String endTime;
    private int isHaveOld;
    private int useState;
    private int visitState;

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public String getVisitorPhoto() {
        return visitorPhoto;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getPassword() {
        return password;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsHaveOld() {
        return isHaveOld;
    }

    public int getUseState() {
        return useState;
    }

    /**
     * Writes only this object; nothing here sends the change anywhere.
     */
    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getVisitState() {
        return visitState;
    }
}
