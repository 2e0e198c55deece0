package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface SearchContract$Model {
    void setQueryAppSearchTerms(int searchType, BasePresenter<SearchContract$View>.MyStringCallBack myStringCallBack);
}
