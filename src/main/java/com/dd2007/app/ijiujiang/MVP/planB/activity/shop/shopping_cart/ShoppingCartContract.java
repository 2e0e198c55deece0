package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;

/**
 * Shopping cart: the cart adapters and the item number dialog report through the View.
 */
public interface ShoppingCartContract {
    interface View extends BaseView {
        /**
         * The number of one cart item changed (id of the cart item).
         */
        void updateCartItemNum(String id, int itemNum);

        /**
         * A shop's check box changed: all of its items follow.
         */
        void adapterShopChack(String shopId, boolean checked);

        /**
         * An item's check state changed: totals and the shop/all check boxes are recomputed.
         */
        void adapterShopItemChack();

        void showDeleteDialog(String id);

        void showEditShopItemDialog(CosOrderShopItemsBean item);
    }

    interface Presenter {
    }

    interface Model {
    }
}
