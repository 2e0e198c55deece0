package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.housekeeping;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

/**
 * Housekeeping (家政) landing page: the service categories, the shops offering them and the
 * user's delivery address that the shop query is located by.
 */
public interface HousekeepingContract {

    interface View extends BaseView {
        void getQueryShopIconList(QueryShopIconListBean bean);

        void getQueryShopHomeBusinessData(QueryShopListBean bean);

        /**
         * The default delivery address, or the first one when none is marked default.
         */
        void setUserAddress(UserAddressResponse.DataBean dataBean);

        /**
         * Called when the user has no delivery address at all.
         */
        void setTvDistance();
    }

    interface Presenter {
        void setQueryShopIconList();

        void getQueryShopHomeBusinessData(String userAreaId, String keyword, String categoryId, String distance, String sales);

        void getUserAddress();
    }

    interface Model {
        void setQueryShopIconList(BasePresenter<View>.MyStringCallBack callBack);

        void getQueryShopHomeBusinessData(String userAreaId, String keyword, String categoryId, String distance, String sales, BasePresenter<View>.MyStringCallBack callBack);

        void getUserAddress(BasePresenter<View>.MyStringCallBack callBack);
    }
}
