/*
 * Sits between the coupon screen and its model: each public method starts a request and turns the
 * raw response into view calls. Both response handlers hide the progress bar first, then parse the
 * text into DiscountQrCodeInfoBean. A response that can't be parsed shows an empty error message,
 * one marked unsuccessful shows the server's msg, and only a successful one reaches the view. On a
 * network error, the base callback's onError runs before the progress bar is hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import android.app.Activity;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;

import java.util.Map;

import okhttp3.Call;

public class ParkingTicketCouponsPresenter extends BasePresenter<ParkingTicketCouponsContact.View> implements ParkingTicketCouponsContact.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created in the constructor, which passes the class name on to the model.
     */
    private ParkingTicketCouponsContact.Model mModel;

    public ParkingTicketCouponsPresenter(String className) {
        mModel = new ParkingTicketCouponsModel(className);
    }


    public void getDiscountQrCodeInfo(String discountQrId) {
        mModel.getDiscountQrCodeInfo(discountQrId, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DiscountQrCodeInfoBean result = BaseEntity.parseToT(response, DiscountQrCodeInfoBean.class);
                if (result == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().getDiscountQrCodeInfo(result.getData());
            }
        });
    }

    /**
     * The claim response is parsed into the same bean type, used here only for its success flag
     * and message. On success it shows "领取成功" through showErrorMsg and finishes the given
     * activity.
     */
    public void getTickFromQrCode(Map<String, Object> mParams, Activity activity) {
        mModel.getTickFromQrCode(mParams, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DiscountQrCodeInfoBean result = BaseEntity.parseToT(response, DiscountQrCodeInfoBean.class);
                if (result == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().showErrorMsg("领取成功");
                activity.finish();
            }
        });
    }

    /**
     * Both DDStringCallBack methods are empty, so nothing that arrives through that interface has
     * any effect.
     */
    @Override
    public void onError(String point, int offset, int errorCode) {

    }

    @Override
    public void onResponse(String point, int offset) {

    }
}
