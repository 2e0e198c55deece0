/*
 * Shop dashboard figures held in twelve private String fields covering money totals, order counts
 * by state, visitor counts, unit price and conversion rate, each with a plain getter/setter pair.
 * Every value, numeric or not, is stored and returned as text with no parsing or defaulting, so an
 * unset field reads null rather than 0.
 */
package com.dd2007.app.shengyijing.bean;

public class MainShopDataBean {
     /** 下单总金额 */
    private String payMoney;
    /**     昨日下单人数 */
    private String payPackNumber;
    /** 买家人数 */
    private String buyersNumber;
    /** 待发货订单数 */
    private String dfhNumber;
    /** 待发外卖订单数 */
    private String dfwNumber;
    /** 访客人数 */
    private String visitorsNumber;
    /** 待付款订单数 */
    private String dfkNumber;
    /** 待收货订单数 */
    private String dshNumber;
    /** 客单价 */
    private String customerPrice;
    /**     转化率 */
    private String conversionRate;
    /** 待接单订单数 */
    private String nowOrderNumber;
    /**     排队订单数 */
    private String quantityOrderNumber;

    /**
     * Returns the order total as stored text. Summing or comparing it needs a parse by the caller,
     * and null must be handled when the value was never set.
     */
    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayPackNumber() {
        return payPackNumber;
    }

    public void setPayPackNumber(String payPackNumber) {
        this.payPackNumber = payPackNumber;
    }

    public String getBuyersNumber() {
        return buyersNumber;
    }

    public void setBuyersNumber(String buyersNumber) {
        this.buyersNumber = buyersNumber;
    }

    public String getDfhNumber() {
        return dfhNumber;
    }

    public void setDfhNumber(String dfhNumber) {
        this.dfhNumber = dfhNumber;
    }

    public String getDfwNumber() {
        return dfwNumber;
    }

    public void setDfwNumber(String dfwNumber) {
        this.dfwNumber = dfwNumber;
    }

    public String getVisitorsNumber() {
        return visitorsNumber;
    }

    public void setVisitorsNumber(String visitorsNumber) {
        this.visitorsNumber = visitorsNumber;
    }

    public String getDfkNumber() {
        return dfkNumber;
    }

    public void setDfkNumber(String dfkNumber) {
        this.dfkNumber = dfkNumber;
    }

    public String getDshNumber() {
        return dshNumber;
    }

    public void setDshNumber(String dshNumber) {
        this.dshNumber = dshNumber;
    }

    public String getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    /**
     * conversionRate is text with no fixed format here, so whether it carries a percent sign or a
     * fraction depends on whoever set it.
     */
    public String getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    /**
     * nowOrderNumber and quantityOrderNumber are separate counts; this class neither relates nor
     * totals them.
     */
    public String getNowOrderNumber() {
        return nowOrderNumber;
    }

    public void setNowOrderNumber(String nowOrderNumber) {
        this.nowOrderNumber = nowOrderNumber;
    }

    public String getQuantityOrderNumber() {
        return quantityOrderNumber;
    }

    public void setQuantityOrderNumber(String quantityOrderNumber) {
        this.quantityOrderNumber = quantityOrderNumber;
    }
}
