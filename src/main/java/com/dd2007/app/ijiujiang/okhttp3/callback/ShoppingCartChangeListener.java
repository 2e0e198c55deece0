/*
 * Four no-argument callbacks that signal cart count, store, item and edit-check changes.
 */
package com.dd2007.app.ijiujiang.okhttp3.callback;

public interface ShoppingCartChangeListener {
    void onChangeShopCount();

    void onChangeStoreItem();

    void onChangeShopItem();

    void onEditCheckedChanged();
}
