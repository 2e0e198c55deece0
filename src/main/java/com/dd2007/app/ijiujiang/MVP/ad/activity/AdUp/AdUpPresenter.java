/*
 * Turns the raw replies of the two posting-screen requests into View callbacks. Each load gives
 * the model an anonymous MyStringCallBack. That callback hides the progress bar, parses the body
 * into its bean, and either forwards the bean on success or toasts the server message. The
 * presenter's own DDStringCallBack methods are empty and take no part.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpNumBean;

public class AdUpPresenter extends BasePresenter<AdUpContract.View> implements AdUpContract.Presenter, BasePresenter.DDStringCallBack {
    private AdUpContract.Model mModel;

    //构造函数，传递ClassName
    public AdUpPresenter(String ClassName) {
        mModel = new AdUpModel(ClassName);
    }

    @Override
    public void adUpNum() {
        mModel.adUpNum(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdUpNumBean bean = BaseEntity.parseToT(response, AdUpNumBean.class);
                // A body that fails to parse ends here with no message, after the progress bar has
                // already been hidden.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backNum(bean);
                } else {
                    // On a server failure the view is not called, so the counts already shown stay
                    // unchanged.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void adUpList() {
        mModel.adUpList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdUpListBean bean = BaseEntity.parseToT(response, AdUpListBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backList(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * These interface methods are empty; replies are handled only in the per-request callbacks
     * above.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
