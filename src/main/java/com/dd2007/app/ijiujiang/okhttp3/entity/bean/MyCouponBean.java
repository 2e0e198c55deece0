/*
 * Holds a BaseResult carrying a list of DataBean records, each extending BaseEntity, whose private
 * fields are reached only through getters and setters that read or write them as given. Types are
 * mixed: num, discountMoney and minimumMoney are doubles and the rest are Strings. For example,
 * minMoney is text while minimumMoney is a double; the two are independent fields and nothing here
 * keeps them in step.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class MyCouponBean extends BaseResult {


    /**
     * Null until set; setData keeps the caller's list, so later changes to that list show through
     * getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseEntity {

        private String startTime;
        /**
         * The double fields default to 0.0 when never set, so a zero cannot be told apart from a
         * missing value. Doubles also hold decimals inexactly: 0.1 + 0.2 gives
         * 0.30000000000000004, so round before display.
         */
        private double num;
        private String minMoney;
        private String title;
        private String coupenUsed;
        private String couponType;
        private String shopName;
        private String shopId;
        private String money;
        private String stopTime;
        private String useSign;
        private String issuer;
        private double discountMoney;
        /**
         * validTerm, startTime and stopTime are plain Strings with no parsing or range check, so
         * nothing here enforces that a start comes before a stop.
         */
        private String validTerm;
        private String couponTitle;
        private String yysName;
        private double minimumMoney;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoupenUsed() {
            return coupenUsed;
        }

        public void setCoupenUsed(String coupenUsed) {
            this.coupenUsed = coupenUsed;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getUseSign() {
            return useSign;
        }

        public void setUseSign(String useSign) {
            this.useSign = useSign;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getValidTerm() {
            return validTerm;
        }

        public void setValidTerm(String validTerm) {
            this.validTerm = validTerm;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getYysName() {
            return yysName;
        }

        public void setYysName(String yysName) {
            this.yysName = yysName;
        }

        public double getMinimumMoney() {
            return minimumMoney;
        }

        public void setMinimumMoney(double minimumMoney) {
            this.minimumMoney = minimumMoney;
        }
    }


}
