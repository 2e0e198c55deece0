/*
 * Hosts the app-update dialog in an activity and closes it with bottom slide animations. onCreate
 * registers for EventBus network events and passes the launch intent to handleIntent, which
 * validates the extras and shows the dialog. onNewIntent runs the same path again and replaces the
 * dialog. The dialog's callbacks decide when the page finishes, stopping the service in mIntent
 * first when it is non-null. A lost-network event stops that service as well.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.NetWorkState;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UpdateContentBean;
import com.dd2007.app.ijiujiang.service.DownLoadService;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.view.planB.UpdateDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 透明背景activity
 */

public class UpdateTranparentBg extends AppCompatActivity {
    /**
     * True only when the bean reports 2. It is passed to the dialog, and a missing bean leaves it
     * false.
     */
    private boolean isForceUpdate;
    private boolean isDownloading;
    private UpdateContentBean updateBean;
    /**
     * Defaults to 1000 when the extra is absent. Type 20000 requires filePath, and type 1000
     * requires updateBean.
     */
    private int type; //弹窗类型
    private String filePath; //下载文件路径
    private Intent mIntent; //下载服务类


    {
        isForceUpdate = false;
        isDownloading = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置关闭资源，展现资源
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        // EventBus rejects registering the same subscriber twice, so the check avoids that error.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mIntent = new Intent(this, DownLoadService.class);
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //网络断开时，取消下载服务，并提示重新下载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkState(NetWorkState state) {
        // Only disconnections act here, and reconnect events are ignored.
        if (!state.isConnected()) {
            ToastUtils.showShort("网络状态变更，请重新下载");
            if (mIntent != null) {
                stopService(mIntent);
            }
        }
    }

    //解析intent参数，校验后显示更新弹窗
    private void handleIntent(Intent intent) {
        if (intent == null) {
            finishActivity();
            return;
        }
        updateBean = (UpdateContentBean) intent.getSerializableExtra("data_bean");
        type = intent.getIntExtra("type_dialog", 1000);
        filePath = intent.getStringExtra("file_path");
        isForceUpdate = false;
        if (updateBean != null) {
            isForceUpdate = updateBean.getIsForceUpdate() == 2;
        }
        // For example, type 20000 with an empty path shows a toast and finishes without a dialog.
        // Any other type, such as 3000 with a null bean, passes both checks.
        if (type == 20000 && TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("下载文件地址获取失败");
            finishActivity();
            return;
        }
        if (type == 1000 && updateBean == null) {
            ToastUtils.showShort("更新内容获取失败");
            finishActivity();
            return;
        }
        startUpdateDialog();
    }

    private void finishActivity() {
        finish();
        overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
    }

    //显示更新弹窗
    private void startUpdateDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removing an earlier "Update" dialog in the same transaction keeps a repeated
        // handleIntent from stacking two dialogs.
        UpdateDialog fragmentByTag = (UpdateDialog) getSupportFragmentManager().findFragmentByTag("Update");
        if (fragmentByTag != null) {
            transaction.remove(fragmentByTag);
        }
        UpdateDialog dialog = (UpdateDialog) UpdateDialog.getInstance(type, updateBean, isForceUpdate);
        dialog.setClickListener(new UpdateDialog.DialogClickListener() {
            @Override
            public void InstallNow(boolean isupdate) { //立即安装
                if (mIntent != null) {
                    stopService(mIntent);
                }
                // The install intent uses the file at filePath from the launch intent.
                Intent data = AppTools.installIntent(UpdateTranparentBg.this, new File(filePath));
                startActivity(data);
                // When isupdate is true the page stays open behind the installer.
                if (!isupdate) {
                    finishActivity();
                }
            }

            @Override
            public void InstallCancle() {//暂不安装
                finishActivity();
            }

            @Override
            public void updateCancle() {//取消下载
                if (mIntent != null) {
                    stopService(mIntent);
                }
                finishActivity();
            }
        });
        //启动弹窗
        dialog.show(transaction, "Update");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new extras overwrite the stored fields before the dialog is rebuilt.
        handleIntent(intent);
    }

    /**
     * The page closes only through the dialog callbacks or a failed intent check.
     */
    @Override
    public void onBackPressed() {
        //重写，不让返回键关闭页面
    }
}
