/*
 * Exposes four public fields that are read and written directly, with no accessors. playNumber is
 * an int, so it reads 0 when never assigned, while the String fields read null.
 */
package com.dd2007.app.shengyijing.bean.advertisement;

public class ADVPlayCountBean {
    /**
     * projectId':["004E9DBFF6134EBF904B5F0EC61D4AF0"1],
     *          "adsensePositionId":["e833ee12edad46e8884ee71b822ded8f"],
     *          "playNumber":9,
     *          "adsensePositionName":"商城 - 精选推荐"
     */
    public String projectId;
    public String adsensePositionId;
    public int playNumber;
    public String adsensePositionName;
}
