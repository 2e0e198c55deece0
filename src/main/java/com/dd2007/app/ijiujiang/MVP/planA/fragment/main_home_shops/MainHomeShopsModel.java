/*
 * Sends the query map as a POST form to the items-by-group endpoint and hands the raw response to
 * the presenter's callback. Entries whose value is empty are left out of the form. The tag passed
 * to the constructor goes to BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MainHomeShopsModel extends BaseModel implements MainHomeShopsContract.Model{

    public MainHomeShopsModel(String tag) {
        super(tag);
    }

    @Override
    public void findItems(Map<String, String> map, BasePresenter.MyStringCallBack CallBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST().url(UrlStore.Cos.appQueryItemsByGroupId);

        for (Map.Entry<String, String> mapEntity : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(mapEntity.getValue())) {
                builder.addParams(mapEntity.getKey(), mapEntity.getValue());
            }
        }
        builder.build().execute(CallBack);
    }
}
