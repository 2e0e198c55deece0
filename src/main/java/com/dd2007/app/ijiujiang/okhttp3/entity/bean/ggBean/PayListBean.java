/*
 * Declares a nested read-only Data record for one payment, with plan id and name, pay type,
 * amount, price type and creation time. The bean itself carries no Data field.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class PayListBean extends GGBaseBean {

    public static class Data {

        private String planId;
        private String planName;
        /**
         * payType is an int defaulting to 0, while priceType below is a String; the two are
         * compared and stored differently.
         */
        private int payType;
        /**
         * The amount is text, so no rounding happens here.
         */
        private String payment;
        private String priceType;
        private String createTime;

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayment() {
            return payment;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
