/*
 * Drives the points-goods details screen. Each public method asks the model for one request. When
 * the response arrives, the callback hides the progress bar, parses the JSON with
 * BaseEntity.parseToT and forwards the outcome to the view. The three calls are independent and
 * may run in any order, and each callback reaches the view through getView() only when it fires.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import okhttp3.Call;

public class IntegralGoodsDetailsPresenter extends BasePresenter<IntegralGoodsDetailsContract.View>
        implements IntegralGoodsDetailsContract.Presenter {
    private IntegralGoodsDetailsModel mModel;

    public IntegralGoodsDetailsPresenter(String tag) {
        super(false);
        mModel = new IntegralGoodsDetailsModel(tag);
    }

    /**
     * 商品详情
     *
     */
    public void itemDetail(String itemId,String type){
        mModel.itemDetail(itemId,type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean bean=BaseEntity.parseToT(response,ShopDetailsBean.class);
                // An unparsable body and a response whose state is false both end in showItemOut,
                // so the screen treats the item as unavailable. Only the false state also toasts
                // the server's message.
                if (bean==null){
                    getView().showItemOut();
                    return;
                }
                if (!bean.isState()){
                    ToastUtils.showShort(bean.getMsg());
                    getView().showItemOut();
                    return;
                }
                getView().showItemDetail(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed request is handled the same way as a missing item.
                getView().showItemOut();
            }
        });
    }

    /**
     * 获取收货地址列表
     *
     */
    public void getReveivingAddress() {
        mModel.getReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse bean= BaseEntity.parseToT(response,UserAddressResponse.class);
                // An unparsable body is dropped silently. A false state shows the server's message
                // instead of the list.
                if (bean==null) return;
                if(bean.isState()) getView().showReceivingAddresses(bean.getData());
                else getView().showMsg(bean.getMsg());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures leave the address list as it was; only the base callback handles them.
                super.onError(call, e, id);
            }
        });
    }
    /**
     * 验证商品后判断是否可以兑换
     *
     */
    public void volidItems(String address,String nums,String newPeople){
        mModel.volidItems(address,nums,newPeople, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult bean=BaseEntity.parseToT(response,BaseResult.class);
                if (bean==null) return;
                // The whole result goes to the view whatever its state, so setShopEnabled must
                // read the state itself to decide whether exchange is allowed.
                getView().setShopEnabled(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Hides the progress bar so a failed check does not leave the screen waiting.
                getView().hideProgressBar();
            }
        });
    }

}
