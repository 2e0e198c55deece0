/*
 * Drives the temporary parking payment screen. Each public method starts a model request, and its
 * callback hides the progress bar, parses the JSON with BaseEntity.parseToT and decides what the
 * view receives. A null parse result is dropped without a message. A false state shows the
 * server's msg. Only usable data reaches setAreaData or setCarLTFee. The two getCarLTFee methods
 * share identical response handling and differ only in which model overload they call.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import okhttp3.Call;

public class TempPayNewPresenter extends BasePresenter<TempPayNewContract.View> implements TempPayNewContract.Presenter {

    private TempPayNewContract.Model mModel;

    public TempPayNewPresenter(String TAG) {
        // The presenter creates its own model and passes the same TAG down to it.
        mModel = new TempPayNewModel(TAG);
    }

    public void getQrcodeData(String codeId) {
        mModel.getQrcodeData(codeId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback's onResponse runs before any parsing here.
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it disappears on every early
                // return below too.
                getView().hideProgressBar();
                SmartCarQRCodeBean qrCodeBean = BaseEntity.parseToT(response, SmartCarQRCodeBean.class);
                // If the response cannot be parsed, the user sees nothing and the view keeps
                // whatever it showed before.
                if (qrCodeBean == null) {
                    return;
                }
                if (!qrCodeBean.isState()) {
                    getView().showErrorMsg(qrCodeBean.getMsg());
                    return;
                }
                if (qrCodeBean.getData() == null) {
                    // A successful state with no data is treated as the wrong kind of code, and a
                    // fixed message asking for a correct parking-lot QR code is shown.
                    getView().showErrorMsg("请选择正确的停车场二维码");
                } else {
                    getView().setAreaData(qrCodeBean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failed requests only hide the progress bar here, and any other error handling is
                // left to the base onError.
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void getCarLTFee(String carNumber, SmartCarQRCodeBean qrCodeBean) {
        mModel.getCarLTFee(carNumber, qrCodeBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeNewResponse carLTFee = BaseEntity.parseToT(response, CarLTFeeNewResponse.class);
                if (carLTFee == null) {
                    return;
                }
                if (!carLTFee.isState()) {
                    getView().showErrorMsg(carLTFee.getMsg());
                    return;
                }
                // A null or empty fee list means there is nothing to pay, and a fixed message is
                // shown instead of calling setCarLTFee.
                if (carLTFee.getData() == null || carLTFee.getData().isEmpty()) {
                    getView().showErrorMsg("暂无停车费用");
                    return;
                }

                // Only the first fee record is checked. A stateX of 0 shows that record's errmsg
                // but does not return, so the view still gets setCarLTFee. For example, data
                // [{stateX 0, errmsg "E"}] shows "E" and then passes the whole response to the
                // view.
                if (carLTFee.getData().get(0).getStateX() == 0) {
                    getView().showErrorMsg(carLTFee.getData().get(0).getErrmsg());
                }
                getView().setCarLTFee(carLTFee);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void getCarLTFee(String carNumber) {
        // The handling below matches the scanned-code overload line for line; only the request
        // differs, using house ids and type "0" instead of the code's area data.
        mModel.getCarLTFee(carNumber, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeNewResponse carLTFee = BaseEntity.parseToT(response, CarLTFeeNewResponse.class);
                if (carLTFee == null) {
                    return;
                }
                if (!carLTFee.isState()) {
                    getView().showErrorMsg(carLTFee.getMsg());
                    return;
                }
                if (carLTFee.getData() == null || carLTFee.getData().isEmpty()) {
                    getView().showErrorMsg("暂无停车费用");
                    return;
                }

                if (carLTFee.getData().get(0).getStateX() == 0) {
                    getView().showErrorMsg(carLTFee.getData().get(0).getErrmsg());
                }
                getView().setCarLTFee(carLTFee);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void addPalyAndConsumptionByApp(String thirdpartyId, String userId) {
        // This callback does not parse the response; both the response and error paths only hide
        // the progress bar.
        mModel.addPalyAndConsumptionByApp(thirdpartyId, userId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }
}
