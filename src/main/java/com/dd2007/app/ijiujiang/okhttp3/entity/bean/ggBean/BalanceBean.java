/*
 * Response whose Data holds an account balance.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class BalanceBean extends GGBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Kept as a String, so the value keeps its exact text with no floating-point rounding
         * until someone parses it.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
