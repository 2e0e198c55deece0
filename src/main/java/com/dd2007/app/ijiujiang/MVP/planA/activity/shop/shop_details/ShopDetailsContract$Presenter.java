/*
 * Empty marker interface for the shop details presenter; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

public interface ShopDetailsContract$Presenter {
}
