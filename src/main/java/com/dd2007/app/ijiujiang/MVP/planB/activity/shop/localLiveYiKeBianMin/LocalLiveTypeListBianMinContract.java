/*
 * Declares the callbacks a local-life shop list screen receives: two take a shop list and one
 * takes an icon list with its iconType string; the Presenter and Model declare no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;


public interface LocalLiveTypeListBianMinContract {
    interface View extends BaseView {
        void getQueryShopLocalLifeData(QueryShopListBean bean);
        void setQueryShopIconList(String iconType,QueryShopIconListBean bean);
        void setQueryShopLocalLifeData(QueryShopListBean bean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
