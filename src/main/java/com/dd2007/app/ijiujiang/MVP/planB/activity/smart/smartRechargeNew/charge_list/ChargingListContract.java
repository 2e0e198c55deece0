package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

import java.util.List;

/**
 * Contract of the "charging now" list, from which a charge can be stopped.
 */
public interface ChargingListContract {
    interface View extends BaseView {
        void backChargingList(List<ChargingListBean.DataDTO> chargingList);

        /**
         * The charge was stopped; the list is loaded again.
         */
        void closeElectricSuccess();
    }

    interface Model {
        void getChargingList(BasePresenter<View>.MyStringCallBack callBack);

        void closeElectric(ChargingListBean.DataDTO item, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getChargingList();

        void closeElectric(ChargingListBean.DataDTO item);
    }
}
