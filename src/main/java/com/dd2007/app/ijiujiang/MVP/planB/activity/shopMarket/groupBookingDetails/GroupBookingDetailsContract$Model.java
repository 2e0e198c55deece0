package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Data access for the group-buying detail screen. Every call returns its result through the
 * presenter's string callback and not as a return value.
 */
public interface GroupBookingDetailsContract$Model {
    void queryCartNum(BasePresenter<GroupBookingDetailsContract$View>.MyStringCallBack myStringCallBack);

    void getGroupBookingitemDetail(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

    void getGroupBookingReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack);

    void getGroupBookingvolidItems(String id, String flag, BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * This overload has the same name and argument count as the one above, so the arguments have
     * to be passed in the declared order.
     */
    void getGroupBookingvolidItems(String addr, String phone, String linkman, BasePresenter.MyStringCallBack myStringCallBack);

    void getGetDiscount(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * cartsArray is passed as a single string, so the caller has to serialize the cart list before
     * calling this.
     */
    void getSelectDiscount(String discountId, String cartsArray, BasePresenter.MyStringCallBack myStringCallBack);

    void getJudgeGroupFinish(String itemId, String flag, BasePresenter.MyStringCallBack myStringCallBack);

    void getQueryInGroup(String reqMap, BasePresenter.MyStringCallBack myStringCallBack);

    void queryUserRelation(String uidFrom, BasePresenter.MyStringCallBack myStringCallBack);
}
