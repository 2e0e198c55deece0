/*
 * Runs the item query through the model, which is created with the caller's request tag, and turns
 * each response into a ShopsBean for the view. Nothing is shown if parsing yields null or the view
 * is gone. A bean whose state is false shows its message instead of items. Errors go only to the
 * base callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.Map;

import okhttp3.Call;

public class MainHomeShopsPresenter extends BasePresenter<MainHomeShopsContract.View> implements MainHomeShopsContract.Presenter{

    private MainHomeShopsContract.Model mModel;

    public MainHomeShopsPresenter(String tag) {
        super(false);
        mModel = new MainHomeShopsModel(tag);
    }

    public void findItems(Map<String, String> map) {
        mModel.findItems(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response,id);
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                if (shopsBean==null){
                    return;
                }
                // The view may have been detached before the response arrives, so both view calls
                // below depend on this check.
                if (getView() == null) {
                    return;
                }
                if (!shopsBean.isState()) {
                    getView().showMsg(shopsBean.getMsg());
                    return;
                }
                getView().showShopsItem(shopsBean);
            }
        });
    }
}
