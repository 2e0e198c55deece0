package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

/**
 * Holds no methods of its own for now.
 */
public interface ShopDetailsContract$Presenter {
}
