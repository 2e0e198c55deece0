/*
 * Sends the group item query as a form POST to appQueryItemsByGroupId on the base builder, adding
 * only the entries that have a value, and hands the presenter's callback to the request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MainHomeShopsModel extends BaseModel implements MainHomeShopsContract.Model{

    public MainHomeShopsModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void findItems(Map<String, String> map, BasePresenter.MyStringCallBack back) {
        PostFormBuilder builder = initBaseOkHttpCosPOST().url(UrlStore.Cos.appQueryItemsByGroupId);
        // Entries with null or empty values are not sent, so an empty groupId is left out of the
        // form rather than sent blank.
        for (Map.Entry<String, String> entry : map.entrySet()){
            if (!TextUtils.isEmpty(entry.getValue())){
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.build().execute(back);

    }
}
