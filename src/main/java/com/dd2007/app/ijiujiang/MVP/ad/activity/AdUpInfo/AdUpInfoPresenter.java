/*
 * Relays the posting screen's two requests to the model and turns their replies into View
 * callbacks. Each callback hides the progress bar first, then parses the reply. adUp forwards
 * success to backUp or toasts the server message. upFile forwards only the uploaded link and stays
 * silent on any failure.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;

public class AdUpInfoPresenter extends BasePresenter<AdUpInfoContract.View> implements AdUpInfoContract.Presenter, BasePresenter.DDStringCallBack {
    private AdUpInfoContract.Model mModel;

    //构造函数，传递ClassName
    public AdUpInfoPresenter(String ClassName) {
        mModel = new AdUpInfoModel(ClassName);
    }

    @Override
    public void adUp(String id, String imagePath) {
        // Inside onResponse the parameter named id shadows the project id passed to adUp.
        mModel.adUp(id, imagePath, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backUp(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void upFile(String path) {
        mModel.upFile(path, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                UpFileBean bean = BaseEntity.parseToT(response, UpFileBean.class);
                // A failed upload shows no message and leaves imagePath in the activity as it was.
                // If nothing has been uploaded yet, the confirm check still blocks submission.
                if (bean != null && bean.getSuccess()) {
                    getView().backImg(bean.getData().getLink());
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
