/*
 * Uploads review photos one at a time and then sends the finished review, turning each server
 * answer into one view callback. Both requests go through IssueEvaluateModel. Each callback first
 * checks that a view is still attached, so answers that arrive after the screen is gone are
 * dropped.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;

import java.io.File;

import okhttp3.Call;

public class IssueEvaluatePresenter extends BasePresenter<IssueEvaluateConteract.View> implements IssueEvaluateConteract.Presenter {

    private IssueEvaluateConteract.Model mModel;

    public IssueEvaluatePresenter(String className) {
        mModel = new IssueEvaluateModel(className);
    }

    @Override
    public void uploadImage(String path) {
        // The path is wrapped in a File here, and the model sends it under the field "file" with
        // the file's own name.
        mModel.uploadImage(new File(path), new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                PutImageBean data = BaseEntity.parseToT(response, PutImageBean.class);
                // Three cases count as failure: an answer that cannot be parsed, a false state, or
                // no data. Only a parsed answer has a message to show, but every one of these
                // cases reports imageUploadFail.
                if (data == null || !data.isState() || data.getData() == null) {
                    if (data != null) {
                        getView().showErrorMsg(data.getMsg());
                    }
                    getView().imageUploadFail();
                    return;
                }
                getView().imageUploaded(data.getData().getFilepath());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error ends in the same imageUploadFail call as a refused upload.
                super.onError(call, e, id);
                if (getView() != null) {
                    getView().imageUploadFail();
                }
            }
        });
    }

    @Override
    public void addEvaluate(String orderNo, String shopId, String evaluates) {
        mModel.addEvaluate(orderNo, shopId, evaluates, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An answer that cannot be parsed is dropped silently. Network errors are left to
                // the base callback, since onError is not overridden here.
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().addEvaluateSuccess();
            }
        });
    }
}
