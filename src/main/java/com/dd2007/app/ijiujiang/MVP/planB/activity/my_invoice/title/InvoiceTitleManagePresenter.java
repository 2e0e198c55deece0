/*
 * Connects the invoice-title screens to InvoiceTitleManageModel. Each public method starts one
 * model request. When the response arrives, it hides the view's progress bar, parses the JSON and
 * reports either the data or the server message to the view. Deletion and invoice application
 * first parse a BaseResponse and try DataErrorBean only if that yields null, so either response
 * shape can count as success. A response that parses to neither leaves the view with the progress
 * bar hidden and no further call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataErrorBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceTitleLIst;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import java.util.HashMap;

public class InvoiceTitleManagePresenter extends BasePresenter<InvoiceTitleManageContract.View> implements InvoiceTitleManageContract.Presenter {

    private InvoiceTitleManageContract.Model mModel;

    public InvoiceTitleManagePresenter(String ClassName) {
        this.mModel = new InvoiceTitleManageModel(ClassName);
    }

    @Override
    public void getInvoiceTitleList() {
        mModel.getInvoiceTitleList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Lets the base MyStringCallBack handle the response first; only then is the view
                // updated.
                super.onResponse(response, id);
                getView().hideProgressBar();
                // If parsing yields null, nothing beyond hiding the progress bar reaches the view.
                InvoiceTitleLIst result = BaseEntity.parseToT(response, InvoiceTitleLIst.class);
                if (result != null) {
                    if (result.getSuccess()) {
                        getView().backData(result.data);
                    } else {
                        getView().showErrorMsg(result.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getInvoiceTitleDelete(String titleIds) {
        mModel.getInvoiceTitleDelete(titleIds, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse result = BaseEntity.parseToT(response, BaseResponse.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        // Passes back the same titleIds string that was sent, so the view can tell
                        // which titles were removed.
                        getView().backDeleteResult(titleIds);
                    } else {
                        getView().showErrorMsg(result.getMsg());
                    }
                } else {
                    // Fallback parse, reached only when the BaseResponse parse returned null.
                    DataErrorBean errorData = BaseEntity.parseToT(response, DataErrorBean.class);
                    if (errorData != null) {
                        if (errorData.getSuccess()) {
                            getView().backDeleteResult(titleIds);
                        } else {
                            getView().showErrorMsg(errorData.getMsg());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void applyOpenInvoiceData(HashMap<String, String> mParams) {
        // mParams is handed on as is; the model adds projectId and spaceId to it before sending.
        mModel.applyOpenInvoiceData(mParams, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse result = BaseEntity.parseToT(response, BaseResponse.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        getView().backApplyOpenInvoiceData();
                    } else {
                        getView().showErrorMsg(result.getMsg());
                    }
                } else {
                    // Same fallback as for deletion, ending in backApplyOpenInvoiceData when the
                    // alternate shape reports success.
                    DataErrorBean errorData = BaseEntity.parseToT(response, DataErrorBean.class);
                    if (errorData != null) {
                        if (errorData.getSuccess()) {
                            getView().backApplyOpenInvoiceData();
                        } else {
                            getView().showErrorMsg(errorData.getMsg());
                        }
                    }
                }
            }
        });
    }
}
