package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;


public interface IntegralGoodsDetailsContract {
    /*
     * Callbacks the presenter makes on the screen: item details or an unavailable state, the user's
     * address list, and the exchange-check result passed through unfiltered.
     */
    interface View extends BaseView {

        void showItemDetail(ShopDetailsBean.DataBean data);

        void showItemOut();

        void showReceivingAddresses(List<UserAddressResponse.DataBean> dataList);

        void setShopEnabled(BaseResult data);

    }

    /*
     * Marker contract for the goods-details presenter; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Marker contract for the goods-details model; it declares no methods.
     */
    interface Model {
    }
}
