/*
 * Lists coupons in data. Each DataBean has a title, a discount, the minimum amount it needs, start
 * and end dates, and a use limit. Every value is a string, so a caller comparing a payment against
 * minimumMoney or discountMoney must parse the numbers first.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Coupons usable for a property fee payment.
 */
public class CouponWYResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String couponTitle;
        private String discountMoney;
        private String minimumMoney;
        private String startDate;
        private String endDate;
        private String limitNum;

        public String getCouponTitle() {
            return couponTitle;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getMinimumMoney() {
            return minimumMoney;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLimitNum() {
            return limitNum;
        }
    }
}
