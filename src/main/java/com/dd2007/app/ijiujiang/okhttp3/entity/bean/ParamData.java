/*
 * Public mutable fields with no constructor logic: lists and strings start null, and visitorStatus
 * starts at 0 until assigned.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class ParamData {
    public List<String> carNumbers;
    public String invitee;
    public List<Number> parkingIds;
    public String projectId;
    public String reasonForVisit;
    public int visitorStatus;
    public List<String> parkingNames;
    public String authTime;
    public String authStartTime;
}
