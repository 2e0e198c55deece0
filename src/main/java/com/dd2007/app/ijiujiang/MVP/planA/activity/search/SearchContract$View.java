package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SearchHotBean;

public interface SearchContract$View extends BaseView{
    void setQueryAppSearchTerms(int searchType,SearchHotBean data);

}
