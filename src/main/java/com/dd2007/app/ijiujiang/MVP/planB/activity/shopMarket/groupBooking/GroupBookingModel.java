package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Pages of the goods in group-buy activities, ten a page, optionally filtered by a search word.
 */
public class GroupBookingModel extends BaseModel implements GroupBookingContract.Model {

    public GroupBookingModel(String className) {
        super(className);
    }

    @Override
    public void getGroupBooking(int page, String searchName, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.Market.queryActiveCommodities)
                .addParams("pageNum", "" + page)
                .addParams("pageSize", "" + 10);
        // An empty search term sends no keyWord.
        if (!TextUtils.isEmpty(searchName)) {
            builder.addParams("keyWord", searchName);
        }
        builder.build().execute(callBack);
    }
}
