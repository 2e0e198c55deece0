/*
 * Carries one ad placement material record in public fields with no accessors, so callers read and
 * write them directly; amounts and dates stay strings.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

import java.io.Serializable;

/**
 * 广告投放物料
 */
public class AdMaterielInfoBean implements Serializable {
    public String adsensePositionId;
    public String adsensePositionName;
    public String consumptionAmount;
    public int deductionType;
    public String materielIdjt;
    public String startDate;
    public String state;
    public String sysOssName;
    public String sysOssUrl;
    public String timeInterval;
    public String xmName;
}
