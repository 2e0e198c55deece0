/*
 * Describes daily meter use; the outer class only groups DataBean, whose entries give the date,
 * the usage and the amount deducted, all as read-only text to be parsed before any sum.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Daily meter usage and the amount deducted.
 */
public class MeterEmployDetailResponse {

    public static class DataBean {
        private String nowDate;
        private String theDosage;
        private String deductionAmount;

        public String getNowDate() {
            return nowDate;
        }

        public String getTheDosage() {
            return theDosage;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }
    }
}
