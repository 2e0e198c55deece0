/*
 * Connects the points-goods fragment to its model. It builds the model with the tag it is given
 * and turns each raw response into an IntegralAueryItemsPreferentialBean. A successful bean goes
 * to the view's queryAppIntegralGroupItem, and a failed one goes to showMsg. Replies that cannot
 * be parsed, or that arrive after the view is gone, are dropped silently.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;

import java.util.Map;

import okhttp3.Call;

public class IntegralHomeShopsPresenter extends BasePresenter<IntegralHomeShopsContract.View> implements IntegralHomeShopsContract.Presenter {

    private IntegralHomeShopsContract.Model mModel;

    public IntegralHomeShopsPresenter(String TAG) {
        super(false);
        // Each presenter owns its own model, so the tag belongs to this one fragment.
        mModel = new IntegralHomeShopsModel(TAG);
    }

    /**
     * 查询积分商品商品组
     */
    public void queryAppIntegralGroupItem(Map<String,String> map){
        mModel.queryAppIntegralGroupItem(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Adds nothing to the base handling, so the view's queryAppIntegralGroupItem is
                // not called after a failed request and its pageNum stays the same.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralAueryItemsPreferentialBean integralAueryItemsPreferentialBean= BaseEntity.parseToT(response, IntegralAueryItemsPreferentialBean.class);
                // A failed parse returns before the view is checked, and neither case tells the
                // user anything.
                if(integralAueryItemsPreferentialBean==null){
                    return;
                }
                if(getView()==null){
                    return;
                }
                if (integralAueryItemsPreferentialBean.isState()==true) {
                    getView().queryAppIntegralGroupItem(integralAueryItemsPreferentialBean);
                }else{
                    getView().showMsg(integralAueryItemsPreferentialBean.getMsg());
                }
            }
        });
    }
}
