/*
 * Response holding a list of records on top of BaseResult. Each DataBean is seven String fields
 * with plain accessors that do no parsing or checks.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class TurnOutRecordResponse extends BaseResult {

    /**
     * Null until set. getData returns the stored reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * optTime is an unparsed string in whatever format the source sends.
         */
        private String optTime;
        /**
         * cardno and cardno2, like accmoney and accmoney2, are independent fields; nothing here
         * relates them or checks them against transmoney.
         */
        private String cardno2;
        private String appno;
        private String cardno;
        private String accmoney2;
        /**
         * transmoney and both accmoney fields are strings, so arithmetic on them needs parsing. An
         * empty or non-numeric value only fails at that point.
         */
        private String transmoney;
        private String accmoney;

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public String getCardno2() {
            return cardno2;
        }

        public void setCardno2(String cardno2) {
            this.cardno2 = cardno2;
        }

        public String getAppno() {
            return appno;
        }

        public void setAppno(String appno) {
            this.appno = appno;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getAccmoney2() {
            return accmoney2;
        }

        public void setAccmoney2(String accmoney2) {
            this.accmoney2 = accmoney2;
        }

        public String getTransmoney() {
            return transmoney;
        }

        public void setTransmoney(String transmoney) {
            this.transmoney = transmoney;
        }

        public String getAccmoney() {
            return accmoney;
        }

        public void setAccmoney(String accmoney) {
            this.accmoney = accmoney;
        }
    }
}
