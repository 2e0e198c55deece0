/*
 * Links the button steps of the deletion screen to the model. logOff passes the view only the
 * success flag from a parsed server response. logout always clears local user data and sends the
 * view to startLogin, whatever the server returns.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

public class CancellationAccountPresenter extends BasePresenter<CancellationAccountContract.View> implements CancellationAccountContract.Presenter {

    private CancellationAccountContract.Model mModel;

    public CancellationAccountPresenter(String activityClassName) {
        super(false);
        mModel = new CancellationAccountModel(activityClassName);
    }

    public void logOff() {
        mModel.logOff(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                // When the body cannot be parsed, the view is not told, so the activity stays on
                // the request step and a later press sends the request again.
                if (ObjectUtils.isNotEmpty(baseResult)) {
                    getView().logOff(baseResult.isSuccess());
                }
            }
        });
    }

    public void logout() {
        mModel.logout(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Local data is cleared and the session ended on both the success and the error
                // path, so a failed logout request still signs the user out on the device.
                mModel.deleteUserData();
                getView().startLogin("");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                mModel.deleteUserData();
                getView().startLogin("");
            }
        });
    }
}
