/*
 * Sends the three POST requests behind the property icon screen: the property and keeper phone
 * numbers, the user's points overview, and the visitor invitation check. Each one hands its
 * response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainHomeTopWyModel extends BaseModel implements MainHomeTopWyContract.Model {

    public MainHomeTopWyModel(String ClassName) {
        super(ClassName);
    }


    @Override
    public void queryHousePhone(String propertyId, BasePresenter.MyStringCallBack myStringCallBack) {
        // Sends the logged-in user's phone together with the property ID. getUser_2() must not be
        // null here, and the fragment checks this before any tap reaches the presenter.
        String mobile = BaseApplication.getUser_2().getPhone();
        initBaseOkHttpPOST()
                .url(UrlStore.wy.queryHousePhone)
                .addParams("mobile", mobile)
                .addParams("propertyId", propertyId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getUserIntehral(BasePresenter.MyStringCallBack myStringCallBack) {
        // Built with initBaseOkHttpCosPOST rather than initBaseOkHttpPOST, and adds no parameters
        // of its own.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.getUserIntehral)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 邀约访客
     **/
    @Override
    public void checkVisiter(BasePresenter.MyStringCallBack myStringCallBack) {
        // The house ID comes from BaseApplication.getHomeDetailBean(), which the fragment checks
        // for null before calling checkVisiter.
        initBaseOkHttpPOST()
                .url(UrlStore.Iot.checkVisiter)
                .addParams("houseId", BaseApplication.getHomeDetailBean().getHouseId())
                .build()
                .execute(myStringCallBack);
    }


}
