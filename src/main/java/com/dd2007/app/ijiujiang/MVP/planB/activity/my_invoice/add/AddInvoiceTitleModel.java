/*
 * Sends the three invoice-title requests and hands each raw response to the caller's callback.
 * Save and update post the map as a JSON body, while the fetch posts titleId as a form parameter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;

import okhttp3.MediaType;

public class AddInvoiceTitleModel extends BaseModel implements AddInvoiceTitleContract.Model{
    public AddInvoiceTitleModel(String tag) {
        super(tag);
    }


    @Override
    public void addInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        // Save and update differ only in URL. Both turn the whole map into the request body
        // through GsonUtils, using a UTF-8 JSON content type.
        PostStringBuilder partMap = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_invoice.app_save_invoice_title);
        partMap.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(myStringCallBack);

    }

    @Override
    public void updateInvoiceTitleData(HashMap<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        PostStringBuilder partMap = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_invoice.app_update_invoice_title);
        partMap.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(myStringCallBack);

    }

    @Override
    public void getInvoiceTitleData(String titleId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Uses the plain POST builder rather than the string one, so titleId goes out as a form
        // parameter and not as JSON.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_invoice.app_info_invoice_title).addParams("titleId", titleId).build().execute(myStringCallBack);
    }


}
