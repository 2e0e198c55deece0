/*
 * Contract of the group-buying goods detail screen. The View is handed the item, addresses,
 * coupons, cart count, IM account, the open-shop result and two group-state beans (in-group and
 * group-finished). Each Presenter request has a Model method of the same name that adds a
 * MyStringCallBack. Most Model parameter names differ from the Presenter's, so match calls by
 * method name and argument position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface GroupBookingDetailsContract {
    interface View extends BaseView {
        void setQueryCartNum(String num);

        void setGroupBookingitemDetail(ShopDetailsBean.DataBean dataBean);

        void setGroupBookingReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

        void setGroupBookingShopEnabled(BaseResult baseBean);

        void setGetDiscount(ReceiveCouponResponse baseBean);

        void setSelectDiscount(DiscountBaen dataBean);

        void setJudgeGroupFinish(JudgeGroupFinishBean dataBean);

        void setQueryInGroup(InGroupBean dataBean);

        void setImAccountResponse(ImAccountResponse response);
    }

    /**
     * Requests the group-buying detail screen makes; each result comes back through the View.
     */
    interface Presenter {
        void getGroupBookingitemDetail(String itemId);

        void getGroupBookingReveivingAddress();

        void getGroupBookingvolidItems(String address, String spuNums);

        /**
         * The three-string overload adds volidInfo; the Model's matching overload names its
         * strings addr, phone and linkman.
         */
        void getGroupBookingvolidItems(String address, String spuNums, String volidInfo);

        void getSelectDiscount(String shopId, String spuId);

        void getGetDiscount(String couponId);

        /**
         * The Model's getQueryInGroup takes one string named reqMap in this position.
         */
        void getQueryInGroup(String itemId);

        /**
         * Takes two ids; the Model's getJudgeGroupFinish names its two strings itemId and flag.
         */
        void getJudgeGroupFinish(String assembleId, String orderNo);

        void queryUserRelation(String shopId);

        void queryCartNum();
    }

    interface Model {
        /**
         * Only this Model method types its callback on this contract's View. The rest take the raw
         * BasePresenter.MyStringCallBack, which fits a callback from any presenter.
         */
        void queryCartNum(BasePresenter<GroupBookingDetailsContract.View>.MyStringCallBack myStringCallBack);

        void getGroupBookingitemDetail(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

        void getGroupBookingReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack);

        void getGroupBookingvolidItems(String id, String flag, BasePresenter.MyStringCallBack myStringCallBack);

        void getGroupBookingvolidItems(String addr, String phone, String linkman, BasePresenter.MyStringCallBack myStringCallBack);

        void getGetDiscount(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * Named discountId and cartsArray here, but shopId and spuId in the Presenter; keep the
         * argument order in step when changing either.
         */
        void getSelectDiscount(String discountId, String cartsArray, BasePresenter.MyStringCallBack myStringCallBack);

        void getJudgeGroupFinish(String itemId, String flag, BasePresenter.MyStringCallBack myStringCallBack);

        void getQueryInGroup(String reqMap, BasePresenter.MyStringCallBack myStringCallBack);

        void queryUserRelation(String uidFrom, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
