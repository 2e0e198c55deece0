/*
 * Plain coupon record whose private fields are grouped under headings for the coupon detail, the
 * coupon itself, its validity window, and its order and claim lists. Each field has a
 * getter/setter pair with no logic. Nothing is validated or derived, so a getter returns what the
 * setter stored, or the Java default (0 for int fields, null for String and List fields). Amounts
 * and counts such as preferentialAmount, receiveNum and useNum are kept as String, so callers must
 * parse them before doing arithmetic.
 */
package com.dd2007.app.shengyijing.bean;

import java.util.List;

public class CouponItemBean {
    /**
     * 优惠券表_优惠券明细表
     */
        //优惠券名称
        private String preferentialName;
        //优惠券id
        private String id;
        //优惠金额
        private String preferentialAmount;
        //1:全国
        private int preferentialType;
        //优惠券的状态，1为开通，2为未开通
        private int preferentialState;
        //领取时间
        private int ceDateNum;
        //领取数量
        private String receiveNum;
        //使用条件
        private String minimumAmount;
        //0.0不设置最低消费
        private String sfMoney;
        //每人限领数量
        private int limitPerPerson;
        //规则描述1
        private String preferentialContent;
        //使用数量
        private String useNum;

    /**
     * Reads radioState, which is declared further down among the coupon-table fields; Java lets a
     * method use a field declared later in the class.
     */
    public int getRadioState() {
        return radioState;
    }

    public void setRadioState(int radioState) {
        this.radioState = radioState;
    }

    /**
     * sfMoney is stored as text, and this class compares nothing, so any check for the no-minimum
     * value happens in the caller.
     */
    public String getSfMoney() {
        return sfMoney;
    }

    public void setSfMoney(String sfMoney) {
        this.sfMoney = sfMoney;
    }

    /**
     * 优惠券表
     */
        //有效期方式（3为周期：优惠券明细表领取时间m个月过期）
        private int couponEffective;
        //库存
        private String stock;
        /**
         * radioState has no comment or documented range; it is reached only through getRadioState
         * and setRadioState and reads 0 until set.
         */
        private int radioState;
    /**
     * 优惠券信息
     */
        //开始有效期（新有效期规则时）
        private String startDate;
        //结束有效期（新有效期规则时）
        private String endDate;
    /**
     * 优惠券订单信息
     */
        private List<?> orderList;
    /**
     * 优惠券用户领取信息
     */
        private List<?> receiveList;

    public String getUseNum() {
        return useNum;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    /**
     * limitPerPerson is a primitive int, so an unset value reads 0 and cannot be told apart from
     * an explicit 0.
     */
    public int getLimitPerPerson() {
        return limitPerPerson;
    }

    public void setLimitPerPerson(int limitPerPerson) {
        this.limitPerPerson = limitPerPerson;
    }

    public String getPreferentialName() {
        return preferentialName;
    }

    public void setPreferentialName(String preferentialName) {
        this.preferentialName = preferentialName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCeDateNum() {
        return ceDateNum;
    }

    public void setCeDateNum(int ceDateNum) {
        this.ceDateNum = ceDateNum;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getPreferentialContent() {
        return preferentialContent;
    }

    public void setPreferentialContent(String preferentialContent) {
        this.preferentialContent = preferentialContent;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * couponEffective selects the validity rule, and only value 3 is described. startDate and
     * endDate are noted for the newer rule, but no code here enforces which fields go with which
     * value.
     */
    public int getCouponEffective() {
        return couponEffective;
    }

    public void setCouponEffective(int couponEffective) {
        this.couponEffective = couponEffective;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    /**
     * The wildcard List<?> lets callers read elements only as Object and add nothing but null. The
     * setter keeps the caller's list reference, so later changes to that list show through here.
     */
    public List<?> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<?> orderList) {
        this.orderList = orderList;
    }

    public List<?> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<?> receiveList) {
        this.receiveList = receiveList;
    }

    public int getPreferentialState() {
        return preferentialState;
    }

    public void setPreferentialState(int preferentialState) {
        this.preferentialState = preferentialState;
    }

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public int getPreferentialType() {
        return preferentialType;
    }

    public void setPreferentialType(int preferentialType) {
        this.preferentialType = preferentialType;
    }
}
