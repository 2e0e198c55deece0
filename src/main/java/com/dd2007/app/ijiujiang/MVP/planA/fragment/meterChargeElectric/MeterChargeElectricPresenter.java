/*
 * Links the fragment to the network model and the local database. queryHomeBean finds the stored
 * home record for a meter's property and passes it to the view, whose setHomeBean then calls
 * queryRechargeParam. queryRechargeParam sends the request through the model and forwards the
 * parsed response only when its state flag is true; otherwise it shows the server message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEleRechargeResponse;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

import okhttp3.Call;

public class MeterChargeElectricPresenter extends BasePresenter<MeterChargeElectricContract.View> implements MeterChargeElectricContract.Presenter {
    private MeterChargeElectricContract.Model mModel;

    public MeterChargeElectricPresenter(String className) {
        mModel = new MeterChargeElectricModel(className);
    }

    public void queryRechargeParam(MeterDetailBean detailBean, UserHomeBean.DataBean homeBean) {
        mModel.queryRechargeParam(detailBean, homeBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only delegates to the base callback; the view is not told of the failure here.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the
                // response cannot be used.
                getView().hideProgressBar();
                MeterEleRechargeResponse meterEleRechargeResponse = BaseEntity.parseToT(response, MeterEleRechargeResponse.class);
                // An unparsable response is dropped silently, and the view keeps its previous
                // options.
                if (meterEleRechargeResponse == null) {
                    return;
                }
                if (!meterEleRechargeResponse.isState()) {
                    getView().showErrorMsg(meterEleRechargeResponse.getMsg());
                    return;
                }
                getView().setMeterEleRecharge(meterEleRechargeResponse);
            }
        });

    }

    public void queryHomeBean(String propertyId_companyId) {
        // Expects "propertyId==companyId". Without "==", split[1] throws. Both parts must equal
        // propertyId and wycompanyId exactly, and the first matching row wins.
        String[] split = propertyId_companyId.split("==");
        QueryBuilder<UserHomeBean.DataBean> qb = new QueryBuilder<>(UserHomeBean.DataBean.class)
                .where("propertyId = ?", split[0])
                .whereAnd("wycompanyId = ?", split[1]);
        // Reads from the local database only; no network request is made.
        ArrayList<UserHomeBean.DataBean> query = ORMUtils.getInstance().query(qb);
        if (query == null || query.isEmpty()) {
            // With no match, setHomeBean is never called, so the fragment's pay button stays
            // inactive.
            return;
        }
        UserHomeBean.DataBean dataBean = query.get(0);
        getView().setHomeBean(dataBean);
    }
}
