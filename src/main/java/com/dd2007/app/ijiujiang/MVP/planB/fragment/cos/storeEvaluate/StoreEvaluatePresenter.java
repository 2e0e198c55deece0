/*
 * Presenter for the review screen, which creates its model from the class name it receives. Both
 * DDStringCallBack methods are empty, so no response reaches the view from here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class StoreEvaluatePresenter extends BasePresenter<StoreEvaluateContract.View> implements StoreEvaluateContract.Presenter,BasePresenter.DDStringCallBack {
    private StoreEvaluateContract.Model mModel;

    public StoreEvaluatePresenter(String className){
        mModel=new StoreEvaluateModel(className);
    }

    @Override
    public void onError(String error, int code, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
