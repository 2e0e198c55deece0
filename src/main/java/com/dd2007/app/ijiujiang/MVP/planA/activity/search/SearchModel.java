/*
 * Requests the search terms of one type as a POST to the queryAppSearchTerms URL, sending
 * searchType as a string parameter, and hands the response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class SearchModel extends BaseModel implements SearchContract.Model {

    public SearchModel(String className) {
        super(className);
    }

    @Override
    public void setQueryAppSearchTerms(int searchType,BasePresenter<SearchContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryAppSearchTerms)
                .addParams("searchType",searchType+"")
                .build().execute(myStringCallBack);
    }


}
