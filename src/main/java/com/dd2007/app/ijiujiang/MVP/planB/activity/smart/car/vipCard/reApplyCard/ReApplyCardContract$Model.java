package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the reapply-card screen: details, renewal end time, delete, cancel and
 * resubmit.
 */
public interface ReApplyCardContract$Model {
        void queryCardDetail(String carCardId,BasePresenter<ReApplyCardContract$View>.MyStringCallBack myStringCallBack);
        void queryEndTime(String month,String carCardId,BasePresenter<ReApplyCardContract$View>.MyStringCallBack myStringCallBack);
        void deleteCardCarApp(String cardId,BasePresenter<ReApplyCardContract$View>.MyStringCallBack myStringCallBack);
        void cancelCardOrderApp(String cardId,BasePresenter<ReApplyCardContract$View>.MyStringCallBack myStringCallBack);
        void updateCardCarApp(Map<String, Object> params,BasePresenter<ReApplyCardContract$View>.MyStringCallBack myStringCallBack);

    }
