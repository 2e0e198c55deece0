package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_tenant;

import com.dd2007.app.ijiujiang.base.BaseView;

import java.util.Map;

/**
 * Contract of the tenant choice that ends a room certification. The request is the room
 * certification of the select-home screen (its SelectHomeModel).
 */
public interface SelectTenantContract {
    interface View extends BaseView {
        /**
         * The certification was sent; the result screen follows.
         */
        void startResultActivity();
    }

    interface Presenter {
        void authentication(Map<String, String> paramsMap);
    }
}
