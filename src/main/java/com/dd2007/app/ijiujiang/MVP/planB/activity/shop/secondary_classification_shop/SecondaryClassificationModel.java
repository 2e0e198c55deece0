/*
 * Sends the two requests behind the secondary classification shop screen: a GET built from a
 * parameter map and a POST carrying a search keyword. The token goes to the base model, and each
 * raw response goes straight to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.secondary_classification_shop;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class SecondaryClassificationModel extends BaseModel implements SecondaryClassificationContract.Model {


    public SecondaryClassificationModel(String token) {
        super(token);
    }


    @Override
    public void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        // Only non-empty values are sent as query parameters
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // For example, a map of page=1 and keyword="" sends only page=1, so the server sees
            // keyword as absent.
            if (ObjectUtils.isNotEmpty(entry.getValue())){
                getBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        getBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack) {
        // Unlike findItems, the keyword is added without any emptiness check.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopInfo).addParams("keyWord", keyWord).build().execute(myStringCallBack);
    }
}
