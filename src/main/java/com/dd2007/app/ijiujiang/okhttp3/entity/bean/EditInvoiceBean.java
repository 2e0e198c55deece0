/*
 * Carries a GGBaseBean response whose public data field holds invoice-title details as public
 * fields, read and written directly without accessors. The int type and status read 0 when absent.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

public class EditInvoiceBean extends GGBaseBean {

    public DataDTO data;

    public static class DataDTO {

        public String id;
        public String title;
        public String email;
        public String taxpayerNo;
        public String address;
        public String phone;
        public String bankOfDeposit;
        public String bankAccount;
        public int type;
        public int status;
    }
}
