/*
 * Request body in which every field is a String with a getter and setter, starting as null. No
 * setter checks its input. Phone format, time format and the order of start before end all have to
 * be ensured by the caller before the request is sent.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

/**
 * Door key share to a visitor.
 */
public class AddShareRecordRequest {
    /**
     * Spelling kept as written; it matches the accessor names.
     */
    private String visiterPhone;
    private String visitReason;
    /**
     * Both times are plain text, so an end before the start is not caught here.
     */
    private String startTime;
    private String endTime;
    /**
     * Identifies the owner granting the share; left null unless set.
     */
    private String ownerId;
    private String homeAddress;

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public void setVisiterPhone(String visiterPhone) {
        this.visiterPhone = visiterPhone;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }
}
