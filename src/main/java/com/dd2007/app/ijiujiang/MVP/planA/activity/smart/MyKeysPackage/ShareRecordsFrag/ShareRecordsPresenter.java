/*
 * Connects the share-record fragment to ShareRecordsModel: each public method starts a request and
 * handles its reply on the view. Replies are parsed with BaseEntity.parseToT, and a null parse or
 * a false state counts as failure. A failed list query hides the progress bar and ends load-more
 * through setShareRecordsFinish; a good one hands the whole response to setShareRecordsList. The
 * delete and visitor-auth replies show a message and then call notifyAdapter, which relies on the
 * row position the fragment stored before the request.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;

import okhttp3.Call;

/**
 * 功能：分享记录
 */

public class ShareRecordsPresenter extends BasePresenter<ShareRecordsContract.View> implements ShareRecordsContract.Presenter {
    private ShareRecordsContract.Model mModel;

    public ShareRecordsPresenter(String className) {
        // The model receives the class name that the fragment passes in createPresenter.
        mModel = new ShareRecordsModel(className);
    }

    public void queryShareReocrd(int pageIndex) {
        mModel.queryShareReocrd(pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // The error path also ends load-more, so the list stops waiting for this page.
                getView().setShareRecordsFinish();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DoorShareRecordResponse result = BaseEntity.parseToT(response, DoorShareRecordResponse.class);
                if (result == null) {
                    getView().setShareRecordsFinish();
                    return;
                }
                if (!result.isState()) {
                    getView().setShareRecordsFinish();
                    return;
                }
                getView().setShareRecordsList(result);
            }
        });
    }

    public void removeShareReocrd(MyKayShareInfoBean bean) {
        mModel.removeShareReocrd(bean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed is dropped: no message is shown and the row stays
                // as it is.
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // On success the server's message is shown as well, then the view removes or
                // updates the row.
                getView().showErrorMsg(result.getMsg());
                getView().notifyAdapter();
            }
        });
    }

    public void operateVisitorAuth(MyKayShareInfoBean bean, int type) {
        mModel.operateVisitorAuth(bean, type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // Unlike removal, a successful auth operation shows a fixed success text rather
                // than the server's message.
                getView().showErrorMsg("操作成功");
                getView().notifyAdapter();
            }
        });
    }
}
