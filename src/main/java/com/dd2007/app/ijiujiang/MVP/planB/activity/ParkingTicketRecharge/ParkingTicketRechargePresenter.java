/*
 * Sits between the activity and the model. Each request's callback hides the progress bar, parses
 * the JSON and reports either an error or the data to the view. A response that cannot be parsed
 * produces an empty error message; an unsuccessful one passes the server message on.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;

import okhttp3.Call;

public class ParkingTicketRechargePresenter extends BasePresenter<ParkingTicketRechargeContact.View>
        implements ParkingTicketRechargeContact.Presenter,BasePresenter.DDStringCallBack{

    private ParkingTicketRechargeContact.Model mModel;

    public ParkingTicketRechargePresenter(String tag) {
        // The tag is passed to the model, which hands it to its base class.
        mModel = new ParkingTicketRechargeModel(tag);
    }

    /**
     * com is the count text and id the discount type id; the order matches the model's parameters.
     */
    public void getDiscountMoney(String com, String id) {
        mModel.getDiscountMoney(com, id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();

                // A null bean means the body could not be parsed into DataStringBean, and the view
                // gets an empty message.
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    getView().showErrorMsg("");
                    return;
                }

                if (!bean.isSuccess()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }

                // The data string is the total price and goes to the view unchanged.
                getView().getDiscountMoney(bean.getData());

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback handles the failure first; this one only hides the progress
                // bar and sends nothing to the view.
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

        });
    }

    public void queryDiscountTypeByParkingId(String id) {
        mModel.queryDiscountTypeByParkingId(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();

                // On success the type list goes to the view, which fills its picker and preselects
                // the type named by the intent title.
                ParkingTicketRechargeBean bean = BaseEntity.parseToT(response, ParkingTicketRechargeBean.class);
                if (bean == null) {
                    getView().showErrorMsg("");
                    return;
                }

                if (!bean.isSuccess()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }

                getView().queryDiscountTypeByParkingId(bean.getData());

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

        });
    }

    /**
     * The requests here use their own anonymous callbacks, so these DDStringCallBack methods have
     * no work to do.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String response, int id, int statusCode) {

    }

}
