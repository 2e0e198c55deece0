/*
 * Holds the server's answer to a month-card application or end-date query: one DataBean with the
 * card id, company id, end time, total price and a pay flag. getData returns null if the data
 * field was never filled.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Answer to a month-card application or end-date query.
 */
public class SmartCarApplyInfo extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field here has a getter only, so values stay as received; totalPrice is text and must
     * be parsed before any arithmetic.
     */
    public static class DataBean {
        private String cardId;
        private String companyId;
        private String endTime;
        private String totalPrice;
        /**
         * As a primitive, payFlag reads false until set and can never be null.
         */
        private boolean payFlag;

        public String getCardId() {
            return cardId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public boolean isPayFlag() {
            return payFlag;
        }
    }
}
