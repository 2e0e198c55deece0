package com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CareSettingsPopup;

/**
 * 关爱设置: opened from the smart reminder messages. One switch turns the care reminder messages
 * on or off; the help icon explains them in a small popup. A change the server refuses is undone.
 */
public class CareSettingsActivity extends BaseActivity<CareSettingsContract.View, CareSettingsPresenter> implements CareSettingsContract.View {

    Switch switchCareRemind;
    ImageView ivCareTip;

    /**
     * Set while the switch is put back after a refused change, so that no new request goes out.
     */
    private boolean isRestoring;
    private CareSettingsPopup tipPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_care_settings);
    }

    @Override
    protected CareSettingsPresenter createPresenter() {
        return new CareSettingsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("关爱设置");
        setLeftButtonImage(R.mipmap.ic_back_black);
        switchCareRemind = findViewById(R.id.switch_care_remind);
        ivCareTip = findViewById(R.id.iv_care_tip);
    }

    @Override
    protected void initEvents() {
        switchCareRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isRestoring) {
                    return;
                }
                mPresenter.switchMsgRemind(isChecked);
            }
        });
        ivCareTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipPopup == null) {
                    tipPopup = new CareSettingsPopup(CareSettingsActivity.this, "开启后，家人的智能提醒消息将推送给您");
                }
                tipPopup.showAsDropDown(ivCareTip, 0, 0, Gravity.END);
            }
        });
    }

    @Override
    public void switchMsgRemindResult(boolean success, boolean msgRemind) {
        if (!success) {
            isRestoring = true;
            switchCareRemind.setChecked(!msgRemind);
            isRestoring = false;
        }
    }
}
