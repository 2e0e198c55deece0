/*
 * Loads two invoice lists for a user through the model and passes the results to the view. Each
 * request supplies an anonymous callback. On a network error the callback hides the progress bar
 * and calls backCanOpenInvoiceListError. On a response it hides the progress bar, parses the JSON
 * into a bean, and sends either the data or the server's message to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;

import okhttp3.Call;

public class FragmentOpenInvoicePresenter extends BasePresenter<FragmentOpenInvoiceContract.View> implements FragmentOpenInvoiceContract.Presenter {
    /**
     * Built from the class name given to the constructor; every request goes through this model.
     */
    private FragmentOpenInvoiceContract.Model mModel;
    public FragmentOpenInvoicePresenter(String classname){
        mModel = new FragmentOpenInvoiceModel(classname);
    }

    @Override
    public void getCanOpenInvoiceList(String userId) {
        mModel.getCanOpenInvoiceList(userId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().backCanOpenInvoiceListError();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CanInvoiceBean canInvoiceBean = BaseEntity.parseToT(response, CanInvoiceBean.class);
                // If parsing yields nothing, the view gets neither data nor a message, and only
                // the progress bar is hidden.
                if (ObjectUtils.isNotEmpty(canInvoiceBean)) {
                    if (canInvoiceBean.getSuccess()) {
                        // The whole data field is passed on as it arrived, with no null check,
                        // unlike the opening list below.
                        getView().backCanOpenInvoiceList(canInvoiceBean.data);
                    } else {
                        getView().showErrorMsg(canInvoiceBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getOpeningInvoiceList(String userId,int pageNum) {
        mModel.getOpeningInvoiceList(userId, pageNum, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // Uses the same error callback as getCanOpenInvoiceList, so this call alone does
                // not tell the view which request failed.
                getView().backCanOpenInvoiceListError();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                InvoiceOpeningBean invoiceOpeningBean = BaseEntity.parseToT(response, InvoiceOpeningBean.class);
                if (ObjectUtils.isNotEmpty(invoiceOpeningBean)) {
                    if (invoiceOpeningBean.getSuccess()) {
                        // A successful response without a data object is dropped silently.
                        // Otherwise only that page's records reach the view, with no page number
                        // or totals, so the view must track paging itself.
                        if(invoiceOpeningBean.data != null) {
                            getView().backOpeningInvoiceList(invoiceOpeningBean.data.records);
                        }
                    } else {
                        getView().showErrorMsg(invoiceOpeningBean.getMsg());
                    }
                }
            }
        });
    }

}
