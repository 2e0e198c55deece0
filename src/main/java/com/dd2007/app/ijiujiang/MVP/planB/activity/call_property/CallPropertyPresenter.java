/*
 * Parses the property-phone reply and passes the list to the view. When isSuccess is false it
 * shows the server message instead. A reply that cannot be parsed makes no view call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.call_property;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyBean;

public class CallPropertyPresenter extends BasePresenter<CallPropertyContract.View> implements CallPropertyContract.Presenter {

    private CallPropertyContract.Model mModel;

    public CallPropertyPresenter(String className) {
        mModel = new CallPropertyModel(className);
    }

    @Override
    public void queryPropertyMobile() {
        mModel.queryPropertyMobile(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CallPropertyBean bean = BaseEntity.parseToT(response, CallPropertyBean.class);
                if (bean == null) {
                    return;
                }
                // This reply is judged by isSuccess, not by the isState flag the other results
                // here use.
                if (!bean.isSuccess()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                // The list goes to the view as it is; the adapter's empty view covers an empty
                // list.
                getView().setPropertyPhones(bean.getData());
            }
        });
    }
}
