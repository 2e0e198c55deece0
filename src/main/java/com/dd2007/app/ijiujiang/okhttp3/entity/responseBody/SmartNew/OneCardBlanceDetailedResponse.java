/*
 * Describes rows of one-card balance changes. The outer class declares no members, so callers use
 * DataBean directly; each row gives the time, the direction code and the amount of one change.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * One-card balance changes.
 */
public class OneCardBlanceDetailedResponse {

    public static class DataBean {
        private String chargeTime;
        /** 0 = money in, other = money out */
        private int chargeType;
        private String chargeNumber;

        public String getChargeTime() {
            return chargeTime;
        }

        public int getChargeType() {
            return chargeType;
        }

        public String getChargeNumber() {
            return chargeNumber;
        }
    }
}
