/*
 * Sends the request for one house's information rows and leaves all parsing to the callback it is
 * given.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.house_message;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Asks for the information rows of one house, identified by its project and space.
 */
public class HouseMessageModel extends BaseModel implements HouseMessageContract.Model {

    public HouseMessageModel(String className) {
        super(className);
    }

    @Override
    public void getMoreHouseInfo(String projectId, String spaceId, BasePresenter.MyStringCallBack callBack) {
        // A POST with the two ids as form parameters; the raw answer string goes to the callback.
        initBaseOkHttpPOST().url(UrlStore.House.getMoreHouseInfo)
                .addParams("projectId", projectId)
                .addParams("spaceId", spaceId)
                .build()
                .execute(callBack);
    }
}
