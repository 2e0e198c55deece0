/*
 * Presenter for the welcome screen. Its constructor passes the TAG to a new WelcomeModel and the
 * showLoading flag to BasePresenter. As a DDStringCallBack, its onError clears the stored user
 * data through the model and then asks the view to start login with an empty phone.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import okhttp3.Call;

public class
WelcomePresenter extends BasePresenter<WelcomeContract.View>
        implements WelcomeContract.Presenter, BasePresenter.DDStringCallBack {
    private WelcomeContract.Model mModel;
    String phone = "";

    public WelcomePresenter(String TAG, boolean showLoading) {
        super(showLoading);
        mModel = new WelcomeModel(TAG);
    }

    @Override
    public void onError(String e, int id, int eventTag) {
        // The data is cleared before startLogin is called, so the login screen opens with no
        // stored user.
        mModel.deleteUserData();
        getView().startLogin("");
    }

    @Override
    public void onResponse(String response, int id) {

    }

    public void addPalyAndConsumptionByApp(String userId,String deviceNo){
        // The anonymous MyStringCallBack only forwards each result to BasePresenter's own handling
        // of that callback.
        mModel.addPalyAndConsumptionByApp(userId, deviceNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int eventTag) {
                super.onResponse(response,eventTag);
            }

            @Override
            public void onError(Call call, Exception e, int eventTag) {
                super.onError(call, e, eventTag);
            }
        });
    }

}
