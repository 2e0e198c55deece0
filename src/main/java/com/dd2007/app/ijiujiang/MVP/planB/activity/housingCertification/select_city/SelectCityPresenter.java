/*
 * Loads the sorted city list for the select-city screen. The constructor builds a SelectCityModel
 * from the caller's class name. listSortCitys asks that model for the data, parses the string
 * reply into listSortCitysBean, and passes it to the view only when the data is usable.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_city;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.listSortCitysBean;

import okhttp3.Call;

public class SelectCityPresenter extends BasePresenter<SelectCityContract.View> implements SelectCityContract.Presenter {

    private SelectCityContract.Model model;

    public SelectCityPresenter(String ClassName) {
        model = new SelectCityModel(ClassName);
    }


    @Override
    public void listSortCitys() {
        model.listSortCitys(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The progress bar is hidden on every response, before parsing, so it goes away
                // even when the reply is rejected below.
                super.onResponse(response, id);
                getView().hideProgressBar();
                listSortCitysBean bean = BaseEntity.parseToT(response, listSortCitysBean.class);
                // A null parse result, missing data or a false success flag ends here without
                // notifying the view.
                if (bean != null && bean.getData() != null  && bean.isSuccess()) {
                    getView().listSortCitys(bean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
