/*
 * Holds a service rating made of five integer scores plus free text, and totals the scores into
 * totalScode when asked.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

/**
 * 评价内容
 */
public class ServiceOpinionsBean {

    /**
     * 服务人员态度
     */
    private int serviceAttitude;

    /**
     * 维修的质量和速度
     */
    private int maintenanceQuality;

    /**
     * 卫生清洁
     */
    private int cleaning;

    /**
     * 按时按点来到现场
     */

    private int timelyManner;

    /**
     * 解决问题
     */
    private int satisfied;



    /**
     * 服务总得分
     */
    private int totalScode;

    /**
     * 内容6
     */
    private String contentno;
    /**
     * 内容9
     */
    private String opinion;

    /**
     * Adds the five scores through their getters and stores the sum; for 5, 4, 5, 3 and 4 it
     * stores 21. The setters do not call it, so call it after the last score is set, or the total
     * stays stale.
     */
    public void  mathTotalScode(){
        this.totalScode=getServiceAttitude()+getMaintenanceQuality()+getCleaning()+getTimelyManner()+getSatisfied();
    }

    public int getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(int serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public int getMaintenanceQuality() {
        return maintenanceQuality;
    }

    public void setMaintenanceQuality(int maintenanceQuality) {
        this.maintenanceQuality = maintenanceQuality;
    }

    public int getCleaning() {
        return cleaning;
    }

    public void setCleaning(int cleaning) {
        this.cleaning = cleaning;
    }

    public int getTimelyManner() {
        return timelyManner;
    }

    public void setTimelyManner(int timelyManner) {
        this.timelyManner = timelyManner;
    }

    public int getSatisfied() {
        return satisfied;
    }

    public void setSatisfied(int satisfied) {
        this.satisfied = satisfied;
    }

    /**
     * Returns only the stored total, which is 0 until mathTotalScode or setTotalScode runs.
     */
    public int getTotalScode() {
        return totalScode;
    }

    /**
     * Overwrites the total directly. A later mathTotalScode call replaces this value with the sum.
     */
    public void setTotalScode(int totalScode) {
        this.totalScode = totalScode;
    }

    public String getContentno() {
        return contentno;
    }

    public void setContentno(String contentno) {
        this.contentno = contentno;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
