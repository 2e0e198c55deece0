/*
 * Each Presenter call goes to ShoppingCartModel with a callback that parses the answer with
 * BaseEntity.parseToT and reports back to the screen. An answer that does not parse is dropped
 * without a message. A failed cart load shows the server's msg, while a successful delete makes
 * the screen reload the cart.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosCartListResponse;

import okhttp3.Call;

/**
 * Loads the cart, changes an item's number and removes items.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartListContract.View> implements ShoppingCartListContract.Presenter, ShoppingCartContract.Presenter {
    /**
     * Built here with the screen's class name; every request of this presenter goes through it.
     */
    private ShoppingCartListContract.Model mModel;

    public ShoppingCartPresenter(String className) {
        mModel = new ShoppingCartModel(className);
    }

    @Override
    public void queryCartInfo() {
        mModel.queryCartInfo(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed cart request still ends the pull-to-refresh, so the spinner does not
                // keep turning.
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Called on every answer, successful or not, to stop the pull-to-refresh before
                // the body is parsed.
                getView().onRefreshError();
                CosCartListResponse result = BaseEntity.parseToT(response, CosCartListResponse.class);
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().setCartList(result);
            }
        });
    }

    /**
     * The screen already shows the new number; a refusal is only reported.
     */
    @Override
    public void updateCartItemNum(String id, int itemNum) {
        mModel.updateCartItemNum(id, itemNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // Only an answer that parses and reports failure shows a message; a successful
                // update stays silent.
                if (result != null && !result.isState()) {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void delToCart(String ids) {
        mModel.delToCart(ids, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unparsable delete answer leaves the list as it is, with no message.
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().delCartSuccess();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
