/*
 * Presenter for the coupon list; it builds the model from the class name but defines no requests,
 * since selection is handled in the activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class PackCarCouponListPresenter extends BasePresenter<PackCarCouponListContract.View> implements PackCarCouponListContract.Presenter {
    private PackCarCouponListContract.Model mModel;

    public PackCarCouponListPresenter(String className) {
        mModel = new PackCarCouponListModel(className);
    }
}
