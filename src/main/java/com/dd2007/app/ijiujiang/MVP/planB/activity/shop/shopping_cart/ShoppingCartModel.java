package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Cart requests to the order service: the cart of the signed-in user, an item's number, and
 * removing items.
 */
public class ShoppingCartModel extends BaseModel implements ShoppingCartListContract.Model {
    public ShoppingCartModel(String className) {
        super(className);
    }

    @Override
    public void queryCartInfo(BasePresenter<ShoppingCartListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryCartInfo)
                .build()
                .execute(callBack);
    }

    @Override
    public void updateCartItemNum(String id, int itemNum, BasePresenter<ShoppingCartListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.updateCartItemNum)
                .addParams("id", id)
                .addParams("itemNum", itemNum + "")
                .build()
                .execute(callBack);
    }

    /**
     * ids is one cart item id or several joined with commas.
     */
    @Override
    public void delToCart(String ids, BasePresenter<ShoppingCartListContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.delToCart)
                .addParams("ids", ids)
                .build()
                .execute(callBack);
    }
}
