/*
 * Models the withdrawal preview reply. BaseResult holds the shared fields, and data holds the fee,
 * the service charge and the amount actually paid out.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class TiXianDDYfindWithdrawaInfo extends BaseResult {

    /**
     * data : {"serviceChage":"0","serviceMoney":"0","realTxMoney":"5.00"}
     * code : 2000
     * msg : 操作成功
     */



    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Amounts stay as the Strings that were sent, such as "5.00" in the sample, so trailing zeros
     * survive. Parse them before any arithmetic, and expect null when a key is missing.
     */
    public static class DataDTO {
        /**
         * serviceChage : 0
         * serviceMoney : 0
         * realTxMoney : 5.00
         */

        //提现手续费
        private String serviceChage;
        //服务费
        private String serviceMoney;
        //实际提现金额
        private String realTxMoney;

        public String getServiceChage() {
            return serviceChage;
        }

        public void setServiceChage(String serviceChage) {
            this.serviceChage = serviceChage;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getRealTxMoney() {
            return realTxMoney;
        }

        public void setRealTxMoney(String realTxMoney) {
            this.realTxMoney = realTxMoney;
        }
    }
}
