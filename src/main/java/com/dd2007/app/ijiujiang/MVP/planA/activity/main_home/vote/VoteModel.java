/*
 * Posts the vote-list request with the current home's house id and property id, both read from
 * BaseApplication.getHomeDetailBean() at call time. The raw response goes to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class VoteModel extends BaseModel implements VoteContract.Model {


    public VoteModel(String className) {
        super(className);
    }

    @Override
    public void getVoteList(final BasePresenter<VoteContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.wy.findAllwxToupiao1)
                .addParams("houseId", BaseApplication.getHomeDetailBean().getWyHouseId())
                .addParams("propertyId", BaseApplication.getHomeDetailBean().getPropertyId())
                .build().execute(callBack);
    }
}
