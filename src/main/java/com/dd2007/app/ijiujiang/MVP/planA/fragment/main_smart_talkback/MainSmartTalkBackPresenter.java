/*
 * Turns the intercom screen's requests into model calls and their replies into view updates. Each
 * reply is first read as BaseResult to check its state; a reply that cannot be parsed is dropped
 * without any message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

/**
 * Loads the intercom doors of a house and opens a door; a failed state shows the server message.
 */
public class MainSmartTalkBackPresenter extends BasePresenter<MainSmartTalkBackContract.View> implements MainSmartTalkBackContract.Presenter {

    private MainSmartTalkBackContract.Model mModel;

    public MainSmartTalkBackPresenter(String className) {
        super(false);
        mModel = new MainSmartTalkBackModel(className);
    }

    @Override
    public void queryIntercomInfo(String houseId) {
        // The reply is parsed twice: once as BaseResult for the state and message, then, on
        // success, as MyTalkBackZZWResponse for the house name and doors. Example: a reply with
        // state false shows its msg and leaves the list unchanged.
        mModel.queryIntercomInfo(houseId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showMsg(result.getMsg());
                    return;
                }
                MyTalkBackZZWResponse doors = BaseEntity.parseToT(response, MyTalkBackZZWResponse.class);
                if (doors != null) {
                    getView().setTalkBackDoors(doors);
                }
            }
        });
    }

    @Override
    public void openDoor(String id) {
        setDialogShow(true, "开门中...");
        mModel.openDoor(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                // A successful state shows a fixed success text and a failed one shows the
                // server's msg; the door list is not reloaded in either case.
                if (result.isState()) {
                    getView().showMsg("开门成功");
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
        setDialogShow(false);
    }
}
