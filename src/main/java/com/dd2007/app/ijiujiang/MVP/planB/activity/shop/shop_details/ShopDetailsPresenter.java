/*
 * Connects the shop-detail screen to ShopDetailsModel. Each public method starts one request and
 * supplies an anonymous MyStringCallBack, which parses the JSON reply into a bean with
 * BaseEntity.parseToT and forwards it to the attached view, usually after hiding the progress bar.
 * The presenter holds only the model; the view comes from BasePresenter through getView(), which
 * some callbacks check for null in case the screen is gone before the reply arrives. A successful
 * addToCart chains into queryCartNum, so the cart count passed to setQueryCartNum is refreshed
 * after each addition.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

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
     * Created once in the constructor and never replaced; every request made by this presenter
     * goes through it.
     */
    private ShopDetailsContract.Model model;

    public ShopDetailsPresenter(String TAG) {
        this.model = new ShopDetailsModel(TAG);
    }

    @Override
    public void itemDetail(String itemId, String type, String isServer) {
        // Every failure ends in showItemOut: a reply that does not parse, a reply with state false
        // (whose message is also toasted) and a network error. Only a parsed reply with state true
        // reaches showItemDetail.
        model.itemDetail(itemId, type, isServer, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // Returns before touching the view if it has been detached while the request was
                // in flight.
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();

                ShopDetailsBean detailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);

                if (detailsBean == null) {
                    getView().showItemOut();
                    return;
                }

                if (!detailsBean.isState()) {
                    ToastUtils.showShort(detailsBean.getMsg());
                    getView().showItemOut();
                    return;
                }
                getView().showItemDetail(detailsBean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showItemOut();
            }
        });
    }

    @Override
    public void getReveivingAddress() {
        model.getReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A reply that does not parse is ignored silently. Otherwise the address list or
                // the server's message is shown, depending on state.
                final UserAddressResponse addressResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (addressResponse == null) {
                    return;
                }
                if (addressResponse.isState()) {
                    getView().showReceivingAddresses(addressResponse.getData());
                } else {
                    getView().showMsg(addressResponse.getMsg());
                }
            }

            // Errors get only the base-class handling, and the progress bar is not hidden on this
            // path.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void addToCart(AddOrderItemsBean bean) {
        model.addToCart(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                final BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                getView().hideProgressBar();
                if (baseResult.isState()) {
                    getView().showMsg("添加购物车成功");
                    // On success a second request for the cart count follows, and its reply
                    // reaches the view through setQueryCartNum.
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

    @Override
    public void volidItems(String address, String itemNums, String newPeople) {
        // The parsed BaseResult goes whole to setShopEnabled instead of being reduced to its state
        // flag. A reply that does not parse leaves the view as it was.
        model.volidItems(address, itemNums, newPeople, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                final BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                getView().setShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void volidItems(String address, String itemNums, String newPeople, String detailAddress) {
        // Same handling as the three-argument form; only the model call differs, sending
        // detailAddress as well.
        model.volidItems(address, itemNums, newPeople, detailAddress, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                final BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                getView().setShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getSelectDiscount(String shopId, String spuId) {
        // This callback, like those of getGetDiscount and getVieBuyingRemind, overrides only
        // onResponse, so errors get just the base-class handling.
        model.getSelectDiscount(shopId, spuId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                final DiscountBaen baen = BaseEntity.parseToT(response, DiscountBaen.class);
                if (baen == null) {
                    return;
                }
                getView().setSelectDiscount(baen);
            }
        });
    }

    @Override
    public void getGetDiscount(String couponId) {
        model.getGetDiscount(couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The view must still be attached when the reply arrives, because it is used here
                // without a null check.
                getView().hideProgressBar();
                final ReceiveCouponResponse receiveCouponResponse = BaseEntity.parseToT(response, ReceiveCouponResponse.class);
                if (receiveCouponResponse == null) {
                    return;
                }
                // The whole response goes to the view, state included, so both success and failure
                // are handled there.
                getView().setGetDiscount(receiveCouponResponse);
            }
        });
    }

    @Override
    public void getVieBuyingRemind(String spuId, String isRemind) {
        model.getVieBuyingRemind(spuId, isRemind, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // super.onResponse is not called in this callback, so the base class's response
                // handling does not run for this request.
                getView().hideProgressBar();
                final VieBuyingRemindBean baseResponse = BaseEntity.parseToT(response, VieBuyingRemindBean.class);
                if (baseResponse == null) {
                    return;
                }
                getView().setVieBuyingRemind(baseResponse);
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        model.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse baseResponse = BaseEntity.parseToT(response, ImAccountResponse.class);
                if (baseResponse == null) {
                    // A reply that does not parse is shown as the fixed message that the shop has
                    // no customer service set up. A parsed reply with state false or no data shows
                    // the server's message instead.
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                if (baseResponse.isState() && baseResponse.getData() != null) {
                    getView().setImAccountResponse(baseResponse);
                } else {
                    getView().showMsg(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void queryCartNum() {
        model.queryCartNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                // Only a parsed reply with state true and non-null data updates the view; the
                // count arrives as a string and is passed on without conversion.
                BaseResponse baseResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (baseResponse == null) {
                    return;
                }
                if (!baseResponse.isState()) {
                    return;
                }
                if (baseResponse.getData() != null) {
                    String numString = baseResponse.getData();
                    getView().setQueryCartNum(numString);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
