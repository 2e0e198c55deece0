/*
 * Builds the two invoice list requests and hands each result to the presenter's callback: a GET
 * for the pending items of the current home project, and a paged POST for records in a given
 * invoice state.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class FragmentOpenInvoiceModel extends BaseModel implements FragmentOpenInvoiceContract.Model {

    public FragmentOpenInvoiceModel(String className) {
        super(className);
    }

    @Override
    public void getCanOpenInvoiceList(String invoiceType, BasePresenter.MyStringCallBack callBack) {
        // If no home project is selected, no request is sent; the callback gets an error instead, so
        // the refresh spinner is stopped.
        UserHomeBean.DataBean communityBeanNew = BaseApplication.getHomeDetailBean();
        if (ObjectUtils.isNotEmpty(communityBeanNew) && ObjectUtils.isNotEmpty(communityBeanNew.getProjectId())) {
            // projectId comes from the stored home detail, and type is the tab value, "0" or "1",
            // sent by the fragment.
            initBaseOkHttpGET()
                    .url(UrlStore.DDY.dindo_invoice.pending_invoice)
                    .addParams("projectId", communityBeanNew.getProjectId())
                    .addParams("type", invoiceType)
                    .build()
                    .execute(callBack);
        } else {
            callBack.onError(null, new IllegalStateException("no home project"), 0);
        }
    }

    @Override
    public void getOpeningInvoiceList(String type, int page, BasePresenter.MyStringCallBack callBack) {
        // current is the 1-based page from the fragment, and size is fixed at 10, the count the
        // fragment uses to detect the last page.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_invoice.app_list_invoicing_invoiced)
                .addParams("invoiceState", type)
                .addParams("current", page + "")
                .addParams("size", "10")
                .build()
                .execute(callBack);
    }



}
