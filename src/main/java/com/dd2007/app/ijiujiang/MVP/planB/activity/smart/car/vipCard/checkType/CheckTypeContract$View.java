package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;

/**
 * Callbacks the check-type presenter drives; time is the remaining time computed by the presenter.
 */
public interface CheckTypeContract$View extends BaseView {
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
