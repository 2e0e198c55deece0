/*
 * Loads a card's detail for the check-type screen and can cancel its application, turning the
 * server replies into view calls. queryCardDetaild parses a SmartCarCardDetail and gives the view
 * the time left, counted from the card's update time. cancleApply reduces its reply to a single
 * success flag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.tools.DateUtils;

import okhttp3.Call;

public class CheckTypePresenter extends BasePresenter<CheckTypeContract.View> implements CheckTypeContract.Presenter {
    private CheckTypeContract.Model mModel;

    public CheckTypePresenter(String logTag) {
        this.mModel = new CheckTypeModel(logTag);
    }
    /**
     * 查询详情
     *
     * @param carCardId
     */
    public void queryCardDetaild(String carCardId) {
        mModel.queryCardDetaild(carCardId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                SmartCarCardDetail smartCarCardDetail=BaseEntity.parseToT(response, SmartCarCardDetail.class);
                // A reply that cannot be parsed only hides the progress bar and shows no message.
                if (smartCarCardDetail==null){
                    getView().hideProgressBar();
                }else if (!smartCarCardDetail.isSuccess()){
                    getView().showErrorMsg(smartCarCardDetail.getMsg());
                    // The server rejected the request, so the message is shown and the screen is
                    // closed.
                    getView().back();
                }else {

                    // Uses the time reported by the server, not the device clock, so the countdown
                    // does not depend on the phone's clock.
                    long nowTime = DateUtils.getTime(smartCarCardDetail.getTime(), "yyyy-MM-dd HH:mm:ss");
                    // The end is the update time plus 24*60*60 = 86400 units of DateUtils.getTime.
                    // For example, if now is 3600 units after the update time, residueTime = 86400
                    // - 3600 = 82800.
                    long endTime = DateUtils.getTime(smartCarCardDetail.getData().getUpdateTime(), "yyyy-MM-dd HH:mm:ss") + 24 * 60 * 60;
                    long residueTime = endTime - nowTime;
                    getView().queryCardDetailData(residueTime, smartCarCardDetail);
                    getView().hideProgressBar();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure only hides the progress bar; the view is not closed.
                getView().hideProgressBar();
            }
        });
    }
    /**
     * 删除申请
     *
     * @param cardId
     */
    public void cancleApply(String cardId) {
        mModel.cancleApply(cardId,new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The screen may be gone by the time the reply arrives, so no view method is
                // called.
                if (getView() == null){
                    return;
                }
                getView().hideProgressBar();
                DataStringBean dataStringBean=BaseEntity.parseToT(response,DataStringBean.class);
                // A reply that cannot be parsed and a server failure both report false.
                getView().cancleApplyState(dataStringBean != null && dataStringBean.isSuccess());
            }
        });
    }
}
