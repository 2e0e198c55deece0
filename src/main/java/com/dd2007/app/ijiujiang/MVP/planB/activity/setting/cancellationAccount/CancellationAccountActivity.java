/*
 * Walks the user through closing their account in steps driven by one button. A ticked agreement
 * box unlocks a confirmation screen with the masked phone number. The next press sends the
 * cancellation request, and once the server reports success a further press logs out and restarts
 * the app at MainActivity. The step is held in type and advanced in onViewClicked, except that the
 * move to the logout step happens in logOff when the presenter reports the result.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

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

public class CancellationAccountActivity extends BaseActivity<CancellationAccountContract.View, CancellationAccountPresenter> implements CancellationAccountContract.View {

    CheckBox cb_is_choose;
    ImageView txt_application_status_icon;
    TextView txt_application_status;
    TextView txt_application_content;
    View ll_select;
    View view_light;
    RecyclerView rv_application;

    /**
     * Mirrors the agreement checkbox; step 0 refuses to continue while it is false.
     */
    private boolean isChoose = false;
    /**
     * Current step: 0 shows the notices, 1 sends the cancellation request, 2 logs out. After step
     * 2 it becomes 3, and later presses match no case.
     */
    private int type = 0;
    private String[] title = {
            "身份、帐号信息等资产将清空且无法恢复",
            "帐号注销后视作你自动放弃所有权益",
            "交易记录、账户余额将清空",
            "帐号一旦被注销将不可恢复，请在操作前自行备份帐号 相关的所有信息和数据",
            "帐号注销不代表注销前的帐号行为和相关责任得到豁免 或减轻",
            "注销后，你将无法再登录爱九江"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting_cancellation_account);
    }

    @Override
    protected CancellationAccountPresenter createPresenter() {
        return new CancellationAccountPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("账号注销");
        setLeftButtonImage(R.mipmap.ic_back_black);
        cb_is_choose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isChoose = isChecked;
        });

        rv_application.setLayoutManager(new LinearLayoutManager(this));
        CancellationAccountAdapter adapter = new CancellationAccountAdapter(Arrays.asList(title));
        rv_application.setAdapter(adapter);
    }


    @Override
    protected void initEvents() {

    }

    public void onViewClicked(View view) {
        // Proceeds only when DoubleClick.isFastClick returns true for this view id, on top of the
        // binding's own click debouncing.
        if (!DoubleClick.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.closeButton:
                // 每次点击推进一步：确认提示 -> 申请注销 -> 退出登录
                switch (type) {
                    case 0:
                        // If the box is not ticked, a toast appears and type stays 0, so the next
                        // press repeats this check.
                        if(!isChoose){
                            showLongToast("请同意底部用户协议");
                            return;
                        }
                        ll_select.setVisibility(View.GONE);
                        view_light.setVisibility(View.GONE);
                        rv_application.setVisibility(View.GONE);
                        txt_application_status.setVisibility(View.GONE);
                        txt_application_content.setVisibility(View.VISIBLE);
                        String phone = BaseApplication.getUser_2().getPhone();
                        // Keeps the first three characters and everything from index 7 on, so
                        // 13812345678 becomes 138****5678; a phone shorter than 7 characters
                        // throws here.
                        phone = phone.substring(0,3)+"****"+phone.substring(7,phone.length());
                        txt_application_content.setText("你的爱九江账号"+phone+"即将被注销 注销后账号信息无法恢复，请谨慎操作");
                        break;
                    case 1:
                        // Returning here keeps the step at 1 when the request fails or cannot be
                        // parsed, so pressing again retries it.
                        mPresenter.logOff();
                        return;
                    case 2:
                        mPresenter.logout();
                        break;
                }
                // The step moves on as soon as the request is sent, except for logOff, which moves
                // on only when its result reports success.
                type++;
                break;
            case R.id.tv_xieyi:
                startActivity(CancellationAccountXieYiActivity.class);
                break;
        }
    }

    @Override
    public void logOff(boolean isSuccess) {
        // A false result changes nothing, so the screen stays on the confirmation text at step 1.
        if (isSuccess) {
            type = 2;
            txt_application_status_icon.setImageResource(R.drawable.icon_cancellation_account_success);
            txt_application_status.setText("注销申请成功");
            txt_application_status.setVisibility(View.VISIBLE);
            txt_application_content.setText("将在15个工作日内受理\n若在注销期间继续登录APP则视为取消注销流程");
        }

    }

    @Override
    public void startLogin(String msg) {

        // The Tencent IM logout is not awaited; its result is only logged, and the restart below
        // goes ahead regardless.
        TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i("rwlllll", code + "onSuccess: 登出失败:" + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("rwlllll", "onSuccess: 登出成功");
            }
        });
        MobclickAgent.onProfileSignOff();
        EventBus.getDefault().post(new EventFinishActivity(true));
        DDSP.setIsFirstGo(false);//修改第一次登录的状态
        // After 2000 ms on the UI thread, MainActivity starts in a cleared new task and all open
        // activities are finished, including this one.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(CancellationAccountActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityUtils.finishAllActivities();
            }
        },2000);

    }
}
