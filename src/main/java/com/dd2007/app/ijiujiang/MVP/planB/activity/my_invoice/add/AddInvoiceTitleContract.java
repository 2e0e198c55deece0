/*
 * Declares the view and model sides of creating, updating and fetching an invoice title. Each
 * model request takes a presenter callback, and the view hears back through the matching back
 * method.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.EditInvoiceBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.HashMap;


public interface AddInvoiceTitleContract {
    interface View extends BaseView {

        void backAddData();

        void backGetData(EditInvoiceBean.DataDTO data);

        void backUpdateInvoiceTitleData();

    }

    interface Presenter{
    }

    interface Model {

        /**
         * The title's fields go out as string key and value pairs in the map.
         */
        void addInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        void updateInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        void getInvoiceTitleData(String titleId, BasePresenter.MyStringCallBack myStringCallBack);

    }
}
