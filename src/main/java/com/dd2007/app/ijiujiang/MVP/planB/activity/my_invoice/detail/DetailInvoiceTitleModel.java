/*
 * Sends a GET to the invoice detail address with recordId as its only parameter and hands the raw
 * answer to the callback the presenter supplies, which does all parsing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Loads the details of one invoice record.
 */
public class DetailInvoiceTitleModel extends BaseModel implements DetailInvoiceTitleContract.Model {

    public DetailInvoiceTitleModel(String className) {
        super(className);
    }

    @Override
    public void queryDetail(String recordId, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_invoice.query_detail)
                .addParams("recordId", recordId)
                .build()
                .execute(callBack);
    }
}
