/*
 * Wraps a list of account entries on top of BaseResult. Each DataBean is a flat record of five
 * String fields and four int fields, with plain accessors that do no validation or defaulting.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class OtherPlatAccountResponse extends BaseResult {


    /**
     * getData returns null until a list is set, so iterating the result without a check can throw.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * payType, userPayType, payCanalType and payScence are primitives, so an unset value reads
         * as 0 and cannot be told apart from an explicit 0. The String fields read as null
         * instead.
         */
        private int payType;
        private int userPayType;
        private String ysAppid;
        private int payCanalType;
        private int payScence;
        private String mchsecretType;
        private String parameter4;
        private String path;

        /**
         * The accessors appear in a different order from the fields; each pair only reads or
         * writes its own field.
         */
        public String getYsAppid() {
            return ysAppid;
        }

        public void setYsAppid(String ysAppid) {
            this.ysAppid = ysAppid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getParameter4() {
            return parameter4;
        }

        public void setParameter4(String parameter4) {
            this.parameter4 = parameter4;
        }

        public String getMchsecretType() {
            return mchsecretType;
        }

        public void setMchsecretType(String mchsecretType) {
            this.mchsecretType = mchsecretType;
        }

        public int getPayCanalType() {
            return payCanalType;
        }

        public void setPayCanalType(int payCanalType) {
            this.payCanalType = payCanalType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getUserPayType() {
            return userPayType;
        }

        public void setUserPayType(int userPayType) {
            this.userPayType = userPayType;
        }

        public int getPayScence() {
            return payScence;
        }

        public void setPayScence(int payScence) {
            this.payScence = payScence;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
