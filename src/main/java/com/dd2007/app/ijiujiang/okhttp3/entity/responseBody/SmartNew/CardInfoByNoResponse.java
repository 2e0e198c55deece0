/*
 * Wraps a single card record under the JSON key data: the card number, a balance held as a string,
 * and a boolean hardType read through isHardType. A missing data key leaves getData() null, and a
 * missing hardType reads as false.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class CardInfoByNoResponse extends BaseResult{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The balance arrives as text, so numeric use needs parsing, for example "12.50" to 12.50.
         */
        private String chargeBalance;
        private String cardNo;
        private boolean hardType;

        public String getChargeBalance() {
            return chargeBalance;
        }

        public void setChargeBalance(String chargeBalance) {
            this.chargeBalance = chargeBalance;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public boolean isHardType() {
            return hardType;
        }

        public void setHardType(boolean hardType) {
            this.hardType = hardType;
        }
    }
}
