/*
 * Describes one area by id, areaId, a short name and a full name, all read-only. Nothing keeps id
 * and areaId equal.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class AreaDataBean {

    private String id;
    private String areaId;
    private String areaName;
    private String fullName;

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getFullName() {
        return fullName;
    }
}
