/*
 * Connects the shop screen's view to the model: each method forwards its input to the model with a
 * callback that hides the progress bar, parses the JSON reply into a response bean, then shows
 * either the result or the server's message. The model is created once from the token in the
 * constructor, and the view is fetched through getView() each time a reply arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.secondary_classification_shop;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.Map;

import okhttp3.Call;

public class SecondaryClassificationPresenter extends BasePresenter<SecondaryClassificationContract.View> implements SecondaryClassificationContract.Presenter {

    private SecondaryClassificationContract.Model mModel;

    public SecondaryClassificationPresenter(String token) {
        mModel = new SecondaryClassificationModel(token);
    }

    @Override
    public void findItems(Map<String, String> map) {
        mModel.findItems(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are handled only by the base callback.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing so the bar clears even when parseToT returns null and the
                // method returns early without showing anything.
                getView().hideProgressBar();
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                if (shopsBean == null) {
                    return;
                }
                // A true state passes the whole bean to the view as shop items; a false state
                // shows its msg text instead.
                if (shopsBean.isState()) {
                    getView().showShopsItem(shopsBean);
                } else {
                    getView().showMsg(shopsBean.getMsg());
                }
            }
        });
    }

    @Override
    public void queryShopInfo(String keyWord) {
        mModel.queryShopInfo(keyWord, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosStoreListResponse storeListResponse = BaseEntity.parseToT(response, CosStoreListResponse.class);
                if (storeListResponse == null) {
                    return;
                }
                if (storeListResponse.isState()) {
                    // Only the data list reaches the view, not the response wrapper.
                    getView().showCosStoreList(storeListResponse.getData());
                } else {
                    getView().showMsg(storeListResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
