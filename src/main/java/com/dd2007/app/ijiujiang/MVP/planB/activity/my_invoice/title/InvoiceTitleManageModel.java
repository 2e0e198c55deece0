/*
 * Sends the invoice-title requests: it lists titles, removes titles by id, and submits an invoice
 * application. Each is a POST whose raw response string goes to the caller's MyStringCallBack.
 * Listing and applying send a JSON body, while removal sends titleIds as a form parameter.
 * Applying also depends on the home details held by BaseApplication.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;

import okhttp3.MediaType;

public class InvoiceTitleManageModel extends BaseModel implements InvoiceTitleManageContract.Model {

    public InvoiceTitleManageModel(String className) {
        super(className);
    }

    /**
     * 获取发票抬头列表
     */
    @Override
    public void getInvoiceTitleList(BasePresenter.MyStringCallBack myStringCallBack) {
        PostStringBuilder builder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_invoice.app_list_invoice_title);
        // The map stays empty, so Gson turns it into the body {} and the list call carries no
        // filters.
        HashMap<String, String> mParams = new HashMap<>();
        String jsonobj = GsonUtils.getInstance().toJson(mParams);
        builder.content(jsonobj).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.build().execute(myStringCallBack);
    }

    /**
     * 根据id删除发票抬头
     */
    @Override
    public void getInvoiceTitleDelete(String titleIds, BasePresenter.MyStringCallBack myStringCallBack) {
        // Sends titleIds as a single form field, not JSON, exactly as the caller formatted the
        // string.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_invoice.app_remove_invoice_title)
                .addParams("titleIds", titleIds).build().execute(myStringCallBack);
    }

    /**
     * 申请开票的接口
     */
    @Override
    public void applyOpenInvoiceData(HashMap<String, String> mParams, BasePresenter.MyStringCallBack myStringCallBack) {
        UserHomeBean.DataBean homeInfo = BaseApplication.getHomeDetailBean();
        // If the home info, its projectId or its spaceId is empty, no request is sent and
        // myStringCallBack is never called.
        if (ObjectUtils.isNotEmpty(homeInfo) &&
                ObjectUtils.isNotEmpty(homeInfo.getProjectId()) &&
                ObjectUtils.isNotEmpty(homeInfo.getSpaceId())) {
            // Writes into the caller's map, so after this call mParams also holds projectId and
            // spaceId.
            mParams.put("projectId", homeInfo.getProjectId());
            mParams.put("spaceId", homeInfo.getSpaceId());
            PostStringBuilder builder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_invoice.save_invoice);
            builder.content(GsonUtils.getInstance().toJson(mParams)).mediaType(MediaType.parse("application/json; charset=utf-8"));
            builder.build().execute(myStringCallBack);
        }
    }
}
