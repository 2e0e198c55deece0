/*
 * Turns the view's two requests into model calls and parses each reply with BaseEntity.parseToT
 * before it touches the view. The carrier reply is used whenever it parses and has data, without
 * checking its state. The send-back reply goes to setSendBackResult when its state is true and to
 * showMsg otherwise. A reply that fails to parse ends the callback with nothing shown.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryAllDeliveryBean;

public class SendBackGoodsPresenter extends BasePresenter<SendBackGoodsContract.View> implements SendBackGoodsContract.Presenter {

    /**
     * Created in the constructor from the tag the activity passes, so it exists before any request
     * is made.
     */
    private SendBackGoodsContract.Model mModel;

    public SendBackGoodsPresenter(String className) {
        mModel = new SendBackGoodsModel(className);
    }

    @Override
    public void queryAllDelivery() {
        mModel.queryAllDelivery(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Runs the base callback handling before parsing.
                super.onResponse(response, id);
                QueryAllDeliveryBean bean = BaseEntity.parseToT(response, QueryAllDeliveryBean.class);
                // A reply with no data leaves the adapter empty, so the carrier popup shows only
                // its no-carriers message.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                getView().setAllDelivery(bean.getData());
            }
        });
    }

    @Override
    public void sendBackGoods(String refundId, String deliveryTypeId, String deliveryTypeName, String expressNo) {
        mModel.sendBackGoods(refundId, deliveryTypeId, deliveryTypeName, expressNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().setSendBackResult(result);
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
