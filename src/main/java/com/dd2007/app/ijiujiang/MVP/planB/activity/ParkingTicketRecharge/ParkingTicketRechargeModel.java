/*
 * Sends the two GET requests for this screen, each handing the raw response to the presenter's
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class ParkingTicketRechargeModel extends BaseModel implements ParkingTicketRechargeContact.Model {

    /**
     * Instantiates a new model.
     *
     * @param tag the caller's class name
     */
    public ParkingTicketRechargeModel(String tag) {
        super(tag);
    }

    @Override
    public void queryDiscountTypeByParkingId(String parkingId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Asks for the discount types of one parking id.
        initBaseOkHttpGET().url(UrlStore.DDY.dindo_parking.queryDiscountTypeByParkingId)
                .addParams("parkingId", parkingId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getDiscountMoney(String com, String id, BasePresenter.MyStringCallBack myStringCallBack) {
        // Asks for the total price; the count string goes in as count and the type id as
        // discountTypeId.
        initBaseOkHttpGET().url(UrlStore.DDY.dindo_parking.getDiscountMoney)
                .addParams("discountTypeId", id)
                .addParams("count", com)
                .build()
                .execute(myStringCallBack);
    }

}
