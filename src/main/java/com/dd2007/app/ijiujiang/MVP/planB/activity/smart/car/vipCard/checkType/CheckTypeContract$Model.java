package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the check-type screen; results arrive through the presenter's callback.
 */
public interface CheckTypeContract$Model {
        void queryCardDetaild(String carCardId,BasePresenter<CheckTypeContract$View>.MyStringCallBack myStringCallBack);
        void cancleApply(String cardId,BasePresenter<CheckTypeContract$View>.MyStringCallBack myStringCallBack);

    }
