/*
 * Connects the shop screen's view to SecondaryClassificationModel. Each public method forwards its
 * arguments to the model and passes in an anonymous callback. Most responses follow the same
 * steps: call the base handler, hide the progress bar, parse the JSON into a typed bean, then
 * either stop on null, show the server's message when state is false, or hand the data to the
 * view. The only state is the model, which is created once from the token.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.Map;

import okhttp3.Call;

public class SecondaryClassificationPresenter extends BasePresenter<SecondaryClassificationContract.View> implements SecondaryClassificationContract.Presenter {
    /**
     * Created in the constructor and reused for every request this presenter makes.
     */
    private SecondaryClassificationContract.Model mModel;

    public SecondaryClassificationPresenter(String token) {
        this.mModel = new SecondaryClassificationModel(token);
    }

    public void findItems(Map<String, String> params) {
        this.mModel.findItems(params, new BasePresenter<SecondaryClassificationContract.View>.MyStringCallBack() {
            // Only defers to the base handler, so the progress bar is not hidden here on a failed
            // listing request.
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The spinner is cleared before parsing, so it also goes away when the body is
                // unusable or the request is rejected.
                getView().hideProgressBar();
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                // A null parse result ends the callback quietly, with no message shown to the
                // user.
                if (shopsBean == null) {
                    return;
                }
                if (!shopsBean.isState()) {
                    getView().showMsg(shopsBean.getMsg());
                    return;
                }
                // The whole bean goes to the view, not just its data, unlike the other success
                // paths.
                getView().showShopsItem(shopsBean);
            }
        });
    }

    public void findSpecInfoByItemId(String itemId) {
        this.mModel.findSpecInfoByItemId(itemId, new BasePresenter<SecondaryClassificationContract.View>.MyStringCallBack() {
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean shopDetailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (shopDetailsBean == null) {
                    return;
                }
                if (!shopDetailsBean.isState()) {
                    // A rejected spec lookup shows a toast directly through ToastUtils rather than
                    // through the view's showMsg.
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                } else {
                    // Only the data part of the details bean goes to the view.
                    getView().showItemDetail(shopDetailsBean.getData());
                }
            }
        });
    }

    public void addToCart(AddOrderItemsBean cosOrderItemsRequest) {
        this.mModel.addToCart(cosOrderItemsRequest, new BasePresenter<SecondaryClassificationContract.View>.MyStringCallBack() {
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isState()) {
                    // On success a fixed message is shown and any message from the server is
                    // ignored.
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only addToCart hides the progress bar on a failed request; the other error
                // handlers leave that to the base handler.
                getView().hideProgressBar();
            }
        });
    }

    public void queryShopInfo(String keyWord) {
        this.mModel.queryShopInfo(keyWord, new BasePresenter<SecondaryClassificationContract.View>.MyStringCallBack() {
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed into CosStoreListResponse, whose data is the store list sent to
                // showCosStoreList when state is true.
                CosStoreListResponse cosStoreListResponse = BaseEntity.parseToT(response, CosStoreListResponse.class);
                if (cosStoreListResponse == null) {
                    return;
                }
                if (cosStoreListResponse.isState()) {
                    getView().showCosStoreList(cosStoreListResponse.getData());
                } else {
                    getView().showMsg(cosStoreListResponse.getMsg());
                }
            }

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
