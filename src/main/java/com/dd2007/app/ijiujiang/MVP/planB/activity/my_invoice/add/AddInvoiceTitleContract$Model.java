package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.HashMap;

/**
 * Network operations for invoice titles; results arrive as raw strings through the given callback.
 */
interface AddInvoiceTitleContract$Model {

    void addInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

    void updateInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

    void getInvoiceTitleData(String titleId, BasePresenter.MyStringCallBack myStringCallBack);

}
