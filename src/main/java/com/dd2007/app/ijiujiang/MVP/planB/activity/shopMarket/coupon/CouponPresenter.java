/*
 * Connects both coupon screens to CouponModel: queryCoupon forwards a state filter to the model
 * and turns the raw response into view calls. The response is parsed into DiscountBaen. A
 * successful result with coupons goes to setCouponList, and a failed result has its message shown.
 * A null parse result is dropped after the progress bar is hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponContract.View>
        implements CouponContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Created in the constructor with the caller's tag, so one model serves every query this
     * presenter makes.
     */
    private CouponContract.Model mModel;

    public CouponPresenter(String tag) {
        mModel = new CouponModel(tag);
    }

    public void queryCoupon(String state) {
        mModel.queryCoupon(state, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DiscountBaen listSubUiBean = BaseEntity.parseToT(response, DiscountBaen.class);
                // A null parse result ends handling without touching the displayed list.
                if(listSubUiBean == null) {
                    return;
                }
                if (listSubUiBean.isState()) {
                    List<PreferentialListBean> list = listSubUiBean.getData();
                    // A missing or empty list also leaves the adapter unchanged, so it keeps its
                    // previous data or its empty view.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    getView().setCouponList(list);
                } else {
                    getView().showMsg(listSubUiBean.getMsg());
                }
            }
        });
    }
    @Override
    public void onError(String message, int code, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
