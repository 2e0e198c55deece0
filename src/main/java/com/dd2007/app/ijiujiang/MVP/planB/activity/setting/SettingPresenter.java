/*
 * Turns the settings screen's three requests into view updates. The version check reports either
 * an update link or an error message. The sound query always ends by handing the view a value,
 * falling back to 0. The sound update leaves its outcome to BasePresenter's default callback
 * handling.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting;

import com.dd2007.app.ijiujiang.MVP.planA.activity.setting.SettingContract;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserSettingResponse;

import okhttp3.Call;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter, BasePresenter.DDStringCallBack {
   private  SettingContract.Model mModel;

    public SettingPresenter(String className) {
        super(false);
        mModel = new SettingModel(className);
    }

    //版本更新
    public void checkUpdate(String systemType,String version, String appId){
        mModel.checkUpdate(systemType, version, appId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // A response that cannot be parsed leaves the view untouched; otherwise success
                // passes the update data on and failure shows the server's message.
                UpdateBean updateBean = BaseEntity.parseToT(response,UpdateBean.class);
                if (updateBean!=null){
                    if (updateBean.isSuccess()){
                        getView().getUpdateUrl(updateBean.getData());
                    }else {
                        getView().showErrorMsg(updateBean.getMsg());
                    }
                }
            }

        });
    }


    //查询用户声音设置
    public void queryUserSetting(){
        mModel.queryUserSetting(new MyStringCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The progress bar is hidden before parsing, so it clears whichever branch
                        // follows.
                        getView().hideProgressBar();
                        UserSettingResponse result = BaseEntity.parseToT(response, UserSettingResponse.class);
                        // Falls back to 0 for an unparseable body or a false state; only a true
                        // state passes data.setmembersound to the view.
                        if (null == result){
                            getView().setUserSetting(0);
                        }else {
                            if (result.isState()){
                                getView().setUserSetting(result.getData().getSetmembersound());
                            }else {
                                getView().setUserSetting(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After the shared error handling runs, the view still gets 0, so the
                        // switch shows a definite state when the request fails.
                        super.onError(call,e,id);
                        getView().setUserSetting(0);

                    }
                });
    }


    //修改用户声音设置
    public void updateUserSetting(String usersoundonoroff){
        mModel.updateUserSetting(usersoundonoroff, new MyStringCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Both outcomes defer to BasePresenter's default handling, and nothing on
                        // the view is refreshed here.
                        super.onResponse(response,id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call,e,id);

                    }
                });
    }
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String msg, int errorpsont, int id) {

    }

}
