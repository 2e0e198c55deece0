/*
 * Serializable public-field record of a material item. duration is its only int, and every other
 * field, auditState and the times included, is a String.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

public class AllMaterielBean implements Serializable {
    public String auditUserId;
    public String wlId;
    public String auditUserName;
    public String unitName;
    public String auditState;
    public String mobile;
    public String unitId;
    public String sysOssId;
    public String materielIdjt;
    public String lbName;
    public String shTime;
    public String linkAddress;
    public String reason;
    public String createTime;
    public String sysOssName;
    public String sysOssUrl;
    public int duration;
}
