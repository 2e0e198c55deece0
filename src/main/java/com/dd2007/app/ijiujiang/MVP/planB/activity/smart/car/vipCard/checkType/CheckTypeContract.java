/*
 * Declares the contract of the month-card status screen. The Model fetches card details and
 * cancels an application by card id, and the View receives the details with a long time value, or
 * a boolean cancel result.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CheckTypeContract {
    interface View extends BaseView {
            /**
             * 查询详情
             *
             * @param time
             * @param smartCarCardDetail
             */
            void queryCardDetailData(long time, SmartCarCardDetail smartCarCardDetail);

            /**
             * 删除申请状态
             */
            void cancleApplyState(boolean b);
        }

    interface Presenter {
        }

    interface Model {
            /**
             * Both requests are keyed by the card id alone.
             */
            void queryCardDetaild(String carCardId,BasePresenter<CheckTypeContract.View>.MyStringCallBack myStringCallBack);
            void cancleApply(String cardId,BasePresenter<CheckTypeContract.View>.MyStringCallBack myStringCallBack);

        }
}
