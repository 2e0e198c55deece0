/*
 * Drives the local-life screen. Each method asks LocalLiveModel to send one request. In the
 * callback it hides the progress bar, parses the response with BaseEntity.parseToT and passes the
 * bean to the matching view method. A response that parses to null is dropped and nothing more is
 * shown. getView() is read inside each callback, so the view must still be attached when the
 * response arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

import okhttp3.Call;

public class LocalLivePresenter extends BasePresenter<LocalLiveContract.View> implements LocalLiveContract.Presenter {

    /**
     * Created once in the constructor from the class name and reused for every request.
     */
    private LocalLiveModel mModel;

    public LocalLivePresenter(String className) {
        mModel = new LocalLiveModel(className);
    }

    /**
     * The arguments pass through unchanged; LocalLiveModel uses location to decide which request
     * is sent, or whether any is sent.
     */
    public void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize) {
        mModel.setQueryShopLocalLifeData(location, categoryId, condition, type, pageNum, pageSize, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it disappears even when the bean
                // turns out null and nothing else happens.
                getView().hideProgressBar();
                QueryShopListBean bean = BaseEntity.parseToT(response, QueryShopListBean.class);
                if (bean == null) {
                    return;
                }
                getView().getQueryShopLocalLifeData(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // This override only calls super; no view method is called on error. The other two
                // requests do not override onError.
                super.onError(call, e, id);
            }
        });
    }

    public void setQueryShopIconList() {
        mModel.setQueryShopIconList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopIconListBean bean = BaseEntity.parseToT(response, QueryShopIconListBean.class);
                if (bean == null) {
                    return;
                }
                getView().getQueryShopIconList(bean);
            }
        });
    }

    public void setGetCategory() {
        mModel.setGetCategory(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopCategoryBean bean = BaseEntity.parseToT(response, ShopCategoryBean.class);
                if (bean == null) {
                    return;
                }
                // Only the category response has its state checked. A false state shows the bean's
                // message as a toast, and the view is not called.
                if (!bean.isState()) {
                    ToastUtils.showShort(bean.getMsg());
                } else {
                    getView().getGetCategory(bean);
                }
            }
        });
    }
}
