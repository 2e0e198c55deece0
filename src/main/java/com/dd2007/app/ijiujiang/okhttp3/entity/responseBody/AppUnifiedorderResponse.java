/*
 * Carries the reply to a unified pay order: payAmount sits on the outer object, and DataBean holds
 * the order id plus several groups of pay-way fields. Every DataBean field has a getter and no
 * setter, so its values come only from deserializing the reply. The choice of which SDK or page to
 * open is made outside this class, by checking which group is non-null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.google.gson.annotations.SerializedName;

/**
 * Unified pay order. Which DataBean fields are filled tells the pay way: aliPayResult (Alipay SDK),
 * PAYURL (Alipay H5), url (web cashier), appPayRequest (UnionPay), appid... (WeChat; mweb_url for WeChat H5).
 */
public class AppUnifiedorderResponse extends BaseResult {
    private DataBean data;
    private String payAmount;

    public DataBean getData() {
        return data;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public static class DataBean {
        private String orderId;
        private String tableDate;
        private String aliPayResult;
        private String PAYURL;
        private String url;
        /** UnionPay request, passed on as JSON */
        private Object appPayRequest;
        private String mweb_url;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is package, a Java reserved word, so Gson maps it onto packageX through
         * this annotation. The field can be renamed without changing the key read. Removing the
         * annotation would make Gson look for a packageX key instead, and the field would stay
         * null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getOrderId() {
            return orderId;
        }

        public String getTableDate() {
            return tableDate;
        }

        public String getAliPayResult() {
            return aliPayResult;
        }

        public String getPAYURL() {
            return PAYURL;
        }

        public String getUrl() {
            return url;
        }

        public Object getAppPayRequest() {
            return appPayRequest;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
