package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

/**
 * Contract of the receiving-address list: load the user's addresses and make one the default.
 */
public interface ReceivingAddressContract {

    interface View extends BaseView {
        void showAddresses(List<UserAddressResponse.DataBean> list);
    }

    interface Presenter {
        void getUserAddress();

        void setDefaultAddress(UserAddressResponse.DataBean bean);
    }

    interface Model {
        void getUserAddress(BasePresenter<View>.MyStringCallBack callBack);

        void updateUserAddress(UserAddressResponse.DataBean bean, String defaultAddress, BasePresenter<View>.MyStringCallBack callBack);
    }
}
