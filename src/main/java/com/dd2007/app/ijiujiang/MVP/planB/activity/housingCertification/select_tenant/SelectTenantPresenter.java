/*
 * Wraps the select-home screen's model: authentication forwards the caller's map unchanged to it
 * and, once a response arrives, moves the view on to the result screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_tenant;

import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomeContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomeModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Sends the room certification with the chosen tenant and then moves the view to the result.
 */
public class SelectTenantPresenter extends BasePresenter<SelectTenantContract.View> implements SelectTenantContract.Presenter {
    private SelectHomeContract.Model model;

    public SelectTenantPresenter(String className) {
        model = new SelectHomeModel(className);
    }

    @Override
    public void authentication(Map<String, String> paramsMap) {
        model.authentication(paramsMap, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The response text is not examined here; any reply that reaches onResponse leads
                // to the result screen.
                getView().startResultActivity();
            }
        });
    }
}
