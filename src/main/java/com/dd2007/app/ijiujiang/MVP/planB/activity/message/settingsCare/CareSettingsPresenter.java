/*
 * Links the care settings screen to its model: switchMsgRemind turns the boolean into "1" or "0"
 * and sends it. The outcome goes back through switchMsgRemindResult together with the value that
 * was asked for, so the screen can put the switch back when the change fails.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

/**
 * Sends the care reminder switch; a refused or failed change is reported back so the screen can
 * undo the switch.
 */
public class CareSettingsPresenter extends BasePresenter<CareSettingsContract.View> implements CareSettingsContract.Presenter {

    private CareSettingsContract.Model mModel;

    public CareSettingsPresenter(String className) {
        mModel = new CareSettingsModel(className);
    }

    @Override
    public void switchMsgRemind(final boolean msgRemind) {
        mModel.switchMsgRemind(msgRemind ? "1" : "0", new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A reply that does not parse counts as a failure, and no message is shown.
                if (result == null) {
                    getView().switchMsgRemindResult(false, msgRemind);
                    return;
                }
                if (!result.isState()) {
                    getView().showMsg(result.getMsg());
                }
                getView().switchMsgRemindResult(result.isState(), msgRemind);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error reports failure with the requested value, so the screen sets the
                // switch back to !msgRemind.
                if (getView() != null) {
                    getView().switchMsgRemindResult(false, msgRemind);
                }
            }
        });
    }
}
