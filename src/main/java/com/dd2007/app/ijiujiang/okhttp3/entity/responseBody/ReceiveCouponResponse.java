/*
 * Adds to BaseResult a nested DataBean of three String fields, cState, cStock and remark; data and
 * each of those fields stay null until set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class ReceiveCouponResponse extends BaseResult {


    /**
     * message : 领取成功
     * ok : true
     * data : {"cStock":"有"}
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * cState : 1
         * cStock : 有
         */
        private String cState;
        private String cStock;
        private String remark;

        public String getCStock() {
            return cStock;
        }

        /**
         * The parameter is spelled CStock, but it writes the field cStock, which getCStock
         * returns.
         */
        public void setCStock(String CStock) {
            this.cStock = CStock;
        }

        /**
         * cState is text, so a code like the sample's 1 is matched as "1".equals(getCState()).
         */
        public String getCState() {
            return cState;
        }

        public void setCState(String cState) {
            this.cState = cState;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
