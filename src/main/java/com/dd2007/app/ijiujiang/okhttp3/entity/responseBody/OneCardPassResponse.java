package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * One-card (一卡通) cards of the user.
 */
public class OneCardPassResponse {

    public static class DataBean {
        /** 0 = usable, 1 = disabled by the property, other = disabled */
        private int disableState;
        private String cardNo;
        private String cardNum;
        private String chargeBalance;

        public int getDisableState() {
            return disableState;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getChargeBalance() {
            return chargeBalance;
        }
    }
}
