/*
 * Holds one account's asset record as private fields, each with a getter and setter and no other
 * logic. Every money amount, from totalMoney to serviceChargeMoney, is a String, while active,
 * type and balanceType are ints; nothing here parses, sums or checks the amounts against one
 * another. Serializable lets the record be written whole with Java serialization.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * The block below lists the expected keys; its blank entries give no sample values, and the field
 * declarations decide the Java types.
 */
public class UserAssetBean implements Serializable{

    /**
     * id : string
     * createTime :
     * createPerson :
     * updateTime :
     * updatePerson :
     * remark :
     * active : 0
     * signId : string
     * totalMoney :
     * dfzMoney :
     * yfzMoney :
     * ytxMoney :
     * wtxMoney :
     * sxprofit:
     * type:
     * jlMoney:
     *balanceType:
     * merchantMoney:
     * platMoney:
     * orderSxprofit:
     * orderFzMoney:
     * orderYjMoney:
     * serviceChargeMoney:手续费
     * userInfoId:用户信息ID
     */

    private String id;
    private String createTime;
    private String createPerson;
    private String updateTime;
    private String updatePerson;
    private String remark;
    /**
     * An int flag with no range check; a missing key leaves 0, which matches the sample value, so
     * absence and 0 cannot be told apart here.
     */
    private int active;
    private String signId;
    /**
     * Amounts are text, so arithmetic needs parsing first, for example new
     * BigDecimal(getTotalMoney()), which throws NumberFormatException on empty text and
     * NullPointerException on null.
     */
    private String totalMoney;
    private String dfzMoney;
    private String yfzMoney;
    private String ytxMoney;
    private String wtxMoney;
    private String sxprofit;
    /**
     * Code stored without checks; this class defines no meaning for it or for balanceType.
     */
    private int type;
    private String jlMoney;
    /**
     * Default 0 when absent, like type and active.
     */
    private int balanceType;
    private String merchantMoney;
    private String platMoney;
    private String orderSxprofit;
    private String orderFzMoney;
    private String orderYjMoney;
    /**
     * Stored as given; this class does not link it to id or signId.
     */
    private String userInfoId;
    /**
     * Text amount like the others; no method here relates it to totalMoney or any other amount.
     */
    private String serviceChargeMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    /**
     * Stores the text unchanged; a value such as "12.50" keeps its trailing zero, which a double
     * would lose.
     */
    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDfzMoney() {
        return dfzMoney;
    }

    public void setDfzMoney(String dfzMoney) {
        this.dfzMoney = dfzMoney;
    }

    public String getYfzMoney() {
        return yfzMoney;
    }

    public void setYfzMoney(String yfzMoney) {
        this.yfzMoney = yfzMoney;
    }

    public String getYtxMoney() {
        return ytxMoney;
    }

    public void setYtxMoney(String ytxMoney) {
        this.ytxMoney = ytxMoney;
    }

    public String getWtxMoney() {
        return wtxMoney;
    }

    public void setWtxMoney(String wtxMoney) {
        this.wtxMoney = wtxMoney;
    }

    public String getSxprofit() {
        return sxprofit;
    }

    public void setSxprofit(String sxprofit) {
        this.sxprofit = sxprofit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJlMoney() {
        return jlMoney;
    }

    public void setJlMoney(String jlMoney) {
        this.jlMoney = jlMoney;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public String getMerchantMoney() {
        return merchantMoney;
    }

    public void setMerchantMoney(String merchantMoney) {
        this.merchantMoney = merchantMoney;
    }

    public String getPlatMoney() {
        return platMoney;
    }

    public void setPlatMoney(String platMoney) {
        this.platMoney = platMoney;
    }

    public String getOrderSxprofit() {
        return orderSxprofit;
    }

    public void setOrderSxprofit(String orderSxprofit) {
        this.orderSxprofit = orderSxprofit;
    }

    public String getOrderFzMoney() {
        return orderFzMoney;
    }

    public void setOrderFzMoney(String orderFzMoney) {
        this.orderFzMoney = orderFzMoney;
    }

    public String getOrderYjMoney() {
        return orderYjMoney;
    }

    public void setOrderYjMoney(String orderYjMoney) {
        this.orderYjMoney = orderYjMoney;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    /**
     * Returns null if the key was absent, so display code should supply a fallback before showing
     * it.
     */
    public String getServiceChargeMoney() {
        return serviceChargeMoney;
    }

    public void setServiceChargeMoney(String serviceChargeMoney) {
        this.serviceChargeMoney = serviceChargeMoney;
    }
}
