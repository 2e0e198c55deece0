/*
 * Turns the order-confirmation screen's network requests into view updates. Each public method
 * passes its arguments and a callback to the shared model. On a response the callback hides the
 * progress bar and parses the JSON string into a typed response. It then pushes the data to the
 * view or shows the server's message. A response that fails to parse is dropped with no feedback.
 * Callbacks call getView() directly, so a view must still be attached when a response arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CountOrderAmountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SubmitOrderResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

public class ConfirmOrdersNewPresenter extends BasePresenter<ConfirmOrdersNewContract.View> implements ConfirmOrdersNewContract.Presenter {

    /**
     * Created once in the constructor and used by every request, so all four calls go through the
     * same model built from the same util string.
     */
    ConfirmOrdersNewContract.Model mModel;

    public ConfirmOrdersNewPresenter(String util) {
        // The util string is not used here; it is only handed on to the model.
        mModel = new ConfirmOrdersNewModel(util);
    }

    @Override
    public void getUserAddress() {
        // Picks one address to preselect: the one flagged as default, or else the first in the
        // list.
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // Only delegates to the base callback; this override does not touch the view
                // itself.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse mResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                // A null parse result ends the callback silently, after the progress bar is
                // already hidden.
                if (mResponse == null){
                    return;
                }
                if(mResponse.isState()){
                    List<UserAddressResponse.DataBean> dataBeans = mResponse.getData();
                    // A null or empty list leaves the view's address unchanged and shows no
                    // message.
                    if(dataBeans != null && !dataBeans.isEmpty()){
                        UserAddressResponse.DataBean defaultAddress = null;
                        // The loop never breaks, so if several entries have getDefaultAddress() ==
                        // 1 the last one wins; for flags [0, 1, 1] the entry at index 2 is chosen.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if(dataBeans.get(i).getDefaultAddress() == 1){
                                defaultAddress = dataBeans.get(i);
                            }
                        }
                        // No entry is flagged as default, so the first address is used instead.
                        if (defaultAddress == null){
                            defaultAddress = dataBeans.get(0);
                        }
                        getView().setUserAddress(defaultAddress);
                    }
                }else {
                    getView().showMsg(mResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void countOrderAmount(String addressId, String specsId, String couponId) {
        // Recomputes the amount for the chosen address, spec and coupon.
        mModel.countOrderAmount(addressId, specsId, couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CountOrderAmountResponse mResponse = BaseEntity.parseToT(response, CountOrderAmountResponse.class);
                if (mResponse == null){
                    return;
                }
                // Unlike the other callbacks, the state flag is not checked here; the whole parsed
                // response goes to the view, which must handle a failed state itself.
                getView().setOrderAmount(mResponse);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void cartSubmitOrder(String cartId, String addressId, String carts, String liuyan, String orderType, String couponId) {
        mModel.cartSubmitOrder(cartId, addressId, carts, liuyan, orderType, couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse mResponse = BaseEntity.parseToT(response, SubmitOrderResponse.class);
                if (mResponse == null){
                    return;
                }
                if(mResponse.isState()){
                    SubmitOrderResponse.DataBean dataBean = mResponse.getData();
                    // The view receives the amount to pay and the main order id, which together
                    // drive the next payment step.
                    getView().setOrderId(dataBean.getPayPrice(), dataBean.getMainId());
                }else {
                    getView().showMsg(mResponse.getMsg());
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addOrder(String specsId, String addressId, String couponId, String liuyan, String orderType) {
        // Shares its response handling with cartSubmitOrder: the same SubmitOrderResponse parsing
        // and the same setOrderId or showMsg outcome. Only the request sent through the model
        // differs.
        mModel.addOrder(specsId, addressId, couponId, liuyan, orderType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse mResponse = BaseEntity.parseToT(response, SubmitOrderResponse.class);
                if (mResponse == null){
                    return;
                }
                if(mResponse.isState()){
                    SubmitOrderResponse.DataBean dataBean = mResponse.getData();
                    getView().setOrderId(dataBean.getPayPrice(), dataBean.getMainId());
                }else {
                    getView().showMsg(mResponse.getMsg());
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
