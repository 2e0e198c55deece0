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

/**
 * The screen callbacks the presenter calls with parsed results, one setter per Model request.
 */
public interface GroupBookingDetailsContract$View extends BaseView {
    /**
     * The cart count comes in as a string, so this contract does not guarantee it is a number.
     */
    void setQueryCartNum(String num);

    void setGroupBookingitemDetail(ShopDetailsBean.DataBean dataBean);

    void setGroupBookingReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

    /**
     * This method has no result-specific bean; it receives the raw BaseResult, so the view reads
     * the outcome itself.
     */
    void setGroupBookingShopEnabled(BaseResult baseBean);

    void setGetDiscount(ReceiveCouponResponse baseBean);

    void setSelectDiscount(DiscountBaen dataBean);

    void setJudgeGroupFinish(JudgeGroupFinishBean dataBean);

    void setQueryInGroup(InGroupBean dataBean);

    /**
     * Delivers the ImAccountResponse result. This contract does not tie it to any particular Model
     * request.
     */
    void setImAccountResponse(ImAccountResponse response);
}
