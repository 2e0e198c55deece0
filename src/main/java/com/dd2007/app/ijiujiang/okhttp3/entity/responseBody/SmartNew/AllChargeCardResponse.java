package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * Cards whose balance can be turned out: one-card (type 1) and charging cards.
 */
public class AllChargeCardResponse {

    public static class DataBean {
        /** 1 = one-card, other = charging card */
        private int type;
        private String cardNo;
        private String cardMoney;

        public int getType() {
            return type;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardMoney() {
            return cardMoney;
        }
    }
}
