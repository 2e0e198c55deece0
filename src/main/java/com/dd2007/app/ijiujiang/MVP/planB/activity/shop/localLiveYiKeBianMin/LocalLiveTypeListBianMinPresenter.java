/*
 * Connects the view to the model. Each public method forwards its arguments to the matching model
 * call along with a callback. When a response arrives, the callback hides the view's progress bar
 * and parses the JSON with BaseEntity.parseToT. It then hands the bean to a view method. If
 * parsing yields null, the callback stops after hiding the progress bar.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

import okhttp3.Call;

public class LocalLiveTypeListBianMinPresenter extends BasePresenter<LocalLiveTypeListBianMinContract.View> implements LocalLiveTypeListBianMinContract.Presenter{
    private LocalLiveTypeListBianMinModel mModel;

    /**
     * The id given here is fixed in the model, while each query method passes its own userAreaId
     * as well.
     */
    public LocalLiveTypeListBianMinPresenter(String userAreaId) {
        mModel = new LocalLiveTypeListBianMinModel(userAreaId);
    }

    /**
     * Results reach the view only when the parsed bean reports a true state. Otherwise only the
     * progress bar is hidden.
     */
    public void getQueryShopLocalLifeData(String userAreaId, String condition, String
            categoryId, String distance, String sales, String num){
        mModel.getQueryShopLocalLifeData(userAreaId, condition, categoryId, distance, sales, num, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopListBean bean = BaseEntity.parseToT(response, QueryShopListBean.class);
                if (bean == null) return;
                if (bean.isState()) getView().setQueryShopLocalLifeData(bean);
            }
        });
    }

    /**
     * iconType is captured by the callback and passed back, so the view knows which icon type the
     * answer belongs to.
     */
    public void setQueryShopIconList(String iconType) {
        mModel.setQueryShopIconList(iconType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopIconListBean bean = BaseEntity.parseToT(response, QueryShopIconListBean.class);
                if (bean == null) return;
                getView().setQueryShopIconList(iconType, bean);
            }
        });
    }

    /**
     * This path gives the bean to the view's getQueryShopLocalLifeData whatever its state flag.
     * The other listing path calls setQueryShopLocalLifeData, and only when state is true.
     */
    public void setQueryShopLocalLifeData(String userAreaId, String categoryId, String condition, String type, String pageNum, String pageSize) {
        mModel.setQueryShopLocalLifeData(userAreaId, categoryId, condition,type,pageNum,pageSize, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                QueryShopListBean bean = BaseEntity.parseToT(response, QueryShopListBean.class);
                if (bean == null) return;
                getView().getQueryShopLocalLifeData(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base handling, and nothing here reaches the view.
                super.onError(call, e, id);
            }
        });
    }
}
