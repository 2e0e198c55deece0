/*
 * Describes charging card recharge history; the outer class only groups DataBean, whose entries
 * give the operation time, the amount paid in and the card number, all as read-only Strings.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Charging card recharge history.
 */
public class ChargeMoneyHistoryResponse {

    public static class DataBean {
        private String optTime;
        private String inmoney;
        private String cardno;

        public String getOptTime() {
            return optTime;
        }

        public String getInmoney() {
            return inmoney;
        }

        public String getCardno() {
            return cardno;
        }
    }
}
