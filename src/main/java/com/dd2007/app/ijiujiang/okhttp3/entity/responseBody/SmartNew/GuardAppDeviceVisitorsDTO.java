package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import java.io.Serializable;

/**
 * A visitor authorisation on a door: who invited and the valid hours.
 */
public class GuardAppDeviceVisitorsDTO implements Serializable {
    private String personName;
    private String authStartTime;
    private String authEndTime;

    public String getPersonName() {
        return personName;
    }

    public String getAuthStartTime() {
        return authStartTime;
    }

    public String getAuthEndTime() {
        return authEndTime;
    }
}
