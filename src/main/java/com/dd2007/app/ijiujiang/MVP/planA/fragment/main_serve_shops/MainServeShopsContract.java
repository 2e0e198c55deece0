/*
 * Declares the view and model sides of a shop screen. The model loads categories for a category id
 * and an int key, and loads items for a category id, each call taking a presenter callback. The
 * view shows a category bean, or a shops bean with a position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MainServeShopsContract {
    interface View extends BaseView {
        void showCategory(ShopCategoryBean bean);

        void showShops(ShopsBean bean, int position);
    }

    interface Presenter {
    }

    interface Model {
        void getCategory(String categoryId, int key, BasePresenter<MainServeShopsContract.View>.MyStringCallBack basePresenter);

        void findItems(String categoryId, BasePresenter<MainServeShopsContract.View>.MyStringCallBack basePresenter);
    }
}
