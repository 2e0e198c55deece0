/*
 * Requests point details through AdPointModel and handles the reply in an anonymous
 * MyStringCallBack. The callback hides the progress bar, parses the reply into AdPointBean and
 * ignores a null result. It then calls backData on success, or shows the server's msg as a toast.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdPointBean;

public class AdPointPresenter extends BasePresenter<AdPointContract.View> implements AdPointContract.Presenter, BasePresenter.DDStringCallBack {
    private AdPointContract.Model mModel;

    //构造函数，传递ClassName
    public AdPointPresenter(String ClassName) {
        mModel = new AdPointModel(ClassName);
    }

    @Override
    public void pointInfo(String projectId) {
        mModel.pointInfo(projectId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdPointBean bean = BaseEntity.parseToT(response, AdPointBean.class);
                // A reply that fails to parse ends here silently, leaving the case list empty.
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
     * Empty; this presenter handles replies only in the per-request callback.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
