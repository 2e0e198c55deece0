/*
 * Wraps one card in data. DataBean holds the card's ids (card, operator, house, project, tenant),
 * the number shown to the user, the balance and a service phone number. Only DataBean is
 * Serializable, so it can be passed on without the outer response.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.io.Serializable;

/**
 * Charging (club) card of the user at an operator.
 */
public class ChairClubCardBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serialization works here because every field is a String and the class is static, so no
     * outer instance is pulled in. Adding a field of a non-serializable type would make
     * serializing this class fail.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String cardNo;
        /** card number shown to the user */
        private String userAccount;
        /** balance */
        private String factorySumMoney;
        private String operatorId;
        private String houseId;
        private String projectId;
        private String tenantId;
        private String serviceMobile;

        public String getId() {
            return id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getFactorySumMoney() {
            return factorySumMoney;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }
    }
}
