/*
 * Turns the store goods screen's requests into view updates. Each public method hands the model
 * its arguments and a callback. When a reply arrives, the callback first hides the progress bar,
 * then parses the reply, and returns without a word if parsing yields null. None of these methods
 * shows the progress bar; they only hide it. addToCart is the only one whose failed request hides
 * it too, and the spec lookup is the only one whose false state goes to a toast rather than the
 * view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeGoodsSort;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortContract;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.Map;

import okhttp3.Call;

/**
 * Goods of one store by group: the store's groups, a page of items, the spec lookup before adding
 * to the cart, and the add itself. Each reply reaches the view only when its state is true;
 * otherwise the message is shown.
 */
public class StoreGoodsSortPresenter extends BasePresenter<StoreGoodsSortContract.View> implements StoreGoodsSortContract.Presenter {
    private StoreGoodsSortContract.Model mModel;

    /**
     * The tag is handed to the model unchanged; the presenter keeps no copy of it.
     */
    public StoreGoodsSortPresenter(String tag) {
        this.mModel = new StoreGoodsSortModel(tag);
    }

    /**
     * The store's goods groups; the view starts the first item query when they arrive.
     */
    public void findItemsGroup(String shopId) {
        mModel.findItemsGroup(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so a reply that cannot be parsed still clears the bar.
                getView().hideProgressBar();
                CosMainItemsGroupResponse groupResponse = BaseEntity.parseToT(response, CosMainItemsGroupResponse.class);
                if (groupResponse == null) {
                    return;
                }
                if (!groupResponse.isState()) {
                    getView().showMsg(groupResponse.getMsg());
                    return;
                }
                // Only the data list is passed on, not the whole response.
                getView().initShopsGroups(groupResponse.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed group request leaves the progress bar as it is and shows nothing; the
                // base callback is the only handling.
                super.onError(call, e, id);
            }
        });
    }

    public void findItems(Map<String, String> params) {
        mModel.findItems(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                if (shopsBean == null) {
                    return;
                }
                // A false state shows the server message and leaves the items already shown
                // untouched.
                if (!shopsBean.isState()) {
                    getView().showMsg(shopsBean.getMsg());
                    return;
                }
                // Unlike the group and spec replies, the whole bean goes to the view, with its
                // state and message.
                getView().showShopsItem(shopsBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Looks up the item's specs before it is added to the cart.
     */
    public void findSpecInfoByItemId(String itemId) {
        mModel.findSpecInfoByItemId(itemId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean shopDetailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (shopDetailsBean == null) {
                    return;
                }
                if (!shopDetailsBean.isState()) {
                    // A failed lookup bypasses the view and shows a short toast directly.
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                } else {
                    // Only the inner data object reaches the view.
                    getView().showItemDetail(shopDetailsBean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void addToCart(AddOrderItemsBean orderItemsBean) {
        mModel.addToCart(orderItemsBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // Success shows a fixed Chinese message saying the item was added to the cart; the
                // server message is used only on failure.
                if (baseResult.isState()) {
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Without this, a request that never gets a reply would leave the screen showing
                // progress.
                getView().hideProgressBar();
            }
        });
    }
}
