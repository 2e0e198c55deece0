/*
 * Wraps one ticket description: ticketName, unitName, singleQuantity, issueImpose, limitDate and
 * validTime. All six are strings, including the quantity and the dates, so any numeric or date
 * check must parse them first. No field has a setter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class DiscountQrCodeInfoBean extends BaseResult {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String ticketName;
        private String unitName;
        private String singleQuantity;
        private String issueImpose;
        private String limitDate;
        private String validTime;

        public String getTicketName() {
            return ticketName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getSingleQuantity() {
            return singleQuantity;
        }

        public String getIssueImpose() {
            return issueImpose;
        }

        public String getLimitDate() {
            return limitDate;
        }

        public String getValidTime() {
            return validTime;
        }
    }
}
