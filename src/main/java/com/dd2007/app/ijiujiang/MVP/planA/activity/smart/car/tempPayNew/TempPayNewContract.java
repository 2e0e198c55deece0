/*
 * Declares the view, model and presenter roles of the temporary parking payment screen. The model
 * methods report their raw results through a presenter's MyStringCallBack, and the view receives
 * the parsed parking-lot data and the parsed fee data.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

public interface TempPayNewContract {

    interface View extends BaseView {

        void setAreaData(SmartCarQRCodeBean data);

        void setCarLTFee(CarLTFeeNewResponse data);
    }

    interface Model {

        void getQrcodeData(String codeId, BasePresenter<View>.MyStringCallBack callBack);

        /**
         * There are two overloads: this one scopes the fee query to a scanned parking-lot code,
         * and the next one scopes it to the user's houses.
         */
        void getCarLTFee(String carNumber, SmartCarQRCodeBean qrCodeBean, BasePresenter<View>.MyStringCallBack callBack);

        void getCarLTFee(String carNumber, BasePresenter<View>.MyStringCallBack callBack);

        void addPalyAndConsumptionByApp(String thirdpartyId, String userId, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
    }
}
