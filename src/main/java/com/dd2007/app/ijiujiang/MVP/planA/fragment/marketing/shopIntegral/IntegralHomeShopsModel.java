/*
 * Sends the points-goods group query as a form POST to UrlStore.Market.queryAppIntegralGroupItem,
 * starting from the builder that BaseModel provides. The reply is handed to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class IntegralHomeShopsModel extends BaseModel implements IntegralHomeShopsContract.Model {

    /**
     * The fragment's tag (ClassName + groupId) arrives here through the presenter and is passed to
     * BaseModel; the fragment cancels requests with that same tag.
     */
    public IntegralHomeShopsModel(String TAG) {
        super(TAG);
    }

    /**
     * 查询积分商品商品组，只提交非空参数
     */
    @Override
    public void queryAppIntegralGroupItem(Map<String,String> map, BasePresenter<IntegralHomeShopsContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpCosPOST().url(UrlStore.Market.queryAppIntegralGroupItem);
        for (Map.Entry<String, String> entry : map.entrySet())
            if (ObjectUtils.isNotEmpty(entry.getValue()))
                postFormBuilder.addParams(entry.getKey(), entry.getValue());
        // The call runs asynchronously, and its result or error goes only to myStringCallBack.
        postFormBuilder.build().execute(myStringCallBack);
    }
}
