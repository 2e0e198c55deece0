/*
 * Relays the cancellation flow between the view and CancellationAccountModel. logOff reports the
 * server's success flag to the view. logout always clears local user data and sends the view to
 * startLogin, whatever the server answers.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

public class CancellationAccountPresenter extends BasePresenter<CancellationAccountContract.View>   implements CancellationAccountContract.Presenter {
   private  CancellationAccountContract.Model mModel;

    public CancellationAccountPresenter(String className) {
        super(false);
        mModel = new CancellationAccountModel(className);
    }

    /**
     * 申请注销
     */
    public void logOff() {
        mModel.logOff(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An empty or unparseable response calls nothing on the view, so the activity
                // stays on its current step.
                if (ObjectUtils.isNotEmpty(result)) {
                    getView().logOff(result.isSuccess());
                }
            }
        });
    }

    /**
     * 调退出登录接口
     */
    public void logout() {
        mModel.logout(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error path mirrors onResponse, so a failed logout request still clears the
                // stored user and restarts the app.
                super.onError(call, e, id);
                mModel.deleteUserData();
                getView().startLogin("");
            }

            @Override
            public void onResponse(String response, int id) {
                mModel.deleteUserData();
                getView().startLogin("");
            }
        });
    }


}
