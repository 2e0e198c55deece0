/*
 * Drives key sharing between screen and model. addShareRecord passes a request to
 * MyKeysShareModel, and when the call finishes it hides the progress bar and forwards the parsed
 * result to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyKayShareInfoResponse;

import okhttp3.Call;

/**
 * 钥匙-分享钥匙
 *
 */
public class MyKeysSharePresenter extends BasePresenter<MyKeysShareContract.View> implements MyKeysShareContract.Presenter {

    private MyKeysShareContract.Model mModel;
    public MyKeysSharePresenter(String ClassName) {
        mModel = new MyKeysShareModel(ClassName);
    }

    public void addShareRecord(AddShareRecordRequest request) {
        mModel.addShareRecord(request,new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The progress bar is hidden on both error and response, so the caller is expected
                // to show it before calling addShareRecord.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MyKayShareInfoResponse responseT = BaseEntity.parseToT(response,MyKayShareInfoResponse.class);
                // When parseToT returns null, the view gets an empty error message instead of a
                // result, and setShareResponser is not called.
                if (null == responseT){
                    getView().showErrorMsg("");
                    return;
                }
                getView().setShareResponser(responseT.isState(),responseT.getData(),responseT.getMsg());
            }
        });
    }
}
