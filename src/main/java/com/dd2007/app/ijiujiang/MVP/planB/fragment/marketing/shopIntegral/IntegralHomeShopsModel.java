/*
 * Sends one POST form request to the points-group item endpoint and passes the presenter's
 * callback to the built call. Each map entry becomes a form parameter only when its value is
 * neither null nor empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class IntegralHomeShopsModel extends BaseModel implements IntegralHomeShopsContract.Model {

    public IntegralHomeShopsModel(String mClassName) {
        super(mClassName);
    }

    @Override
    public void queryAppIntegralGroupItem(Map<String, String> preferentialMap, BasePresenter<IntegralHomeShopsContract.View>.MyStringCallBack callBack) {
        PostFormBuilder okHttpUtils = initBaseOkHttpCosPOST().url(UrlStore.Market.queryAppIntegralGroupItem);
        for (Map.Entry<String, String> stringStringEntry : preferentialMap.entrySet()) {
            // For example, a null groupId is left out of the form instead of being sent as an
            // empty or "null" value.
            if (!TextUtils.isEmpty(stringStringEntry.getValue())) {
                okHttpUtils.addParams(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
        okHttpUtils.build().execute(callBack);
    }
}
