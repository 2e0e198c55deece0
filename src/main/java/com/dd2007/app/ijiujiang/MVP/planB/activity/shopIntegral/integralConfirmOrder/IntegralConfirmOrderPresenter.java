/*
 * Runs the integral confirm-order requests through IntegralConfirmOrderModel and hands the parsed
 * results to the view. Every response callback first calls the base onResponse and hides the
 * progress bar, then parses. A reply that fails to parse returns without any further view call.
 * The address and order replies check the state flag and show the server message when it is false,
 * while the amount reply is passed through as is. Errors get only the base onError handling.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderInfoResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SubmitOrderResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

import okhttp3.Call;

/**
 * Turns the integral confirm-order requests into view updates: the default address, the counted
 * amounts and the created order's pay price and main ids. A reply that does not parse is dropped.
 */
public class IntegralConfirmOrderPresenter extends BasePresenter<IntegralConfirmOrderContract.View> implements IntegralConfirmOrderContract.Presenter {

    /**
     * Created once in the constructor with the screen's class name; all three requests go through
     * this one instance.
     */
    private IntegralConfirmOrderContract.Model mModel;

    public IntegralConfirmOrderPresenter(String className) {
        mModel = new IntegralConfirmOrderModel(className);
    }

    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so a reply that cannot be parsed still clears the
                // progress bar.
                getView().hideProgressBar();
                UserAddressResponse mResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (mResponse == null) {
                    return;
                }
                if (mResponse.isState()) {
                    List<UserAddressResponse.DataBean> dataBeans = mResponse.getData();
                    // With a null or empty list setUserAddress is never called, and the view keeps
                    // whatever address it showed before.
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        // The address flagged as default, or else the first one.
                        UserAddressResponse.DataBean defaultAddress = null;
                        // The loop does not break, so the last address flagged 1 wins: flags
                        // [0,1,1] pick index 2, and flags [0,0] find none and fall back to index
                        // 0.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).getDefaultAddress() == 1) {
                                defaultAddress = dataBeans.get(i);
                            }
                        }
                        if (defaultAddress == null) {
                            defaultAddress = dataBeans.get(0);
                        }
                        getView().setUserAddress(defaultAddress);
                    }
                } else {
                    getView().showMsg(mResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void countOrderAmount(String items, String addressId) {
        mModel.countOrderAmount(items, addressId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderInfoResponse mResponse = BaseEntity.parseToT(response, CosOrderInfoResponse.class);
                if (mResponse == null) {
                    return;
                }
                // The view checks the data itself, as on the other confirm-order screens.
                getView().setOrderAmount(mResponse);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addOrder(String items, String addressId) {
        mModel.addOrder(items, addressId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse mResponse = BaseEntity.parseToT(response, SubmitOrderResponse.class);
                if (mResponse == null) {
                    return;
                }
                if (mResponse.isState()) {
                    SubmitOrderResponse.DataBean dataBean = mResponse.getData();
                    // The pay price goes in as totalPrice and the main id as mainIds, in that
                    // order.
                    getView().addOrderId(dataBean.getPayPrice(), dataBean.getMainId());
                } else {
                    getView().showMsg(mResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
