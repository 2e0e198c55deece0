/*
 * Drives the store-discount screen. Each public method passes its argument to a StoreDiscountModel
 * with an anonymous MyStringCallBack. On a reply, that callback calls super, parses the JSON with
 * BaseEntity.parseToT, and stops silently if the result is null. Otherwise it sends the data or
 * the server message to the View. Only findItems calls showProgressBar, while every response
 * handler calls hideProgressBar; addToCart is the only one that also hides it in onError.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StoreDiscountPresenter extends BasePresenter<StoreDiscountContract.View> implements StoreDiscountContract.Presenter,BasePresenter.DDStringCallBack {

    private StoreDiscountContract.Model mModel;

    /**
     * The class name is handed only to the model.
     */
    public StoreDiscountPresenter(String className) {
        mModel=new StoreDiscountModel(className);
    }

    /**
     * Both DDStringCallBack overrides are empty; the requests below use their own MyStringCallBack
     * instances, so these are not used for them.
     */
    @Override
    public void onError(String error, int code, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }

    /**
     * Shows the progress bar before the request; on error it is not hidden here.
     */
    public void findItems(Map<String, String> map) {
        getView().showProgressBar();
        mModel.findItems(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                // Calls super first, keeping whatever BasePresenter's callback does, before
                // parsing.
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                if (shopsBean == null) {
                    return;
                }
                // A reply whose state is false shows the server message instead of the items.
                if (!shopsBean.isState()) {
                    getView().showMsg(shopsBean.getMsg());
                    return;
                }
                getView().showShopsItem(shopsBean);
            }
        });
    }

    public void findSpecInfoByItemId(String itemId) {
        mModel.findSpecInfoByItemId(itemId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean detailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (detailsBean == null) {
                    return;
                }
                if (!detailsBean.isState()) {
                    // On failure this shows a toast directly instead of going through the View's
                    // showMsg.
                    ToastUtils.showShort(detailsBean.getMsg());
                } else {
                    getView().showItemDetail(detailsBean.getData());
                }
            }
        });
    }

    public void addToCart(AddOrderItemsBean orderBean) {

        mModel.addToCart(orderBean, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult baseResponse = BaseEntity.parseToT(response, BaseResult.class);
                if (null == baseResponse) {
                    return;
                }
                if (baseResponse.isState()) {
                    // On success a fixed message is shown, not one from the server.
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void queryPreferentialByShop(String shopId) {
        mModel.queryPreferentialByShop(shopId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DiscountBaen baen = BaseEntity.parseToT(response, DiscountBaen.class);
                if (baen == null) {
                    return;
                }
                if (baen.isState()) {
                    List<PreferentialListBean> beanList = baen.getData();
                    // A null or empty coupon list ends here without calling the View or showing
                    // any message.
                    if (beanList == null || beanList.isEmpty()) {
                        return;
                    }
                    getView().showCouponList(beanList);
                } else {
                    getView().showMsg(baen.getMsg());
                }
            }
        });
    }

    public void userReceiveCoupon(String couponId) {
        mModel.userReceiveCoupon(couponId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReceiveCouponResponse receiveResponse = BaseEntity.parseToT(response, ReceiveCouponResponse.class);
                if (receiveResponse == null) {
                    return;
                }
                if (receiveResponse.isState()) {
                    // On success the message shown is the remark from the returned data, not
                    // getMsg.
                    getView().showMsg(receiveResponse.getData().getRemark());
                } else {
                    getView().showMsg(receiveResponse.getMsg());
                }
            }
        });
    }
}
