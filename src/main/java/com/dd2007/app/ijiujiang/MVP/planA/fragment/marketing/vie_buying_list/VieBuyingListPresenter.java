/*
 * Forwards the flash-sale list and reminder calls to the model and hands parsed replies to the
 * view. The progress bar is hidden as soon as a reply arrives, before parsing, so it stops even
 * when the reply cannot be parsed and the view gets nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;

import okhttp3.Call;

/**
 * Loads the flash-sale items of one session and switches an item's reminder.
 */
public class VieBuyingListPresenter extends BasePresenter<VieBuyingListContract.View> implements VieBuyingListContract.Presenter {
    private VieBuyingListContract.Model mModel;

    public VieBuyingListPresenter(String className) {
        mModel = new VieBuyingListModel(className);
    }

    /**
     * Declared here rather than on the Presenter interface, so callers need the concrete class.
     */
    public void getVieBuyingList(String startTime, String endTime, String pageNo) {
        mModel.getVieBuyingList(startTime, endTime, pageNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                VieBuyingListBean bean = BaseEntity.parseToT(response, VieBuyingListBean.class);
                if (bean == null) {
                    return;
                }
                getView().setVieBuyingList(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    public void getVieBuyingRemind(String spuId, String isRemind) {
        mModel.getVieBuyingRemind(spuId, isRemind, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A reply that cannot be parsed is dropped, so the view's reminder state stays as
                // it was.
                VieBuyingRemindBean bean = BaseEntity.parseToT(response, VieBuyingRemindBean.class);
                if (bean == null) {
                    return;
                }
                getView().setVieBuyingRemind(bean);
            }
        });
    }
}
