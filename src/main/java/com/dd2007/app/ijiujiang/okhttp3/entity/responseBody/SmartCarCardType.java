/*
 * Lists the month-card types offered by a car park, each DataBean giving an id, card id and name,
 * rule id, a price both as a double and as text, an add-card marker and a pay flag. Only cardId
 * and cardName can be set, so an entry's id or label can change while its price and rule stay as
 * received.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Month-card types of a car park.
 */
public class SmartCarCardType extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cardId;
        private String cardName;
        private String cardRuleId;
        /**
         * price reads 0.0 until set while cardPrice is text; nothing ties the two together, so
         * code must pick one source for amounts.
         */
        private double price;
        private String cardPrice;
        private int isAddCard;
        private boolean payFlag;

        public String getId() {
            return id;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardRuleId() {
            return cardRuleId;
        }

        public double getPrice() {
            return price;
        }

        public String getCardPrice() {
            return cardPrice;
        }

        public int getIsAddCard() {
            return isAddCard;
        }

        public boolean isPayFlag() {
            return payFlag;
        }
    }
}
