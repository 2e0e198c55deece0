/*
 * Callbacks the local-life screen implements to receive parsed results from LocalLivePresenter:
 * the shop list, the icon list and the categories, each delivered as its bean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

interface LocalLiveContract$View extends BaseView {
    public void getQueryShopLocalLifeData(QueryShopListBean bean);
    public void getQueryShopIconList(QueryShopIconListBean bean);
    public void getGetCategory(ShopCategoryBean bean);
}
