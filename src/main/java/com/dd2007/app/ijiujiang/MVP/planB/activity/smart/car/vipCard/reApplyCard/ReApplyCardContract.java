/*
 * Declares the month-card reapplication contract. The Model fetches card details, looks up an end
 * time from a month count and a card id, deletes or cancels a card order, and updates the card
 * from a parameter map, each through a presenter's MyStringCallBack. The View takes details, a
 * success signal or an end-time bean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface ReApplyCardContract {
    interface View extends BaseView {
            /**
             * 查询详情
             *
             * @param smartCarCardDetail
             */
            void queryCardDetailData(SmartCarCardDetail smartCarCardDetail);
            /**
             * 状态成功
             *
             */
            void cardSuccess();
            /**
             * 结束时间
             *
             */
            void showEndTime(SmartCarApplyInfo.DataBean bean);
        }

    interface Presenter {
        }

    interface Model {
            void queryCardDetail(String carCardId,BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack);
            /**
             * The month count travels as a string here, while showEndTime receives a whole
             * SmartCarApplyInfo bean rather than a plain string.
             */
            void queryEndTime(String month,String carCardId,BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack);
            void deleteCardCarApp(String cardId,BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack);
            void cancelCardOrderApp(String cardId,BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack);
            void updateCardCarApp(Map<String, Object> params,BasePresenter<ReApplyCardContract.View>.MyStringCallBack myStringCallBack);

        }
}
