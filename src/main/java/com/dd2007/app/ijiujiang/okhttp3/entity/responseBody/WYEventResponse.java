package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * One community event (活动) in the list.
 */
public class WYEventResponse {
    private String titil;
    private String house;
    /** period shown in the list */
    private String QJtime;
    /** sign-up deadline (截止时间), "yyyy-MM-dd hh:mm:ss" */
    private String time;
    private String imgname;
    /** places available */
    private int peopleNumber;
    /** "1" = signed up */
    private String isornot;

    public String getTitil() {
        return titil;
    }

    public String getHouse() {
        return house;
    }

    public String getQJtime() {
        return QJtime;
    }

    public String getTime() {
        return time;
    }

    public String getImgname() {
        return imgname;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getIsornot() {
        return isornot;
    }
}
