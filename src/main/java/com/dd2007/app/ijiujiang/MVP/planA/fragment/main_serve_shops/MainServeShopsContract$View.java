package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

/**
 * Screen side of the shops tab: a category list, then shop items filled in per row.
 */
public interface MainServeShopsContract$View extends BaseView {
    void showCategory(ShopCategoryBean bean);

    /**
     * The position is the row index in the category list that the items belong to.
     */
    void showShops(ShopsBean bean, int position);
}
