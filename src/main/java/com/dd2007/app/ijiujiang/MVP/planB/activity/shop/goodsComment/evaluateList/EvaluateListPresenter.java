/*
 * Requests one page of reviews through the model and reports back to the view: showEvaluates for a
 * good page, loadEvaluatesFail for anything else so the list's load-more can be retried.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.EvaluateListResponse;

import okhttp3.Call;

public class EvaluateListPresenter extends BasePresenter<EvaluateListContract.View> implements EvaluateListContract.Presenter {

    private EvaluateListContract.Model mModel;

    public EvaluateListPresenter(String className) {
        mModel = new EvaluateListModel(className);
    }

    @Override
    public void queryEvaluateData(String spuId, int pageNum) {
        mModel.queryEvaluateData(spuId, pageNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                EvaluateListResponse result = BaseEntity.parseToT(response, EvaluateListResponse.class);
                // An unparsable reply shows no message but still marks the load-more as failed.
                if (result == null) {
                    getView().loadEvaluatesFail();
                    return;
                }
                // A reply with state false also shows its message before the failure.
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    getView().loadEvaluatesFail();
                    return;
                }
                getView().showEvaluates(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error reaches the view only while one is attached.
                if (getView() != null) {
                    getView().loadEvaluatesFail();
                }
            }
        });
    }
}
