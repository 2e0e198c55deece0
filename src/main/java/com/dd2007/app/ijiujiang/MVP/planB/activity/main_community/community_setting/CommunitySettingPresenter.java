/*
 * Runs the two setting requests and reports back through the view. labelSelect is plain shared
 * state, which the activity resets to the current nickname before each popup. Each reply is first
 * read as a BaseResult. A null result ends silently, and a failure shows the server's message.
 * editNickname reports back the nickname it was asked to save, not a value from the reply.
 * userInfo reads the "data" member and parses it into a DataBean for the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySettingBaen;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import org.json.JSONObject;

/**
 * Holds the label picked in the nickname popup (the popup and its adapters read and set it) and
 * saves it as the new nickname.
 */
public class CommunitySettingPresenter extends BasePresenter<CommunitySettingContract.View> implements CommunitySettingContract.Presenter {

    private CommunitySettingContract.Model mModel;
    /**
     * The label currently picked in the popup; empty until one is picked.
     */
    private String labelSelect = "";

    public CommunitySettingPresenter(String className) {
        mModel = new CommunitySettingModel(className);
    }

    public String getLabelSelect() {
        return labelSelect;
    }

    public void setLabelSelect(String labelSelect) {
        this.labelSelect = labelSelect;
    }

    @Override
    public void editNickname(String nickname) {
        mModel.editNickname(nickname, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // Neither callback overrides onError, so a network failure leads to no view call
                // from this presenter.
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // Echoes the nickname captured from the call, so the view shows exactly what
                    // was sent.
                    getView().editNicknameSuccess(nickname);
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void userInfo() {
        mModel.userInfo(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                CommunitySettingBaen.DataBean bean = null;
                try {
                    // An absent member gives the null fallback. An object member comes back as
                    // JSON text for Gson.
                    String data = new JSONObject(response).optString("data", null);
                    if (data != null) {
                        bean = GsonUtils.getInstance().fromJson(data, CommunitySettingBaen.DataBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Missing or malformed data ends here without calling backUserInfo, and the view
                // keeps its earlier values.
                if (bean == null) {
                    return;
                }
                getView().backUserInfo(bean);
            }
        });
    }
}
