/*
 * Connects the group-buying details view to GroupBookingDetailsModel. Each public method forwards
 * its arguments to the model with an anonymous MyStringCallBack, whose onResponse later parses the
 * raw string with BaseEntity.parseToT and hands the typed result to the view. The shared state is
 * the model, created once in the constructor, and the view from BasePresenter, which each callback
 * rereads through getView() and skips when it is null. A null parse result ends a callback
 * silently, except in queryUserRelation, which shows a fixed message instead.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import okhttp3.Call;

/**
 * 团购详情Presenter
 */
public class GroupBookingDetailsPresenter extends BasePresenter<GroupBookingDetailsContract.View> implements GroupBookingDetailsContract.Presenter {

    /**
     * Built once per presenter and never replaced, so every request from this presenter uses the
     * same tag.
     */
    private GroupBookingDetailsContract.Model model;   //创建Model层接口（解决业务逻辑）

    public GroupBookingDetailsPresenter(String tag) {
        this.model = new GroupBookingDetailsModel(tag);
    }

    /**
     * 团购详情表现层
     * @param cookCanteenId
     */
    @Override
    public void getGroupBookingitemDetail(String cookCanteenId) {
        model.getGroupBookingitemDetail(cookCanteenId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Unlike the other callbacks, this one does not call super.onResponse first, so
                // the base callback's handling is skipped.
                if (getView() == null) return;
                getView().hideProgressBar(); //隐藏加载进度框
                ShopDetailsBean shopDetailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (shopDetailsBean == null) {
                    return;
                }
                // A failed state only shows a toast; getData() is still handed to the view on the
                // next line.
                if (!shopDetailsBean.isState()) {
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                }
                getView().setGroupBookingitemDetail(shopDetailsBean.getData());
            }
        });
    }

    /**
     * 收货地址
     */
    @Override
    public void getGroupBookingReveivingAddress() {
        model.getGroupBookingReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar(); //隐藏加载进度框
                UserAddressResponse userAddressResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                if (userAddressResponse == null) {
                    return;
                }
                // Addresses reach the view only on success. On failure the server message is shown
                // and setGroupBookingReceivingAddresses is not called.
                if (userAddressResponse.isState()) {

                    getView().setGroupBookingReceivingAddresses(userAddressResponse.getData());

                } else {
                    getView().showMsg(userAddressResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base error handling runs; the progress bar is not hidden here, unlike
                // in the two-argument purchasability check's onError.
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 检验商品是否可购买
     * @param addressStr            地址字符串：省-市-区(-镇)
     * @param itemNums              商品信息串
     */
    @Override
    public void getGroupBookingvolidItems(String addressStr, String itemNums) {

        model.getGroupBookingvolidItems(addressStr, itemNums, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // The whole BaseResult goes to the view, whether it reports success or failure, so
                // the view sees both states.
                getView().setGroupBookingShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (getView() == null) return;
                // Hiding the progress bar on error as well keeps a failed check from leaving the
                // loader showing. The null check comes first so a missing view is never touched.
                getView().hideProgressBar();
            }


        });
    }

    /**
     * Same flow as the two-argument check, but the model also sends addrBookingAddress as the
     * detailed address when the region splits. This version's onError does not hide the progress
     * bar.
     */
    @Override
    public void getGroupBookingvolidItems(String address, String itemNums, String addrBookingAddress) {

        model.getGroupBookingvolidItems(address, itemNums, addrBookingAddress, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                getView().setGroupBookingShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 查询商品优惠券
     * @param shopId
     * @param spuId
     */
    @Override
    public void getSelectDiscount(String shopId, String spuId) {
        model.getSelectDiscount(shopId, spuId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                DiscountBaen discountBaen = BaseEntity.parseToT(response, DiscountBaen.class);
                if (discountBaen == null) {
                    return;
                }
                // The parsed coupon list is passed on without checking its state, so the view
                // handles success and failure itself.
                getView().setSelectDiscount(discountBaen);
            }
        });
    }

    /**
     * 领取优惠券
     * @param couponId
     */
    @Override
    public void getGetDiscount(String couponId) {
        model.getGetDiscount(couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                ReceiveCouponResponse receiveCouponResponse = BaseEntity.parseToT(response, ReceiveCouponResponse.class);
                if (receiveCouponResponse == null) {
                    return;
                }
                // Likewise, the claim result goes to the view whatever its state.
                getView().setGetDiscount(receiveCouponResponse);
            }
        });
    }

    /**
     * 查询商品是否在团中  ----列表
     * @param all
     */
    @Override
    public void getQueryInGroup(String all) {

        // The argument is forwarded to the model as the item's spu id.
        model.getQueryInGroup(all, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                InGroupBean inGroupBean = BaseEntity.parseToT(response, InGroupBean.class);
                if (inGroupBean == null) {
                    return;
                }
                getView().setQueryInGroup(inGroupBean);
            }
        });
    }

    /**
     * 判断拼团是否成功
     * @param sumUserId
     * @param orderNo
     */
    @Override
    public void getJudgeGroupFinish(String sumUserId, String orderNo) {
        // sumUserId is passed to the model, which sends it as assembleId.
        model.getJudgeGroupFinish(sumUserId, orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                // No progress bar is hidden in this callback, unlike its neighbours, and the
                // result reaches the view regardless of its state.
                JudgeGroupFinishBean judgeGroupFinishBean = BaseEntity.parseToT(response, JudgeGroupFinishBean.class);
                if (judgeGroupFinishBean == null) {
                    return;
                }
                getView().setJudgeGroupFinish(judgeGroupFinishBean);

            }
        });
    }

    /**
     * 客服---判断用户关系
     * @param shopId
     */
    @Override
    public void queryUserRelation(String shopId) {
        model.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                ImAccountResponse result = BaseEntity.parseToT(response, ImAccountResponse.class);
                if (result == null) {
                    // An unparseable response is reported as the shop having no customer service
                    // set up, instead of being ignored as in the other callbacks.
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Success alone is not enough: missing data also takes the message branch. For
                // example, state true with null data shows result.getMsg().
                if (result.isState() && result.getData() != null) {
                    getView().setImAccountResponse(result);
                } else {
                    getView().showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }


        });

    }

    /**
     * 查询购物车数量
     */
    @Override
    public void queryCartNum() {
        model.queryCartNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The response is parsed against the raw BaseResponse class even when the view is
                // gone; the view is checked only just before setQueryCartNum.
                BaseResponse<String> homeResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (homeResponse == null) {
                    return;
                }
                // The count reaches the view only when the state is successful and data is
                // present. Otherwise nothing is shown, and this callback never touches the
                // progress bar.
                if (homeResponse.isState() && homeResponse.getData() != null) {
                    String cartNum = homeResponse.getData();
                    if (getView() == null) return;
                    getView().setQueryCartNum(cartNum);
                }
            }
        });
    }
}
