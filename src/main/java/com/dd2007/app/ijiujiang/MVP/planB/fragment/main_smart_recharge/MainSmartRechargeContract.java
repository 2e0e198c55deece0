/*
 * Declares the callbacks through which the presenter returns operator card data, refresh failure
 * and extra-prize status to the charging fragment; Model and Presenter add no members.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;

public interface MainSmartRechargeContract {

    interface View extends BaseView {
        void setOperatorInfo(ChairClubCardBean.DataBean bean);

        @Override
        void onRefreshError();

        /*用户是否有额外奖励*/
        void chargeIsHavePrize(boolean isHave);
    }

    interface Model {
    }

    interface Presenter {

    }
}
