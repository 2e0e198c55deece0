package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;

/**
 * Callbacks for the reapply screen. cardSuccess is shared by delete, cancel and resubmit, so it
 * does not say which one succeeded.
 */
public interface ReApplyCardContract$View extends BaseView {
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
