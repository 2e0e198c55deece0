/*
 * Holds one group-buy record as eleven private fields, each with a plain getter/setter pair and no
 * logic or validation. Identifiers, names and times are kept as String, while number,
 * badSeveralPeople, money and assembleState are primitive ints that read 0 until set.
 */
package com.dd2007.app.shengyijing.bean;

public class GroupBookingAnalyseBean {
    private String activityId;
    private int number;
    private String originatorName;
    private int badSeveralPeople;
    private String headImgUrl;
    /**
     * money is an int, unlike the String amounts in the other beans, so it cannot hold a
     * fractional value.
     */
    private int money;
    /**
     * startTime and endTime are kept as unparsed text; any ordering or range check between them is
     * left to callers.
     */
    private String startTime;
    private String originatorId;
    private String endTime;
    private String marketItemSpuId;
    /**
     * assembleState has no documented values in this class and reads 0 when never set.
     */
    private int assembleState;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public int getBadSeveralPeople() {
        return badSeveralPeople;
    }

    public void setBadSeveralPeople(int badSeveralPeople) {
        this.badSeveralPeople = badSeveralPeople;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOriginatorId() {
        return originatorId;
    }

    public void setOriginatorId(String originatorId) {
        this.originatorId = originatorId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMarketItemSpuId() {
        return marketItemSpuId;
    }

    public void setMarketItemSpuId(String marketItemSpuId) {
        this.marketItemSpuId = marketItemSpuId;
    }


    public int getAssembleState() {
        return assembleState;
    }

    public void setAssembleState(int assembleState) {
        this.assembleState = assembleState;
    }
}
