/*
 * Runs the visitor authorisation for the screen: it shows the progress bar and lets
 * AuthorizationModel send the request. On either outcome it hides the bar before looking at the
 * BaseResult.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.authorization;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

public class AuthorizationPresenter extends BasePresenter<AuthorizationContract.View> implements AuthorizationContract.Presenter {
    private AuthorizationContract.Model mModel;

    public AuthorizationPresenter(String token) {
        mModel = new AuthorizationModel(token);
    }

    @Override
    public void createVisitorAuth(String deviceId, String visitorFaceUrl, String propertyId, String houseId) {
        getView().showProgressBar();
        mModel.createVisitorAuth(deviceId, visitorFaceUrl, propertyId, houseId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On a network error only the bar is hidden; the view gets neither a success nor
                // an error call here.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An answer that does not parse ends here with no message, and
                // authorizationSuccess is not called.
                if (result == null) {
                    return;
                }
                // Only a true state reaches authorizationSuccess; a false one shows the server's
                // message.
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().authorizationSuccess();
            }
        });
    }
}
