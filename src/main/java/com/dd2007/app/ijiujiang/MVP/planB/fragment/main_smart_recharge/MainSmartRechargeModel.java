/*
 * Builds the two charging requests for the presenter. The first is a POST to queryUserData with
 * fixed type "0" and userType "app" for card data. The second is a GET to queryAppIsPrize with the
 * user's account for prize status. Both responses go to the MyStringCallBack passed in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainSmartRechargeModel extends BaseModel implements MainSmartRechargeContract.Model {


    public MainSmartRechargeModel(String className) {
        super(className);
    }

    public void findCardById(BasePresenter<MainSmartRechargeContract.View>.MyStringCallBack mStringCallBack) {
        String url = UrlStore.DDY.dindo_charge.queryUserData;
        initBaseOkHttpPOST().url(url)
                .addParams("type", "0")
                .addParams("userType", "app")
                .build().execute(mStringCallBack);
    }

    //    充电车位有额外奖励
    public void chargeIsHavePrize(String userAccount, BasePresenter<MainSmartRechargeContract.View>.MyStringCallBack mStringCallBack) {
        // userAccount is taken from the bean returned by the card-data request.
        String url = UrlStore.DDY.dindo_charge.queryAppIsPrize;
        initBaseOkHttpGET().url(url)
                .addParams("userAccount", userAccount).build().execute(mStringCallBack);

    }
}
