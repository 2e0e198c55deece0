package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

public class EditInvoiceBean extends GGBaseBean {

    public DataDTO data;

    public static class DataDTO {
    }
}
