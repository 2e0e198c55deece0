/*
 * Pairs a shop category entry with a shops entry in one item. Each is set separately, so either
 * may be null when read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class ShopsListBean {
    private ShopCategoryBean.DataBean categoryBean;
    private ShopsBean shopsBean;

    public ShopsBean getShopsBean() {
        return shopsBean;
    }

    public void setShopsBean(ShopsBean shopsBean) {
        this.shopsBean = shopsBean;
    }

    public ShopCategoryBean.DataBean getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(ShopCategoryBean.DataBean categoryBean) {
        this.categoryBean = categoryBean;
    }

}
