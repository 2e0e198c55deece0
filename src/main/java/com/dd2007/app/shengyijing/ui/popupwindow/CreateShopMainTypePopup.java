/*
 * Popup type whose onViewClicked is the click target wired by CreateShopMainTypePopup_ViewBinding.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

public class CreateShopMainTypePopup extends BasePopupWindow {

    public void onViewClicked() {
        throw null;
    }

    protected CreateShopMainTypePopup() {
        super(null);
    }
}
