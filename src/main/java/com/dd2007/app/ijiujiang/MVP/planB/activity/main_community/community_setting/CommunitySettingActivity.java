/*
 * Shows the user's community nickname and lets them replace it with one of the label nicknames
 * offered by the server. initViews requests the user info, and backUserInfo stores the current
 * nickname and the choices, falling back to empty values. A tap on the nickname row seeds the
 * presenter's picked label with the current nickname and opens a new popup over the window. The
 * popup works through the presenter. When a save succeeds, editNicknameSuccess updates the shown
 * nickname and dismisses the popup.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySettingBaen;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CommunitySettingPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区设置：显示当前的社区昵称，点击后在弹窗里选一个标签昵称并保存。
 */
public class CommunitySettingActivity extends BaseActivity<CommunitySettingContract.View, CommunitySettingPresenter> implements CommunitySettingContract.View {

    private TextView txtCommunityNickname;
    private CommunitySettingPopup settingPopup;
    /**
     * 当前社区昵称
     */
    private String nickname = "";
    /**
     * 可选的标签昵称
     */
    private List<CommunitySettingBaen.DataBean.EditModelListBean> editModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_community_setting);
    }

    @Override
    protected CommunitySettingPresenter createPresenter() {
        return new CommunitySettingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("社区设置");
        setLeftButtonImage(R.mipmap.ic_back_black);
        txtCommunityNickname = findViewById(R.id.txt_community_nickname);
        // The reply arrives asynchronously. A tap before it arrives opens the popup with an empty
        // nickname and no choices.
        mPresenter.userInfo();
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.ll_community_nickname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingPopup();
            }
        });
    }

    /**
     * 弹窗打开时选中的是当前昵称，未改选直接确定只关闭弹窗
     */
    private void showSettingPopup() {
        // Reset on every open, so a pick left from a dismissed popup does not carry over.
        mPresenter.setLabelSelect(nickname);
        // A new popup is built on each tap and replaces the reference that editNicknameSuccess
        // dismisses.
        settingPopup = new CommunitySettingPopup(this, nickname, editModelList, mPresenter);
        settingPopup.setClippingEnabled(false);
        settingPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void backUserInfo(CommunitySettingBaen.DataBean bean) {
        nickname = ObjectUtils.isNotEmpty(bean.getNickname()) ? bean.getNickname() : "";
        txtCommunityNickname.setText(nickname);
        editModelList = ObjectUtils.isNotEmpty(bean.getEditModelList()) ? bean.getEditModelList() : new ArrayList<>();
    }

    @Override
    public void editNicknameSuccess(String nickname) {
        // Kept in the field, so the next popup opens with the saved nickname selected.
        this.nickname = nickname;
        txtCommunityNickname.setText(nickname);
        if (settingPopup != null) {
            settingPopup.dismiss();
        }
    }
}
