package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosCartListResponse;

/**
 * Requests of the shopping cart screen. Its View adds the request results to the callbacks the
 * cart adapters use (ShoppingCartContract.View).
 */
public interface ShoppingCartListContract {
    interface View extends ShoppingCartContract.View {
        /**
         * The cart, grouped by shop.
         */
        void setCartList(CosCartListResponse response);

        /**
         * Cart items were removed; the cart is reloaded.
         */
        void delCartSuccess();
    }

    interface Model {
        void queryCartInfo(BasePresenter<View>.MyStringCallBack callBack);

        void updateCartItemNum(String id, int itemNum, BasePresenter<View>.MyStringCallBack callBack);

        void delToCart(String ids, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryCartInfo();

        void updateCartItemNum(String id, int itemNum);

        void delToCart(String ids);
    }
}
