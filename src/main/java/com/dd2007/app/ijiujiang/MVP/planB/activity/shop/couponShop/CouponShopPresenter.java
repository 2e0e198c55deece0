/*
 * Turns the model's reply into a call on the view: showShopsItem when the reply's state is true,
 * showMsg with its message otherwise.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import okhttp3.Call;

/**
 * Loads a coupon's goods; a reply that does not parse is dropped, a failed one shows its message.
 */
public class CouponShopPresenter extends BasePresenter<CouponShopContract.View> implements CouponShopContract.Presenter {
    private CouponShopContract.Model mModel;

    public CouponShopPresenter(String className) {
        mModel = new CouponShopModel(className);
    }

    @Override
    public void preferentialOfItemSpu(String preferentialId) {
        mModel.preferentialOfItemSpu(preferentialId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure handling is left entirely to MyStringCallBack; the view gets no call
                // from here.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it is cleared even for a reply
                // that is then dropped.
                getView().hideProgressBar();
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                // A reply that BaseEntity.parseToT could not turn into a ShopsBean leaves the list
                // untouched and shows no message.
                if (shopsBean == null) {
                    return;
                }
                if (shopsBean.isState()) {
                    getView().showShopsItem(shopsBean);
                } else {
                    getView().showMsg(shopsBean.getMsg());
                }
            }
        });
    }
}
