/*
 * Passes item-list requests to IntegralHomeShopsModel and turns each response into a call on the
 * view. The constructor's string goes to the model as its class name; the fragment builds it from
 * ClassName and the group id. A response is dropped if it parses to null or arrives after the view
 * is gone. A false state shows its message instead of reaching queryAppIntegralGroupItem on the
 * view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

import java.util.Map;

import okhttp3.Call;

public class IntegralHomeShopsPresenter extends BasePresenter<IntegralHomeShopsContract.View> implements IntegralHomeShopsContract.Presenter {
    private IntegralHomeShopsContract.Model mModel;

    public IntegralHomeShopsPresenter(String mClassName) {
        super(false);
        mModel = new IntegralHomeShopsModel(mClassName);
    }

    public void queryAppIntegralGroupItem(Map<String, String> preferentialMap) {
        mModel.queryAppIntegralGroupItem(preferentialMap, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralAueryItemsPreferentialBean bean = BaseEntity.parseToT(response,IntegralAueryItemsPreferentialBean.class);
                if (bean == null) return;
                if (getView() == null) return;
                if (!bean.isState()) {
                    getView().showMsg(bean.getMsg());
                    return;
                }
                getView().queryAppIntegralGroupItem(bean);
            }
        });
    }
}
