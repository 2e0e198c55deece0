package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_city;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.listSortCitysBean;

/**
 * Contract of the select-city screen: the cities sorted by their first letter.
 */
public interface SelectCityContract {
    interface Model {
        void listSortCitys(BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void listSortCitys();
    }

    interface View extends BaseView {
        void listSortCitys(listSortCitysBean bean);
    }
}
