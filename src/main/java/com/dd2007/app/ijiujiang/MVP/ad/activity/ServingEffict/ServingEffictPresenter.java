/*
 * Forwards the screen's two plan-id requests to the model and turns each text reply into a bean.
 * Each callback hides the progress bar and parses the reply. It then passes a successful bean to
 * the view, or shows the server message as a toast otherwise. The model is made once in the
 * constructor from ClassName and is used for every request.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.EffictBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ServingEffictInfoBean;

public class ServingEffictPresenter extends BasePresenter<ServingEffictContract.View> implements ServingEffictContract.Presenter, BasePresenter.DDStringCallBack {
    private ServingEffictContract.Model mModel;

    //构造函数，传递ClassName
    public ServingEffictPresenter(String ClassName) {
        mModel = new ServingEffictModel(ClassName);
    }

    @Override
    public void effict(String planId) {
        mModel.effict(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base callback handling runs first; the progress bar is then hidden whatever
                // the reply holds.
                super.onResponse(response, id);
                getView().hideProgressBar();
                EffictBean bean = BaseEntity.parseToT(response, EffictBean.class);
                // A reply that parses to null ends here with no toast and no view update.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backData(bean);
                } else {
                    // On failure only the server's message is shown; the views keep what they
                    // displayed before.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void lightProgressList(String planId) {
        mModel.lightProgressList(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Parsed into a different bean type, but handled by the same steps as the summary
                // request.
                ServingEffictInfoBean bean = BaseEntity.parseToT(response, ServingEffictInfoBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backInfo(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * Required by DDStringCallBack; the requests above report through their own MyStringCallBack
     * objects instead.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
