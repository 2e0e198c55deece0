/*
 * Connects the group-buying item page to GroupBookingDetailsModel. Each presenter method starts
 * one request, and its anonymous MyStringCallBack turns the raw JSON into a bean with
 * BaseEntity.parseToT before handing it to the view. Every onResponse checks getView() for null,
 * so a reply that arrives after the view is gone is dropped, and most also hide the progress bar.
 * A reply that fails to parse is dropped silently, except in queryUserRelation, which shows a
 * message. Whether a false state is shown to the user, passed on or ignored differs from method to
 * method.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;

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

public class GroupBookingDetailsPresenter extends BasePresenter<GroupBookingDetailsContract.View> implements GroupBookingDetailsContract.Presenter {
    /**
     * Created in the constructor from the tag and used for every request; this class declares no
     * other field.
     */
    private GroupBookingDetailsContract.Model model;

    public GroupBookingDetailsPresenter(String tag) {
        model = new GroupBookingDetailsModel(tag);
    }

    @Override
    public void getGroupBookingitemDetail(String itemId) {
        model.getGroupBookingitemDetail(itemId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                if (getView()==null)return;
                getView().hideProgressBar();
                ShopDetailsBean shopDetailsBean = BaseEntity.parseToT(response, ShopDetailsBean.class);
                if (shopDetailsBean==null)return;
                // This callback, unlike the others here, does not call super.onResponse. A false
                // state only shows a toast, and the data is still passed to the view afterwards,
                // so setGroupBookingitemDetail must cope with whatever getData returns on failure.
                if(!shopDetailsBean.isState()){
                    ToastUtils.showShort(shopDetailsBean.getMsg());
                }
                getView().setGroupBookingitemDetail(shopDetailsBean.getData());
            }
        });
    }

    @Override
    public void getGroupBookingReveivingAddress() {

        model.getGroupBookingReveivingAddress(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView()==null)return;
                getView().hideProgressBar();
                UserAddressResponse userAddressResponse = BaseEntity.parseToT(response, UserAddressResponse.class);
                if(userAddressResponse==null)return;
                // On a false state the server message is shown and the view gets no address list.
                if(!userAddressResponse.isState()){
                    getView().showMsg(userAddressResponse.getMsg());
                    return;
                }
                getView().setGroupBookingReceivingAddresses(userAddressResponse.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void getGroupBookingvolidItems(String address, String spuNums) {
        model.getGroupBookingvolidItems(address, spuNums,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView()==null)return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if(baseResult==null)return;
                // The whole BaseResult goes to the view whatever its state, so the view decides
                // from it whether the items are enabled.
                getView().setGroupBookingShopEnabled(baseResult);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On a network error the progress bar is still hidden, after the same null-view
                // check.
                if (getView()==null)return;
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getGroupBookingvolidItems(String address, String spuNums, String volidInfo) {
        model.getGroupBookingvolidItems(address, spuNums,volidInfo,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView()==null)return;
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if(baseResult==null)return;
                getView().setGroupBookingShopEnabled(baseResult);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the two-argument version, an error here leaves the progress bar as it is.
                super.onError(call, e, id);
            }
        });

    }

    @Override
    public void getSelectDiscount(String shopId, String spuId) {
        model.getSelectDiscount(shopId, spuId,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView()==null)return;
                getView().hideProgressBar();
                DiscountBaen discountBaen = BaseEntity.parseToT(response,DiscountBaen.class);
                if(discountBaen==null)return;

                // Passed on without checking its state, as are the coupon and in-group replies
                // below, so the view handles the failure cases.
                getView().setSelectDiscount(discountBaen);

            }
        });
    }

    @Override
    public void getGetDiscount(String couponId) {

        model.getGetDiscount(couponId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                ReceiveCouponResponse receiveCouponResponse = BaseEntity.parseToT(response, ReceiveCouponResponse.class);
                if (receiveCouponResponse == null) return;
               getView().setGetDiscount(receiveCouponResponse);
            }
        });

    }

    @Override
    public void getQueryInGroup(String itemId) {
        model.getQueryInGroup(itemId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView() == null) return;
                getView().hideProgressBar();
                InGroupBean inGroupBean = BaseEntity.parseToT(response,InGroupBean.class);
                if (inGroupBean == null) return;
                getView().setQueryInGroup(inGroupBean);
            }
        });

    }

    @Override
    public void getJudgeGroupFinish(String assembleId,String orderNo) {
        model.getJudgeGroupFinish(assembleId,orderNo,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                if (getView() == null) return;
                // This callback leaves the progress bar untouched and forwards the bean without a
                // state check.
                JudgeGroupFinishBean judgeGroupFinishBean = BaseEntity.parseToT(response,JudgeGroupFinishBean.class);
                if (judgeGroupFinishBean == null) return;
                getView().setJudgeGroupFinish(judgeGroupFinishBean);
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        model.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse = BaseEntity.parseToT(response, ImAccountResponse.class);
                // 说明该店铺还未设置客服
                if (imAccountResponse == null) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // A false state or a missing account both show the server's message, and the view
                // is not given the account.
                if (!imAccountResponse.isState() || imAccountResponse.getData() == null) {
                    getView().showMsg(imAccountResponse.getMsg());
                    return;
                }
                getView().setImAccountResponse(imAccountResponse);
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
                // The view check comes only after parsing here. Parse failures, false states and
                // missing data are all ignored without a message, and the progress bar is never
                // touched.
                BaseResponse<String> baseResponse = BaseEntity.parseToT(response, BaseResponse.class);
                if (baseResponse == null) return;
                if (!baseResponse.isState() || baseResponse.getData() == null) return;
                String cartNum = baseResponse.getData();
                if (getView() == null) return;
                getView().setQueryCartNum(cartNum);
            }
        });
    }
}
