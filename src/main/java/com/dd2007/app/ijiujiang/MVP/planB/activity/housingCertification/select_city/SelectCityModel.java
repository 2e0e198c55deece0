/*
 * Sends the request for the sorted city list and leaves parsing to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_city;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Request of the sorted city list; it takes no parameters.
 */
public class SelectCityModel extends BaseModel implements SelectCityContract.Model {
    public SelectCityModel(String className) {
        super(className);
    }

    @Override
    public void listSortCitys(BasePresenter<SelectCityContract.View>.MyStringCallBack callBack) {
        // A POST built with no form parameters; the raw answer string goes to the callback.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_app.listSortCitys)
                .build().execute(callBack);
    }
}
