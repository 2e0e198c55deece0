/*
 * Drives the shop item detail view. Each public method hands a request to ShopDetailsModel with a
 * callback that parses the response string into a typed bean through BaseEntity.parseToT, then
 * routes the result to a view method. The model is created once in the constructor from the tag.
 * The view comes from BasePresenter through getView() each time a callback runs. A successful add
 * to cart leads straight into queryCartNum, so the view's cart count is refreshed. The callbacks
 * in itemDetail, both volidItems overloads, getSelectDiscount and queryCartNum first return if the
 * view is no longer attached.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import okhttp3.Call;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsContract.View> implements ShopDetailsContract.Presenter {
    /**
     * This is the only collaborator, and it is set once in the constructor.
     */
    private ShopDetailsContract.Model model;

    public ShopDetailsPresenter(String tag) {
        this.model = new ShopDetailsModel(tag);
    }

    public void itemDetail(String id, String mallType, String source) {
        model.itemDetail(id, mallType, source, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The view can be detached while the request is in flight. Returning here avoids
                // calling into a screen that is gone.
                if (getView() == null) return;
                getView().hideProgressBar();
                // A null parse result and a false state both lead to showItemOut, so the view sees
                // the item as unavailable. Only the false-state path also shows the server message
                // as a toast.
                ShopDetailsBean shopDetailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (shopDetailsBean == null) {
                    getView().showItemOut();
                    return;
                }
                if (!shopDetailsBean.isState()) {
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                    getView().showItemOut();
                } else {
                    getView().showItemDetail(shopDetailsBean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure also puts the view into the item-out state.
                getView().showItemOut();
            }
        });
    }

    public void getReveivingAddress() {
        model.getReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UserAddressResponse userAddressResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                // A null parse result is dropped silently, with only the progress bar hidden. A
                // false state passes the server message to showMsg.
                if (userAddressResponse == null) return;
                if (userAddressResponse.isState()) {
                    getView().showReceivingAddresses(userAddressResponse.getData());
                } else {
                    getView().showMsg(userAddressResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback's handling, and the view is not told.
                super.onError(call, e, id);

            }
        });
    }

    public void addToCart(AddOrderItemsBean orderItemsBean) {
        model.addToCart(orderItemsBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the result is
                // null.
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) return;
                getView().hideProgressBar();
                if (baseResult.isState()) {
                    // After a fixed success message, a second request refreshes the cart badge
                    // through queryCartNum.
                    getView().showMsg("添加购物车成功");
                    queryCartNum();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    /**
     * The whole BaseResult goes to setShopEnabled, and the view decides from its state whether
     * buying is allowed. A null parse result leaves that setting unchanged.
     */
    public void volidItems(String address, String itemNums, String newPeople) {
        model.volidItems(address, itemNums, newPeople, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) return;
                getView().setShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    /**
     * When address is null, the model returns without sending anything. No callback then runs, so
     * the view gets neither setShopEnabled nor hideProgressBar for that call.
     */
    public void volidItems(String address, String itemNums, String newPeople, String detailsAddr) {
        model.volidItems(address, itemNums, newPeople, detailsAddr, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) return;
                getView().setShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void getSelectDiscount(String shopId, String spuId) {
        // There is no onError override, so failures get only the base MyStringCallBack handling.
        model.getSelectDiscount(shopId, spuId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                DiscountBaen discountBaen = BaseEntity.parseToT(response, DiscountBaen.class);
                if (discountBaen == null) return;
                getView().setSelectDiscount(discountBaen);
            }
        });
    }

    public void getGetDiscount(String couponId) {
        // A null parse result stops here. Otherwise the whole coupon response goes to the view,
        // which reads success or failure from it.
        model.getGetDiscount(couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ReceiveCouponResponse receiveCouponResponse = BaseEntity.parseToT(response, ReceiveCouponResponse.class);
                if (receiveCouponResponse == null) return;
                getView().setGetDiscount(receiveCouponResponse);
            }
        });
    }

    public void getVieBuyingRemind(String id, String isRemind) {
        model.getVieBuyingRemind(id, isRemind, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Unlike the other callbacks, this one does not call super.onResponse, so the base
                // handling of the raw response is skipped for reminder toggles.
                getView().hideProgressBar();
                VieBuyingRemindBean vieBuyingRemindBean = BaseEntity.parseToT(response, VieBuyingRemindBean.class);
                if (vieBuyingRemindBean == null) return;
                getView().setVieBuyingRemind(vieBuyingRemindBean);
            }
        });
    }

    public void queryUserRelation(String shopId) {
        model.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse =
                        BaseEntity.parseToT(response, ImAccountResponse.class);
                // An unparseable response is reported with a fixed notice instead of the server
                // message.
                if (imAccountResponse == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // The view gets the account only when the state is true and the data is present. A
                // true state with null data falls through to the server message.
                if (imAccountResponse.isState() && imAccountResponse.getData() != null) {
                    getView().setImAccountResponse(imAccountResponse);
                } else {
                    getView().showMsg(imAccountResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void queryCartNum() {
        model.queryCartNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                // The count is passed as the raw data string. A false state or null data leaves
                // the view's current count unchanged.
                BaseResponse baseResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (baseResponse == null) return;
                if (baseResponse.isState()) {
                    if (getView() == null) return;
                    if (baseResponse.getData() != null) {
                        String data = baseResponse.getData();
                        getView().setQueryCartNum(data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed count request is not shown on the view, and the previous badge value
                // stays.
                super.onError(call, e, id);
            }
        });
    }
}
