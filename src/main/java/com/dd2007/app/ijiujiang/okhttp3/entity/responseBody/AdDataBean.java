/*
 * Declares only the nested DataBean. Each DataBean holds four read-only strings: an ad type, plus
 * the card, operator and house ids the entry refers to.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

/**
 * Ad entries shown by AdView.
 */
public class AdDataBean {

    public static class DataBean {
        private String type;
        private String cardId;
        private String operatorId;
        private String houseId;

        public String getType() {
            return type;
        }

        public String getCardId() {
            return cardId;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getHouseId() {
            return houseId;
        }
    }
}
