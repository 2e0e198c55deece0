/*
 * The view loads, picks and edits addresses through Presenter, and Presenter maps each action onto
 * one Model request. After a change that gets a readable reply, the list is loaded again into
 * View.showAddresses.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

/**
 * Contract of the receiving-address list: load the user's addresses, make one the default, add,
 * edit and delete addresses.
 */
public interface ReceivingAddressContract {

    interface View extends BaseView {
        void showAddresses(List<UserAddressResponse.DataBean> list);
    }

    interface Presenter {
        void getUserAddress();

        void setDefaultAddress(UserAddressResponse.DataBean bean);

        /**
         * A null bean means a new address. Otherwise the bean's id and tag are kept and its fields
         * are replaced by the given values, with defaultAddress as "1" or "0".
         */
        void saveAddress(UserAddressResponse.DataBean bean, String name, String mobile, String areaId, String areaName, String detialAddress, String defaultAddress);

        void deleteAddress(UserAddressResponse.DataBean bean);
    }

    interface Model {
        void getUserAddress(BasePresenter<View>.MyStringCallBack callBack);

        /**
         * Re-sends the stored fields of bean with only defaultAddress changed.
         */
        void updateUserAddress(UserAddressResponse.DataBean bean, String defaultAddress, BasePresenter<View>.MyStringCallBack callBack);

        void saveUserAddress(UserAddressResponse.DataBean bean, String name, String mobile, String areaId, String areaName, String detialAddress, String defaultAddress, BasePresenter<View>.MyStringCallBack callBack);

        void deleteUserAddress(String id, BasePresenter<View>.MyStringCallBack callBack);
    }
}
