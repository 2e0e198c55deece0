/*
 * Settings screen that shows the app version and a service phone number taken from the intent, and
 * keeps the door-voice and personalization switches in local preferences. The message switch is
 * synced with the server through SettingPresenter. initViews fills in the views and then asks the
 * presenter for the user setting. The answer arrives in setUserSetting, which sets the message and
 * personalization switches before attaching their listeners. Row clicks go to onClick, which opens
 * dialogs, web pages, the dialer or other screens. A choice in the notification-limits dialog
 * comes back to onSelectOver, which opens the matching system screen, and getUpdateUrl offers a
 * download after an update check.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.forget.AccountCodeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions.SuggestionsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.NotificationAccess;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDNotificationLimitsDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.AppUpdaterDialog;
import com.king.app.updater.AppUpdater;

public class SettingActivity extends BaseActivity<SettingContract.View, SettingPresenter> implements
        SettingContract.View, DDNotificationLimitsDialog.DialogLimitsClickListener, WindowPermissionCheck.OnWindowPermissionListener {

    TextView tvVersionName;
    TextView tvPhone;
    TextView tv_checkUpdate;
    FrameLayout ll_suggestion;
    /**
     * Taken from the "ServiceMobile" intent extra; when it is null or empty, the phone view keeps
     * its layout text.
     */
    String serviceMobile;
    Switch mSwitchIsOpenDoorVoice;
    Switch mSwitchIsMessage;
    Switch switch_isOpen_gexinghua;
    /**
     * Created again on every click on the notification-limits row.
     */
    DDNotificationLimitsDialog limitsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("设置");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvVersionName.setText("" + AppUtils.getAppVersionName());
        // The switch is set from the stored value before its listener is attached, so restoring it
        // does not write the value back.
        mSwitchIsOpenDoorVoice.setChecked(DDSP.getSettingSPBooleanValue("doorVoice"));
        mSwitchIsOpenDoorVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //判断按钮状态，然后存储到sp中
                DDSP.saveSettingSPBooleanValue("doorVoice", isChecked);
            }
        });
        serviceMobile = getIntent().getStringExtra("ServiceMobile");
        if (!TextUtils.isEmpty( serviceMobile)) {
            tvPhone.setText(serviceMobile);
        }
        // The reply comes later through setUserSetting.
        mPresenter.queryUserSetting();
    }

    public void onClick(View v) {
        // When DoubleClick.isFastClick returns false, the click stops here. This check is keyed by
        // view id and runs on top of the binding's own debouncing.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            //检查更新
            case R.id.tv_checkUpdate:
                String pagName = AppUtils.getAppPackageName();
                String appVersion = String.valueOf(AppUtils.getAppVersionCode());
                // Sends the version code rather than the version name, along with the package name
                // and platform; any update data comes back through getUpdateUrl.
                mPresenter.checkUpdate(appVersion, pagName, "Android");
                break;
            //拨打客服电话
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString())));
                break;
            case R.id.ll_suggestions://意见建议
                startActivity(SuggestionsActivity.class);
                break;
            case R.id.ll_notifi_limits://消息提醒方式
                // This activity is the dialog's listener, so the chosen option comes back through
                // onSelectOver.
                limitsDialog = new DDNotificationLimitsDialog.Builder(this).setListener(this).create();
                limitsDialog.show();
                break;
            case R.id.txt_zhuxiao://账号注销
                startActivity(AccountCodeActivity.class);

                break;
            case R.id.txt_huancun://缓存清理
                new DDTextDialog.Builder(this).setContent("您确定要清理缓存吗？").setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The internal and external caches are cleared only after the user
                        // confirms; cancelling leaves them unchanged.
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanExternalCache();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(int i) {

                    }
                }).create().show();
                break;
            case R.id.tv_xieyi://注册协议
                // WebWYActivity takes the page address from the wy_url extra, and the two rows
                // below use the same key.
                intent = new Intent(this, WebWYActivity.class);
                intent.putExtra("wy_url", "https://www.app-portal.example/agreement/2.html");
                startActivity(intent);
                break;
            case R.id.tv_yinsi://隐私协议
                intent = new Intent(this, WebWYActivity.class);
                intent.putExtra("wy_url", "https://www.app-portal.example/agreement/3.html");
                startActivity(intent);
                break;
            case R.id.txt_product_trends://产品动态
                intent = new Intent(this, WebWYActivity.class);
                intent.putExtra("wy_url", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getUpdateUrl(UpdateBean.DataBean entity) {
        hideProgressBar();
        // An empty entity shows nothing. Otherwise, when the dialog calls onTextCamcleListener, a
        // message announces the update and AppUpdater starts downloading from the entity's URL.
        if (ObjectUtils.isNotEmpty(entity)) {
            new AppUpdaterDialog(this, entity, new AppUpdaterDialog.OnTextListener() {
                @Override
                public void onTextCamcleListener() {
                    showErrorMsg("开始更新"+getString(R.string.app_name)+"app");
                    AppUpdater updater = new AppUpdater.Builder()
                            .setUrl(entity.getUrl())
                            .build(getContext());
                    updater.start();
                }
            }).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WindowPermissionCheck sees every result first, whatever the code or outcome, and reports
        // back to this activity as its listener.
        WindowPermissionCheck.onActivityResult(this, requestCode, resultCode, data, this);
        // Only a successful result with request code 1001 goes further: it shows a long toast with
        // three extras, or a short toast when data is null.
        if (resultCode != Activity.RESULT_OK) {

        } else if (requestCode == 1001) {
            if (data == null) {
                ToastUtils.showShort("data is null");
            } else {
                ToastUtils.showLong(data.getStringExtra("board_money") + "      " + data.getStringExtra("board_balance") + "     " + data.getStringExtra("pay_way"));
            }
        }
    }

    @Override
    public void setUserSetting(int msgSetting) {
        // The personalization switch is read from local storage, while the message switch follows
        // the server value: 1 checks it, and any other value, such as 0, unchecks it.
        switch_isOpen_gexinghua.setChecked(DDSP.isGeXingHua());
        if (msgSetting == 1) {
            mSwitchIsMessage.setChecked(true);
        }else{
            mSwitchIsMessage.setChecked(false);
        }

        // Both listeners are attached only after the states are set, so restoring the states does
        // not save locally or call the server.
        switch_isOpen_gexinghua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DDSP.setGeXingHua(isChecked);
            }
        });
        mSwitchIsMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is sent as "1" or "0", the same values that msgSetting is compared
                // against above.
                if (isChecked) {
                    mPresenter.updateUserSetting("1");
                }else{
                    mPresenter.updateUserSetting("0");
                }
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSelectOver(String key) {
        // The key is first mapped to an index. An unknown key leaves -1, which matches no case in
        // the second switch, so nothing happens.
        int i = -1;
        switch (key) {
            case "Notification"://开启通知
                i = 0;
                break;
            case "Suspend"://悬浮窗
                i = 1;
                break;
            case "SelfStarting"://自启动
                i = 2;
                break;
            case "BatteryOptimization"://耗电优化
                i = 3;
                break;
        }
        switch (i) {
            case 0:
                NotificationAccess.toOpenNotificationListenAccessManually(this);
                break;
            case 1:
                WindowPermissionCheck.checkPermission(this);
                break;
            case 2:
                Intent intent = AppTools.getAutostartSettingIntent(this);
                // If starting the autostart-settings intent throws, the general system settings
                // screen opens instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
                break;
            case 3:
                AppTools.addWhite(SettingActivity.this);
                break;
        }
    }
}
