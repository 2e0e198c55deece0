/*
 * Presenter for the order-confirmation screen: each public method hands its arguments to the model
 * with a callback, and that callback parses the raw response string with BaseEntity.parseToT,
 * hides the progress bar and passes the result to the attached view. The model is built once, from
 * the user id given to the constructor, and every request goes through it. getUserAddress picks
 * one address to show, countOrderAmount forwards the amount entity as it is, and the two submit
 * methods report the pay price and main id on success or the server message otherwise. The
 * callbacks use getView() with no check, so a view must be attached when a response arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CountOrderAmountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SubmitOrderResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

import okhttp3.Call;

public class ConfirmOrdersNewPresenter extends BasePresenter<ConfirmOrdersNewContract.View>
        implements ConfirmOrdersNewContract.Presenter {
    /**
     * Shared by all four requests; it is assigned in the constructor, so it is never null once the
     * presenter exists.
     */
    ConfirmOrdersNewContract.Model mModel;

    public ConfirmOrdersNewPresenter(String userid) {
        mModel = new ConfirmOrdersNewModel(userid);
    }
    /**
     * 获取默认地址
     */
    @Override
    public void getUserAddress() {
        mModel.getUserAddress(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only delegates to the base callback; unlike onResponse, this path does not call
                // hideProgressBar here.
                super.onError(call, e, id);
            }
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so the bar clears even when parsing fails and the method
                // returns early.
                getView().hideProgressBar();
                UserAddressResponse entity = BaseEntity.parseToT(response, UserAddressResponse.class);
                // An unparseable response ends handling with no message shown to the view.
                if (entity == null) {
                    return;
                }
                if (entity.isState()) {
                    List<UserAddressResponse.DataBean> data = entity.getData();
                    // A null or empty list sends nothing to the view, so whatever address it
                    // already shows stays.
                    if (data != null && !data.isEmpty()) {
                        UserAddressResponse.DataBean bean1 = null;
                        // The loop always runs to the end, so when several entries have
                        // defaultAddress 1 the last one wins; for example flags [0,1,1] select
                        // index 2.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getDefaultAddress() == 1) {
                                bean1 = data.get(i);
                            }
                        }

                        // No entry is flagged as default, so the first address is used; for
                        // example flags [0,0] select index 0.
                        if (bean1 == null){
                            bean1 = data.get(0);
                        }
                        UserAddressResponse.DataBean finalBean = bean1;
                        getView().setUserAddress(finalBean);

                    }
                }else {
                    getView().showMsg(entity.getMsg());
                }
            }
        });
    }
    /**
     * 计算订单金额
     *
     * @param goodsId  商品id
     * @param count    商品数量
     * @param userAddressId  地址id
     */
    @Override
    public void countOrderAmount(String goodsId,
                                 String count,
                                 String userAddressId) {
        mModel.countOrderAmount(goodsId, count, userAddressId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CountOrderAmountResponse entity = BaseEntity.parseToT(response, CountOrderAmountResponse.class);
                if (entity == null) {
                    return;
                }
                // Unlike the other callbacks, isState() is not consulted, so the view receives the
                // entity whether the server reported success or not.
                getView().setOrderAmount(entity);

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
    /**
     * 购物车订单预提交
     */
    @Override
    public void cartSubmitOrder(String issupplement,
                                String listJson,
                                String speeclist,
                                String dscid,
                                String addressId,
                                String freightPrice) {
        mModel.cartSubmitOrder(issupplement,listJson,speeclist,dscid, addressId, freightPrice, new MyStringCallBack() {


            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse entity = BaseEntity.parseToT(response, SubmitOrderResponse.class);
                if (entity == null) {
                    return;
                }
                // On success the view gets the pay price and main id from the data bean; on
                // failure only the server message is shown.
                if (entity.isState()){
                    SubmitOrderResponse.DataBean data = entity.getData();
                    getView().setOrderId(data.getPayPrice(),data.getMainId());
                }else
                {
                    getView().showMsg(entity.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 普通订单预提交
     */

    @Override
    public void addOrder(String issupplement,
                         String goodsId,
                         String goodsNum,
                         String scaleId,
                         String addressId) {
        // Response handling matches cartSubmitOrder; only the request differs, sending one goods
        // id, quantity and scale id instead of the list JSON.
        mModel.addOrder(issupplement,goodsId,goodsNum,scaleId, addressId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SubmitOrderResponse entity = BaseEntity.parseToT(response, SubmitOrderResponse.class);
                if (entity == null) {
                    return;
                }
                if (entity.isState()){
                    SubmitOrderResponse.DataBean data = entity.getData();
                    getView().setOrderId(data.getPayPrice(),data.getMainId());
                }else {
                    getView().showMsg(entity.getMsg());
                }

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
