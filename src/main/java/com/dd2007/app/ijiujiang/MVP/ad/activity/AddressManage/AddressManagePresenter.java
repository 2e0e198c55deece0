/*
 * Runs the plan-project query and forwards a successful reply to the view. The anonymous callback
 * hides the progress bar before parsing, so every reply it receives clears the bar. The empty
 * DDStringCallBack methods take no part.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;

public class AddressManagePresenter extends BasePresenter<AddressManageContract.View> implements AddressManageContract.Presenter, BasePresenter.DDStringCallBack {
    private AddressManageContract.Model mModel;

    //构造函数，传递ClassName
    public AddressManagePresenter(String ClassName) {
        mModel = new AddressManageModel(ClassName);
    }

    @Override
    public void addressMeange(String planId) {
        mModel.addressMeange(planId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdServingBean bean = BaseEntity.parseToT(response, AdServingBean.class);
                // A server failure shows no toast here, so the view simply keeps its empty list.
                if (bean != null && bean.getSuccess()) {
                    getView().backData(bean);
                }
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
