/*
 * Requests parking-fee, discount and car-park data from the model for the temporary-payment screen
 * and hands the parsed results to the view. Each public method passes a parking id and a car
 * number, or a single string, to the model together with an anonymous callback. Each callback
 * hides the progress bar first and then parses the response into a response class. It shows the
 * server message for failures or missing data and passes results to the view only when the checks
 * succeed. The view is fetched through getView() on every callback, so results that arrive after
 * it is gone depend on what BasePresenter returns there.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import okhttp3.Call;

public class TempPayNewPresenter extends BasePresenter<TempPayNewContract.View> implements TempPayNewContract.Presenter {
    /**
     * Model built once in the constructor and shared by all requests; it receives the class name
     * given to the presenter.
     */
    private TempPayNewContract.Model mModel;
    public TempPayNewPresenter(String className) {
        mModel = new TempPayNewModel(className);
    }

    // 金额查询车费
    public void getCarLTFee(String CarNumber, String parkingID) {
        mModel.getCarLTFee(CarNumber,parkingID,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The spinner is hidden before any parsing, so it goes away on every outcome,
                // including failed parses.
                getView().hideProgressBar();
                CarLTFeeDDYResponse res = BaseEntity.parseToT(response, CarLTFeeDDYResponse.class);
                if (res == null) {
                    // When the body does not fit the fee class, it is parsed again as a plain
                    // BaseResult only to get its msg; if that also fails, nothing is shown.
                    BaseResult temp = BaseEntity.parseToT(response, BaseResult.class);
                    if (temp != null) getView().showErrorMsg(temp.getMsg());
                    return ;
                }
                if (!res.isSuccess()) {
                    getView().showErrorMsg(res.getMsg());
                    return ;
                }
                // Success with no data is turned into a "no parking fee" message instead of
                // reaching setCarLTFee.
                if (res.getData() == null) {
                    getView().showErrorMsg("暂无停车费用");
                    return ;
                }

                getView().setCarLTFee(res);


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();

            }
        });
    }

    // 查询车费
    public void queryChangeDiscountPayMoney(String carNumber, String parkId) {
        // Uses the same parse and error path as getCarLTFee but has no null-data check, so a
        // successful response with no data still reaches the view.
        mModel.queryChangeDiscountPayMoney(carNumber, parkId,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeDDYResponse res = BaseEntity.parseToT(response, CarLTFeeDDYResponse.class);
                if (res == null) {
                    BaseResult temp = BaseEntity.parseToT(response, BaseResult.class);
                    if (temp != null) getView().showErrorMsg(temp.getMsg());
                    return ;
                }
                if (!res.isSuccess()) {
                    getView().showErrorMsg(res.getMsg());
                    return ;
                }
                getView().queryChangeDiscountPayMoney(res);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();

            }
        });

    }


    // 优惠支付(支付金额为0时调用)
    public void payUseDiscountByZero(String carNumber, String parkId) {
        mModel.payUseDiscountByZero(carNumber, parkId,new MyStringCallBack(){

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                getView().hideProgressBar();
                CarLTFeeDDYResponse res = BaseEntity.parseToT(response, CarLTFeeDDYResponse.class);
                if (res == null) {
                    BaseResult temp = BaseEntity.parseToT(response, BaseResult.class);
                    if (temp != null) getView().showErrorMsg(temp.getMsg());
                    return ;
                }
                if (!res.isSuccess()) {
                    getView().showErrorMsg(res.getMsg());
                    return ;
                }
                // A false isSuccess() already returned above, so the view receives the flag that
                // has just passed the check.
                getView().payUseDiscountByZero(res.isSuccess());

            }

            @Override
            public void onError(Call call, Exception e, int id) {

                super.onError(call, e, id);
                getView().hideProgressBar();

            }
        });
    }



    /**
     * Parses into CarLTFeeNewResponse; a body that cannot be parsed is dropped with no message,
     * unlike the fee requests.
     */
    public void listParkingNames(String home) {

       mModel.listParkingNames(home,new MyStringCallBack(){

           @Override
           public void onResponse(String response, int id) {
               super.onResponse(response, id);
               getView().hideProgressBar();
               CarLTFeeNewResponse res = BaseEntity.parseToT(response, CarLTFeeNewResponse.class);
               if (res == null) {
                   return ;
               }
               if (!res.isSuccess()) {
                   getView().showErrorMsg(res.getMsg());
                   return ;
               }
               // Both a null list and an empty list show "no car park found" and never reach the
               // view.
               if (res.getData()==null||res.getData().isEmpty() ) {

                   getView().showErrorMsg("未查询到车场信息");
                   return ;
               }
               getView().listParkingNames(res.getData());

           }

           @Override
           public void onError(Call call, Exception e, int id) {
               super.onError(call, e, id);
               getView().hideProgressBar();
           }
       });

    }


    // 记录APP停车场缴费信息
    public void addPalyAndConsumptionByApp(String parkingId, String carNumber) {

        // Only records the payment on the server; the response body is not read, and success and
        // error both just hide the progress bar.
        mModel.addPalyAndConsumptionByApp(parkingId,carNumber,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            // Like the other onError overrides, this one only hides the progress bar after the
            // super call and shows no message of its own.
            @Override
            public void onError(Call call, Exception e, int id) {

                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });

    }
}
