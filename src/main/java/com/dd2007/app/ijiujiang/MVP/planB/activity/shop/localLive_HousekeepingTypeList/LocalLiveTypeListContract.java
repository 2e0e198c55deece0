package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;


/**
 * 本地生活/家政 分类店铺列表的Contract
 */
public interface LocalLiveTypeListContract {
    interface View extends BaseView {

        /**
         * The user's delivery address to search around (the default one, else the first); null
         * reloads with the current area.
         */
        void setUserAddress(UserAddressResponse.DataBean userAddress);

        /**
         * The user has no delivery address.
         */
        void setTvLocation();

        void setQueryShopLocalLifeData(QueryShopListBean data);
    }

    interface Presenter {

        void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String num);

        void getUserAddress();
    }

    interface Model {

        void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String num, BasePresenter.MyStringCallBack callBack);

        void getUserAddress(BasePresenter.MyStringCallBack callBack);
    }
}
