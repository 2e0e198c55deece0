/*
 * Hosts the update dialog in its own activity. It reads an update bean, a dialog type and an APK
 * file path from the launching intent, checks them, and shows UpdateDialog under the tag "Update".
 * The dialog's callbacks decide how the activity ends: installing starts the install intent for
 * filePath, and the cancel callbacks close the activity. Two of those callbacks also stop the
 * download service when its intent is held. The activity stays registered on EventBus from
 * onCreate to onDestroy, so a lost connection can stop that service, and onNewIntent runs the same
 * handling again.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity;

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
import com.dd2007.app.ijiujiang.view.planA.UpdateDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:更新dialog的代理activity，用于展示更新弹窗并安装apk
 */

public class UpdateTranparentBg extends AppCompatActivity {
    private int type;
    private Intent mIntent;//下载服务的intent---用于结束服务
    private UpdateContentBean updateBean;
    private String filePath;
    private boolean isForceUpdate = false;//是否强制更新
    private boolean isDownloading = false;//是否下载中

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIntent = new Intent(this, DownLoadService.class);
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkState(NetWorkState netWorkState) {
        // Only a disconnect is acted on; events reporting a connection are ignored.
        if (!netWorkState.isConnected()) {
            ToastUtils.showShort("网络状态变更，请重新下载");
            if (mIntent != null) {
                stopService(mIntent);
            }
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            finishActivity();
            return;
        }
        updateBean = (UpdateContentBean) intent.getSerializableExtra("data_bean");
        // When the extra is absent the type defaults to 1000, which then requires a non-null
        // updateBean.
        type = intent.getIntExtra("type_dialog", 1000);
        filePath = intent.getStringExtra("file_path");
        isForceUpdate = false;
        if (updateBean != null) {
            // Force update is set only when the bean reports 2; an intent without a bean leaves it
            // false.
            isForceUpdate = updateBean.getIsForceUpdate() == 2;
        }
        // Type 20000 needs a file path and type 1000 needs the bean; any other type reaches the
        // dialog without either check.
        if (type == 20000) {
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showShort("下载文件地址获取失败");
                finishActivity();
                return;
            }
        }
        if (type == 1000) {
            if (updateBean == null) {
                ToastUtils.showShort("更新内容获取失败");
                finishActivity();
                return;
            }
        }
        startUpdateDialog();
    }

    //关闭dialog
    private void finishActivity() {
        finish();
        // Called after finish so that this closing animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
    }

    private void startUpdateDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        UpdateDialog updateDialog = (UpdateDialog) getSupportFragmentManager().findFragmentByTag("Update");
        // Removing an earlier dialog in the same transaction keeps a single "Update" dialog when
        // onNewIntent runs again.
        if (updateDialog != null) {
            transaction.remove(updateDialog);
        }
        updateDialog = (UpdateDialog) UpdateDialog.getInstance(type, updateBean, isForceUpdate);
        updateDialog.setClickListener(new UpdateDialog.DialogClickListener() {
            @Override
            public void InstallNow(boolean isForce) {
                if (mIntent != null) {
                    stopService(mIntent);
                }
                Intent intent = AppTools.installIntent(UpdateTranparentBg.this, new File(filePath));
                startActivity(intent);
                // For a forced update the activity and its dialog stay open after the installer
                // starts.
                if (!isForce) {
                    finishActivity();
                }
            }

            @Override
            public void InstallCancle() {
                finishActivity();
            }

            @Override
            public void updateCancle() {
                if (mIntent != null) {
                    stopService(mIntent);
                }
                finishActivity();
            }
        });
        updateDialog.show(transaction, "Update");
    }

    @Override
    public void onBackPressed() {
        //覆写返回按钮功能
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
