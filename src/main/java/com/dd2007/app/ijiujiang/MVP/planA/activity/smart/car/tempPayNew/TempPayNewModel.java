/*
 * Builds POST requests for the temporary parking payment screen and runs each with a presenter
 * callback that receives the raw response. Both fee lookups hit the same endpoint and differ only
 * in their parameters. One takes the area, exit channel and type from a scanned parking-lot code.
 * The other takes the user's house ids and a fixed type.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class TempPayNewModel extends BaseModel implements TempPayNewContract.Model {

    public TempPayNewModel(String TAG) {
        super(TAG);
    }

    @Override
    public void getQrcodeData(String codeId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getQrcodeData)
                .addParams("codeId", codeId)
                .build()
                .execute(callBack);
    }

    @Override
    public void getCarLTFee(String carNumber, SmartCarQRCodeBean qrCodeBean, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        // qrCodeBean.getData() is read three times, so both the bean and its data must be
        // non-null; the presenter passes a bean to setAreaData only after checking that getData()
        // is non-null.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number", carNumber)
                .addParams("areaId", qrCodeBean.getData().getAreaId())
                .addParams("out_channel_id", qrCodeBean.getData().getOut_channel_id())
                .addParams("type", qrCodeBean.getData().getType())
                .build()
                .execute(callBack);
    }

    @Override
    public void getCarLTFee(String carNumber, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
        // houseId comes from AppTools.returnHouseIds, and type is always the string "0" here,
        // whereas the scanned-code overload takes type from the code data.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number", carNumber)
                .addParams("houseId", AppTools.returnHouseIds())
                .addParams("type", "0")
                .build()
                .execute(callBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String thirdpartyId, String userId, BasePresenter<TempPayNewContract.View>.MyStringCallBack callBack) {
    }
}
