/*
 * Contract for the search screen: the model requests search terms for a search type through the
 * presenter's callback, and the view receives that type with a SearchHotBean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.search;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SearchHotBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface SearchContract {
    interface View extends BaseView{
        void setQueryAppSearchTerms(int searchType,SearchHotBean data);

    }

    interface Presenter {
    }

    interface Model {
        void setQueryAppSearchTerms(int searchType, BasePresenter<SearchContract.View>.MyStringCallBack myStringCallBack);
    }
}
