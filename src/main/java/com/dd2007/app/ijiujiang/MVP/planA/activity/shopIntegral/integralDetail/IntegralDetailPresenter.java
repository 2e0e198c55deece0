/*
 * Turns the model's raw JSON response into an IntegralDetailListBean and hands it to the activity.
 * The presenter owns its model, which it creates with the class name the activity passes in.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

import com.blankj.utilcode.util.GsonUtils;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.IntegralDetailRequest;

import okhttp3.Call;

public class IntegralDetailPresenter extends BasePresenter<IntegralDetailContract.View> implements IntegralDetailContract.Presenter {
    private IntegralDetailModel mModel;

    public IntegralDetailPresenter(String className) {
        super(false);
        mModel = new IntegralDetailModel(className);
    }

    /**
     * Only a parsed bean whose isState() is true reaches the view. A null parse or a false state
     * ends silently, so the list and its load-more state stay as they were.
     */
    public void getIntegralDetailListData(IntegralDetailRequest request) {
        mModel.getIntegralDetailListData(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                IntegralDetailListBean bean = GsonUtils.fromJson(response, IntegralDetailListBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    getView().addIntegralDetailListData(bean);
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

}
