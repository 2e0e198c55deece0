/*
 * Handles the re-apply screen's requests and passes their results back to the view. Each reply
 * handler first returns if the view is gone, then hides the progress bar and parses the reply. It
 * then takes one of three branches: the reply did not parse, the server reported failure, or the
 * request succeeded. The detail and end-time queries hand data to the view. Delete, cancel and
 * re-apply all finish in cardSuccess on success.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;

import java.util.Map;

import okhttp3.Call;

public class ReApplyCardPresenter extends BasePresenter<ReApplyCardContract.View> implements ReApplyCardContract.Presenter {
    private ReApplyCardContract.Model mModel;

    public ReApplyCardPresenter(String logTag) {
        this.mModel = new ReApplyCardModel(logTag);
    }
    /**
     * 查询详情
     *
     * @param carCardId
     */
    public void queryCardDetail(String carCardId) {
        mModel.queryCardDetail(carCardId, new MyStringCallBack() {


            // Adds nothing to the base callback's error handling.
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The reply may arrive after the screen has gone, so no view method is called.
                if (getView() ==null){
                    return;
                }
                getView().hideProgressBar();
                SmartCarCardDetail smartCarCardDetail = BaseEntity.parseToT(response, SmartCarCardDetail.class);
                if (smartCarCardDetail==null){
                    ToastUtils.showShort("");
                    getView().hideProgressBar();
                }else if (!smartCarCardDetail.isSuccess()){
                    getView().showErrorMsg(smartCarCardDetail.getMsg());
                    // The server refused the detail request, so the message is shown and the
                    // screen closes.
                    getView().back();
                }else {
                    // Only a successful reply carries the detail to the view.
                    getView().queryCardDetailData(smartCarCardDetail);
                }

            }
        });
    }
    /**
     * 结束时间
     *
     * @param month
     * @param carCardId
     */
    public void queryEndTime(String month, String carCardId) {
        mModel.queryEndTime(month, carCardId, new MyStringCallBack() {


            // Unlike the other requests, a network failure here also clears the end time on the
            // view.
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (getView() !=null){
                    // Every failure path passes null, so the view can reset any end time shown
                    // earlier.
                    getView().showEndTime(null);
                }
            }
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() ==null){
                    return;
                }
                getView().hideProgressBar();
                SmartCarApplyInfo smartCarApplyInfo = BaseEntity.parseToT(response, SmartCarApplyInfo.class);
                if (smartCarApplyInfo==null){
                    getView().showErrorMsg("");
                    getView().showEndTime(null);
                }else if (!smartCarApplyInfo.isSuccess()){
                    getView().showErrorMsg(smartCarApplyInfo.getMsg());
                    getView().showEndTime(null);
                }else {
                    // Only the data part of the reply, not the whole bean, reaches the view.
                    getView().showEndTime(smartCarApplyInfo.getData());
                }

            }
        });

    }

    /**
     * 删除申请
     *
     * @param cardId
     */
    public void deleteCardCarApp(String cardId) {
        mModel.deleteCardCarApp(cardId, new MyStringCallBack() {

            // As with the other requests, a network error adds nothing to the base handling.
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() ==null){
                    return;
                }
                getView().hideProgressBar();
                // Only the success flag and the message of the delete reply are read.
                SmartCarApplyInfo smartCarApplyInfo = BaseEntity.parseToT(response, SmartCarApplyInfo.class);
                if (smartCarApplyInfo==null){
                    getView().showErrorMsg("");
                }else if (!smartCarApplyInfo.isSuccess()){
                    getView().showErrorMsg(smartCarApplyInfo.getMsg());
                }else {
                    // Delete, cancel and re-apply all end in cardSuccess, so the view cannot tell
                    // which request succeeded.
                    getView().cardSuccess();
                }
            }
        });
    }

    /**
     * 撤销申请
     *
     * @param cardId
     */
    public void cancelCardOrderApp(String cardId) {
        // Follows the same three branches as deleteCardCarApp.
        mModel.cancelCardOrderApp(cardId,new MyStringCallBack() {

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() ==null){
                    return;
                }
                getView().hideProgressBar();
                // Only the success flag and message of the parsed reply are used.
                SmartCarApplyInfo smartCarApplyInfo = BaseEntity.parseToT(response, SmartCarApplyInfo.class);
                if (smartCarApplyInfo==null){
                    getView().showErrorMsg("");

                }else if (!smartCarApplyInfo.isSuccess()){
                    getView().showErrorMsg(smartCarApplyInfo.getMsg());

                }
                else {
                    getView().cardSuccess();
                }
            }
        });

    }

    /**
     * 重新申请月卡
     *
     * @param params
     */
    public void updateCardCarApp(Map<String, Object> params) {
        // The map is passed unchanged to the model, which posts it as JSON.
        mModel.updateCardCarApp(params,new MyStringCallBack() {

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() ==null){
                    return;
                }
                getView().hideProgressBar();
                // Parsed as the generic result, since only the success flag and the message matter
                // here.
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                if (baseResult==null){
                    getView().showErrorMsg("");
                }else if (!baseResult.isSuccess()){
                    getView().showErrorMsg(baseResult.getMsg());
                }
                else {
                    // A successful re-apply leads to the same view callback as delete and cancel.
                    getView().cardSuccess();
                }
            }
        });

    }
}
