/*
 * Wires one DetailInvoiceTitleModel to the view: queryDetail forwards the record id, and the
 * callback parses the raw answer as InvoiceOpen before choosing between delivering its data and
 * showing its message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpen;

/**
 * Turns the invoice detail answer into the view's lines and totals; a refused answer shows its
 * message.
 */
public class DetailInvoiceTitlePresenter extends BasePresenter<DetailInvoiceTitleContract.View> implements DetailInvoiceTitleContract.Presenter {
    private DetailInvoiceTitleContract.Model mModel;

    public DetailInvoiceTitlePresenter(String className) {
        mModel = new DetailInvoiceTitleModel(className);
    }

    @Override
    public void queryDetail(String recordId) {
        mModel.queryDetail(recordId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                InvoiceOpen bean = BaseEntity.parseToT(response, InvoiceOpen.class);
                // When parsing yields null the callback ends without touching the view, so no
                // error message appears.
                if (bean == null) {
                    return;
                }
                // A success flag with null data counts as a failure, so showErrorMsg also receives
                // the message of an answer that succeeded but carried no data.
                if (bean.getSuccess() && bean.data != null) {
                    getView().backInvoiceDetail(bean.data);
                } else {
                    getView().showErrorMsg(bean.getMsg());
                }
            }
        });
    }
}
