package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;


public interface LocalLiveContract {
    /*
     * Callbacks the local-life screen implements to receive parsed results from LocalLivePresenter:
     * the shop list, the icon list and the categories, each delivered as its bean.
     */
    interface View extends BaseView {
        public void getQueryShopLocalLifeData(QueryShopListBean bean);
        public void getQueryShopIconList(QueryShopIconListBean bean);
        public void getGetCategory(ShopCategoryBean bean);
    }

    /*
     * Empty presenter contract for the local-life screen; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Empty model contract for the local-life screen; it declares no methods.
     */
    interface Model {
    }
}
