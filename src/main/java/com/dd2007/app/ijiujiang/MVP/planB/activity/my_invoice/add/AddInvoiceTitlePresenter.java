/*
 * Connects the add and edit invoice-title screen to the model. Each method issues one request, and
 * its callback hides the progress bar, parses the response and reports either success or the
 * server's message to the view. Save and update parse in two stages, trying BaseResponse first and
 * then DataErrorBean. The fetch parses only EditInvoiceBean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataErrorBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.EditInvoiceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import java.util.HashMap;

public class AddInvoiceTitlePresenter extends BasePresenter<AddInvoiceTitleContract.View> implements AddInvoiceTitleContract.Presenter{
    /**
     * Created in the constructor with the presenter's tag, so each presenter owns its own model.
     */
    private AddInvoiceTitleContract.Model mModel;

    public AddInvoiceTitlePresenter(String tag) {
        mModel = new AddInvoiceTitleModel(tag);
    }


    public void addInvoiceTitleData(HashMap<String, String> map) {
        mModel.addInvoiceTitleData(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback's handling runs before the view is touched.
                super.onResponse(response, id);
                getView().hideProgressBar();
                // When the body parses as BaseResponse, isSuccess picks between backAddData and
                // showing the message. A null result falls through to the DataErrorBean parse
                // below.
                BaseResult baseData= BaseEntity.parseToT(response,BaseResponse.class);
                if (null != baseData) {
                    if (baseData.isSuccess()) {
                        getView().backAddData();
                    } else {
                        getView().showErrorMsg(baseData.getMsg());
                    }
                }else {
                    GGBaseBean dataErrorBean= BaseEntity.parseToT(response, DataErrorBean.class);
                    // If neither parse succeeds, the view only has its progress bar hidden and
                    // gets no result or error.
                    if (null != dataErrorBean) { if (dataErrorBean.getSuccess()) { getView().backAddData(); } else { getView().showErrorMsg(dataErrorBean.getMsg()); } }
                }
            }
        });
    }



    public void getInvoiceTitleData(String titleId) {
        mModel.getInvoiceTitleData(titleId,new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // There is no fallback parse here, so a null result leaves the view with only its
                // progress bar hidden.
                EditInvoiceBean baseData= BaseEntity.parseToT(response,EditInvoiceBean.class);
                if (null != baseData) {
                    if (baseData.getSuccess()) {
                        // Only the bean's data field reaches the view, not the wrapper.
                        getView().backGetData(baseData.data);
                    } else {
                        getView().showErrorMsg(baseData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Follows the same two-stage parse as addInvoiceTitleData, but success calls
     * backUpdateInvoiceTitleData.
     */
    public void updateInvoiceTitleData(HashMap<String, String> map) {
        mModel.updateInvoiceTitleData(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseData= BaseEntity.parseToT(response,BaseResponse.class);
                if (null != baseData) {
                    if (baseData.isSuccess()) {
                        getView().backUpdateInvoiceTitleData();
                    } else {
                        getView().showErrorMsg(baseData.getMsg());
                    }
                }else {
                    GGBaseBean dataErrorBean= BaseEntity.parseToT(response, DataErrorBean.class);
                    if (null != dataErrorBean) { if (dataErrorBean.getSuccess()) { getView().backUpdateInvoiceTitleData(); } else { getView().showErrorMsg(dataErrorBean.getMsg()); } }
                }
            }
        });
    }

}
