/*
 * Sends the new-customer item list request as a form POST built by BaseModel, and delivers the
 * result to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class NewExclusiveModel extends BaseModel implements NewExclusiveContractModel {

    public NewExclusiveModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getNewExclusive(String token, int page, String searchName, BasePresenter<NewExclusiveContractView>.MyStringCallBack stringCallBack) {
        // Pages are fixed at 10 items, and the page number is sent as text: for page 2, pageNum is
        // "2".
        PostFormBuilder infoBuilder = initBaseOkHttpCosPOST()
                .url(UrlStore.Market.NewExclusive)
                .addParams("pageNum",""+page)
                .addParams("pageSize", ""+10);

        // keyWord is left out for a null or empty search, so the request is unfiltered.
        if(!TextUtils.isEmpty(searchName)){
            infoBuilder.addParams("keyWord", searchName);
        }

        infoBuilder.build().execute(stringCallBack);

    }


}
