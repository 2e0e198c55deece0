/*
 * Turns share-detail actions from the screen into model requests and sends the replies back to the
 * view. queryInvite loads one record and passes it to setMyKayShareInfoBean. updateShareReocrd and
 * operateVisitorAuth change a record and, on success, show a confirmation and call notifyAdapter.
 * Each reply is parsed with BaseEntity.parseToT, and a false state flag leads to showErrorMsg with
 * the server's message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyKayShareInfoResponse;

import okhttp3.Call;

public class MyKeysShareInfoPresenter extends BasePresenter<MyKeysShareInfoContract.View> implements MyKeysShareInfoContract.Presenter {

    /**
     * Built in the constructor from the token and used for every request.
     */
    private MyKeysShareInfoContract.Model mModel;

    public MyKeysShareInfoPresenter(String token) {
        mModel = new MyKeysShareInfoModel(token);
    }


    /**
     * 查询邀请记录
     */
    public void queryInvite(final String startTime, final String id) {
        // Inside the callbacks, id means the callback's int argument, not the record id passed in.
        mModel.queryInvite(startTime, id,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The progress bar is hidden on both error and response, so a caller that
                        // showed it before queryInvite sees it cleared either way.
                        getView().hideProgressBar();

                    }


                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        getView().hideProgressBar();

                        MyKayShareInfoResponse myKayShareInfoResponse = BaseEntity.parseToT(response, MyKayShareInfoResponse.class);
                        // A null parse result shows an empty error message and skips the view
                        // update.
                        if (myKayShareInfoResponse == null) {
                            getView().showErrorMsg("");
                            return;
                        }
                        if (!myKayShareInfoResponse.isState()) {
                            getView().showErrorMsg(myKayShareInfoResponse.getMsg());
                            return;
                        }
                        // Only a parsed reply with a true state flag reaches the view.
                        getView().setMyKayShareInfoBean(myKayShareInfoResponse.getData());
                    }
                });
    }

    /**
     * 更新分享记录
     */
    public void updateShareReocrd(MyKayShareInfoBean bean, int state) {
        mModel.updateShareReocrd(bean, state,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                        // Unlike in queryInvite, a null parse result here is dropped without any
                        // message.
                        if (baseResult == null) return;
                        if (!baseResult.isState()) {
                            getView().showErrorMsg(baseResult.getMsg());
                            return;
                        }
                        // Success is reported through showErrorMsg with a fixed text, followed by
                        // notifyAdapter.
                        getView().showErrorMsg("操作成功");
                        getView().notifyAdapter();
                    }
                });
    }

    /**
     * 操作访客授权
     */
    public void operateVisitorAuth(MyKayShareInfoBean bean, int type) {
        mModel.operateVisitorAuth(bean, type,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                        // Same handling as updateShareReocrd: null is ignored, a false state shows
                        // the server message, and success shows the fixed text and calls
                        // notifyAdapter.
                        if (baseResult == null) return;
                        if (!baseResult.isState()) {
                            getView().showErrorMsg(baseResult.getMsg());
                            return;
                        }
                        getView().showErrorMsg("操作成功");
                        getView().notifyAdapter();
                    }
                });
    }


}
