/*
 * Forwards the picker's two requests to the model and handles each text reply. Each callback hides
 * the progress bar, parses the bean and passes it to the view on success. On failure the list
 * request toasts the server message, while the sample request drops the failure without any
 * message.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfApp;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

public class AdOfAppPresenter extends BasePresenter<AdOfAppContract.View> implements AdOfAppContract.Presenter, BasePresenter.DDStringCallBack {
    private AdOfAppContract.Model mModel;

    //构造函数，传递ClassName
    public AdOfAppPresenter(String ClassName) {
        mModel = new AdOfAppModel(ClassName);
    }

    @Override
    public void getList(String advertType) {
        mModel.getList(advertType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                WlBigListBean bean = BaseEntity.parseToT(response, WlBigListBean.class);
                // A reply that parses to null stops here without a toast, leaving the previous
                // list on screen.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backData(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void lookType(String materialType) {
        mModel.lookType(materialType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                LooKTypeData bean = BaseEntity.parseToT(response, LooKTypeData.class);
                // A null bean and a failed reply both end silently, so the preview screen simply
                // does not open.
                if (bean != null && bean.getSuccess()) {
                    getView().backLookType(bean);
                }
            }
        });
    }

    /**
     * Empty; each request here answers through its own anonymous MyStringCallBack.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
