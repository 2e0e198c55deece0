/*
 * Runs the account deletion screen as a small state machine driven by one button. It lists what
 * deletion costs the user and requires the agreement checkbox. It then shows a masked phone number
 * for confirmation, asks the presenter to send the deletion request, and finally logs out. The
 * presenter reports back through logOff, which moves on a step only on success, and through
 * startLogin, which ends the session and restarts the app at MainActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventFinishActivity;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号注销
 */
public class CancellationAccountActivity extends BaseActivity<CancellationAccountContract.View, CancellationAccountPresenter> implements CancellationAccountContract.View {

    /**
     * These view references are assigned by CancellationAccountActivity_ViewBinding and cleared
     * again on unbind, so they are only valid between those two points.
     */
    CheckBox cb_is_choose;
    ImageView txt_application_status_icon;
    TextView txt_application_status;
    TextView txt_application_content;
    View ll_select;
    View view_light;
    RecyclerView rv_application;

    /**
     * Mirrors the agreement checkbox through the listener set in initViews. Step 0 refuses to
     * continue while it is false.
     */
    private boolean isChoose = false;
    /**
     * Step of the close button: 0 asks for confirmation, 1 requests the cancellation, 2 logs out.
     * Each accepted press moves it on by one, except step 1, which moves on only when the request succeeds.
     */
    private int type = 0;
    /**
     * Lines describing the consequences of deletion, shown one per row in rv_application by
     * CancellationAccountAdapter.
     */
    private String[] title = new String[]{"身份、帐号信息等资产将清空且无法恢复", "帐号注销后视作你自动放弃所有权益", "交易记录、账户余额将清空", "帐号一旦被注销将不可恢复，请在操作前自行备份帐号 相关的所有信息和数据", "帐号注销不代表注销前的帐号行为和相关责任得到豁免 或减轻", "注销后，你将无法再登录爱九江"};


    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("账号注销");
        setLeftButtonImage(R.mipmap.ic_back_black);
        cb_is_choose.setOnCheckedChangeListener((buttonView, isChecked) -> isChoose = isChecked);
        rv_application.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the array as a fixed-size list backed by it.
        CancellationAccountAdapter adapter = new CancellationAccountAdapter(Arrays.asList(title));
        rv_application.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected CancellationAccountPresenter createPresenter() {
        return new CancellationAccountPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting_cancellation_account);
    }

    public void onViewClicked(View view) {
        // Presses that DoubleClick.isFastClick does not accept for this view id are dropped before
        // any step runs.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.closeButton:
                switch (type) {
                    case 0:
                        if (!isChoose) {
                            showLongToast("请同意底部用户协议");
                            return;
                        }
                        // Hides the checkbox row, the list and the status text, so only the
                        // confirmation text remains.
                        ll_select.setVisibility(View.GONE);
                        view_light.setVisibility(View.GONE);
                        rv_application.setVisibility(View.GONE);
                        txt_application_status.setVisibility(View.GONE);
                        txt_application_content.setVisibility(View.VISIBLE);
                        String phone = BaseApplication.getUser_2().getPhone();
                        // Keeps the first three characters and everything from index 7 on, for
                        // example 12345678901 becomes 123****8901. A number shorter than 7
                        // characters throws StringIndexOutOfBoundsException here.
                        String substring = phone.substring(0, 3);
                        String substring2 = phone.substring(7, phone.length());
                        phone = substring + "****" + substring2;
                        txt_application_content.setText("你的爱九江账号" + phone + "即将被注销 注销后账号信息无法恢复，请谨慎操作");
                        break;
                    case 1:
                        // Returns instead of breaking, so the shared increment below is skipped.
                        // logOff(true) sets the next step instead.
                        mPresenter.logOff();
                        return;
                    case 2:
                        mPresenter.logout();
                        break;
                }
                // Steps 0 and 2 advance here; step 1 advances in logOff on success. Once it passes
                // 2, further presses match no case and have no effect.
                type++;
                break;
            case R.id.tv_xieyi:
                startActivity(CancellationAccountXieYiActivity.class);
                break;
        }
    }

    @Override
    public void startLogin(String msg) {
        // Signs out of the IM service asynchronously. The result is only logged and does not hold
        // up the rest of this method.
        TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("rwlllll", "onSuccess: 登出成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.i("rwlllll", errorCode + "onSuccess: 登出失败:" + errorMessage);
            }
        });
        MobclickAgent.onProfileSignOff();
        // Posts an event for subscribers that finish other screens, then clears the first-run flag
        // through DDSP.
        EventBus.getDefault().post(new EventFinishActivity(true));
        DDSP.setIsFirstGo(false);
        // After 2000 ms, starts MainActivity in a fresh task and finishes all activities, leaving
        // the app on the main screen with the user signed out.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(CancellationAccountActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityUtils.finishAllActivities();
            }
        }, 2000);
    }

    @Override
    public void logOff(boolean isSuccess) {
        // On failure the screen keeps the confirmation text. The next button press sends the
        // request again.
        if (isSuccess) {
            // Jumps straight to step 2, so the next press calls logout.
            type = 2;
            txt_application_status_icon.setImageResource(R.drawable.icon_cancellation_account_success);
            txt_application_status.setText("注销申请成功");
            txt_application_status.setVisibility(View.VISIBLE);
            txt_application_content.setText("将在15个工作日内受理\n若在注销期间继续登录APP则视为取消注销流程");
        }
    }


}
