package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Data access for the shops tab; each call runs asynchronously and reports through the given
 * callback.
 */
interface MainServeShopsContract$Model {
    void getCategory(String categoryId, int key, BasePresenter<MainServeShopsContract$View>.MyStringCallBack basePresenter);

    void findItems(String categoryId, BasePresenter<MainServeShopsContract$View>.MyStringCallBack basePresenter);
}
