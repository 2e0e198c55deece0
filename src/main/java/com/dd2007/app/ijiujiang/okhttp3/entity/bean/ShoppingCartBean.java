/*
 * Groups one store's cart items under the store's name, with two selection flags: one for normal
 * selection and one for edit mode.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ShoppingCartBean extends BaseResult {
    private String storeName;
    private List<ShoppingCartShopBean> shoppingCartShopBeans;
    /**
     * The two flags are independent. Setting one never changes the other.
     */
    private boolean isChecked;
    private boolean isEditedChecked;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the held list itself, so edits the caller makes change this bean's items.
     */
    public List<ShoppingCartShopBean> getShoppingCartShopBeans() {
        return shoppingCartShopBeans;
    }

    public void setShoppingCartShopBeans(List<ShoppingCartShopBean> shoppingCartShopBeans) {
        this.shoppingCartShopBeans = shoppingCartShopBeans;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEditedChecked() {
        return isEditedChecked;
    }

    public void setEditedChecked(boolean editedChecked) {
        isEditedChecked = editedChecked;
    }
}
