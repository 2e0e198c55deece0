/*
 * Declares a nested Data record for one charge entry. The bean itself adds no field beyond
 * GGBaseBean's success and message, so it never carries Data objects of its own.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class ChargeListBean extends GGBaseBean {

    public static class Data {

        /**
         * The only numeric field; it defaults to 0 when unset.
         */
        private int chargerCode;
        private String chargerName;
        /**
         * Both amounts are Strings. Any sum or difference between them needs parsing first, and an
         * unset amount is null rather than zero.
         */
        private String chargeBalance;
        private String paidBalance;
        private String chargeTime;

        public int getChargerCode() {
            return chargerCode;
        }

        public String getChargerName() {
            return chargerName;
        }

        public String getChargeBalance() {
            return chargeBalance;
        }

        public String getPaidBalance() {
            return paidBalance;
        }

        public String getChargeTime() {
            return chargeTime;
        }
    }
}
