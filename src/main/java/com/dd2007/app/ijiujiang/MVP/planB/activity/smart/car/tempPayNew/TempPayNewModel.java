/*
 * Sends the temp-pay screen's parking requests. Each method builds a request with BaseModel's POST
 * or GET builder, aims it at an address from UrlStore.DDY.dindo_parking, adds form parameters and
 * executes it with the presenter's MyStringCallBack. None of the methods returns anything, so the
 * result arrives only through the callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class TempPayNewModel extends BaseModel implements TempPayNewContract.Model {

    /**
     * The base URL is handed to BaseModel, which uses it to build its requests.
     */
    public TempPayNewModel(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public void getCarLTFee(String carnum, String parkingId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        // The car number is sent under the name carNumber together with the parking id, and the
        // callback receives the fee reply.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.getTemporaryOost)
                .addParams("carNumber", carnum)
                .addParams("parkingId", parkingId)
                .build()
                .execute(callBack);
    }

    @Override
    public void listParkingNames(String projectId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_parking.listParkingNames)
                .addParams("projectId", projectId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryChangeDiscountPayMoney(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        // This is the only GET request here, and the discount id goes out under the name
        // discountIssueId.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_parking.queryChangeDiscountPayMoney)
                .addParams("relationId", relationId)
                .addParams("discountIssueId", discountId)
                .build()
                .execute(callBack);
    }

    @Override
    public void payUseDiscountByZero(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        // This sends the same two parameters as queryChangeDiscountPayMoney, but as a POST to a
        // different address.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_parking.payUseDiscountByZero)
                .addParams("relationId", relationId)
                .addParams("discountIssueId", discountId)
                .build()
                .execute(callBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String relationId, String discountId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {

    }
}
