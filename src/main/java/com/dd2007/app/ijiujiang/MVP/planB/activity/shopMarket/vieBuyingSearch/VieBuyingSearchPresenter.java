/*
 * Turns each view request into a model call with a callback that hides the progress bar, parses
 * the reply into the matching bean and passes the whole bean on without checking its state. The
 * list path and the reminder path work the same way apart from the bean type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuyingSearch;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

import okhttp3.Call;

/**
 * Parses the flash-sale search replies and hands them to the view; an unparsable reply is dropped.
 */
public class VieBuyingSearchPresenter extends BasePresenter<VieBuyingSearchContract.View> implements VieBuyingSearchContract.Presenter {
    private VieBuyingSearchContract.Model mModel;

    public VieBuyingSearchPresenter(String className) {
        mModel = new VieBuyingSearchModel(className);
    }

    @Override
    public void getVieBuyingList(String start, String end, String searchName, String pageNum) {
        mModel.getVieBuyingList(start, end, searchName, pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                VieBuyingListBean bean = BaseEntity.parseToT(response, VieBuyingListBean.class);
                if (bean == null) {
                    return;
                }
                // The activity uses this bean's data and pageCount without looking at its state.
                getView().setVieBuyingList(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getVieBuyingRemind(String spuId, String isRemind) {
        // Only onResponse is overridden here, so a failed reminder request gets only the base
        // callback's handling and the view receives nothing.
        mModel.getVieBuyingRemind(spuId, isRemind, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                VieBuyingRemindBean bean = BaseEntity.parseToT(response, VieBuyingRemindBean.class);
                if (bean == null) {
                    return;
                }
                getView().setVieBuyingRemind(bean);
            }
        });
    }
}
