/*
 * Asks the model for a plan's details and converts the text reply. It hides the progress bar and
 * parses a PlanInfoBean. It then passes the bean to the view on success, or toasts the server
 * message on failure.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

public class ServingInfoPresenter extends BasePresenter<ServingInfoContract.View> implements ServingInfoContract.Presenter, BasePresenter.DDStringCallBack {
    private ServingInfoContract.Model mModel;

    //构造函数，传递ClassName
    public ServingInfoPresenter(String ClassName) {
        mModel = new ServingInfoModel(ClassName);
    }

    @Override
    public void planInfo(String planId) {
        mModel.planInfo(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PlanInfoBean bean = BaseEntity.parseToT(response, PlanInfoBean.class);
                // A reply that parses to null ends here: nothing is shown, not even a toast.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backData(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * Empty; the detail request answers through its own MyStringCallBack.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
