/*
 * Shows an app-update dialog in one of two modes chosen by the type argument: an update prompt
 * with version, date, notes and download and cancel buttons, or a completion prompt with install
 * and cancel buttons. While it exists it listens for connectivity broadcasts and EventBus
 * NetWorkState events, registered in onCreate and released in onDestroy. Button taps go to a
 * DialogClickListener or start an AppUpdater download. Because the dialog is not cancelable, it
 * closes only when the force-update rules in onClick allow it.
 */
package com.dd2007.app.ijiujiang.view.planA;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.NetWorkState;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UpdateContentBean;
import com.dd2007.app.ijiujiang.receiver.NetWorkStateReceiver;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.king.app.updater.AppUpdater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateDialog extends DialogFragment implements View.OnClickListener {
    private View parentView;
    private TextView mTvDateVersion;
    private TextView mTvUpdateContent, mTvMenuOk, mTvMenuCancle,mTvMenuCompleteOk,mTvMenuCompleteCancle;

    private DialogClickListener mClickListener;

    private UpdateContentBean updateBean;
    /**
     * Static, and also kept in the arguments, so a dialog restored after recreation reads its own
     * flag back in onCreateView.
     */
    private static boolean isForce;
    private int type;


    /**
     * 1000更新弹窗，其他值为完成弹窗
     */
    public static DialogFragment getInstance(int id, UpdateContentBean updateContentBean,boolean isF) {
        // Also sets the shared static flag, which therefore holds the value from the most recent
        // getInstance call across all instances.
        isForce=isF;
        UpdateDialog menuDialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type_dialog", id);
        bundle.putSerializable("data_bean", updateContentBean);
        bundle.putBoolean("is_force", isF);
        menuDialog.setArguments(bundle);
        return menuDialog;
    }

    private Context mContext;
    private NetWorkStateReceiver mNetWorkStateReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for registering and unregistering the receiver and for the network check in
        // onClick.
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
        if (null == mNetWorkStateReceiver) {
            mNetWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Relies on mContext from onAttach, which runs before onCreate; this registration is
        // paired with the unregister in onDestroy.
        mContext.registerReceiver(mNetWorkStateReceiver, intentFilter);

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(mNetWorkStateReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkState(NetWorkState netWorkState) {
            // mTvMenuOk exists only in update mode, so completion dialogs ignore the event; the
            // button is reset to its download label and made clickable whatever the event holds.
            if (null != mTvMenuOk) {
                mTvMenuOk.setText("下载");
                mTvMenuOk.setClickable(true);
            }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        type = getArguments().getInt("type_dialog", 1000);
        updateBean = (UpdateContentBean) getArguments().getSerializable("data_bean");
        // Falls back to the static flag if the argument is absent.
        isForce = getArguments().getBoolean("is_force", isForce);
        // Back presses and outside taps cannot close the dialog; only the dismiss logic in onClick
        // does.
        setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Type 1000 picks the update layout and any other value picks the completion layout;
        // initEvent must follow the same split.
        int layoutId = type == 1000 ? R.layout.update_layout : R.layout.update_complete;

        parentView = inflater.inflate(layoutId, container, false);
        initEvent();
        return parentView;
    }


    private void initEvent() {
        if (type == 1000) {
            mTvDateVersion = (TextView) parentView.findViewById(R.id.tv_date_version);
            mTvUpdateContent = (TextView) parentView.findViewById(R.id.tv_update_content);
            mTvMenuOk = (TextView) parentView.findViewById(R.id.tv_menu_ok);
            mTvMenuOk.setOnClickListener(this);
            mTvMenuCancle = (TextView) parentView.findViewById(R.id.tv_menu_cancle);
            mTvMenuCancle.setOnClickListener(this);
            if (null != updateBean) {
                mTvDateVersion.setText(updateBean.getVersion() + "     " + updateBean.getDate());
                mTvUpdateContent.setText(updateBean.getContent());
                // A force-update value of 2 hides cancel, leaving download as the only button.
                mTvMenuCancle.setVisibility(updateBean.getIsForceUpdate()==2?View.GONE:View.VISIBLE);

            }
        } else {
            mTvMenuCompleteOk = (TextView) parentView.findViewById(R.id.tv_menu_complete_ok);
            mTvMenuCompleteOk.setOnClickListener(this);
            mTvMenuCompleteCancle = (TextView) parentView.findViewById(R.id.tv_menu_complete_cancle);
            mTvMenuCompleteCancle.setOnClickListener(this);
            // In completion mode the cancel button is hidden when the dialog is forced.
            mTvMenuCompleteCancle.setVisibility(isForce?View.GONE:View.VISIBLE);
        }

    }

    public void setClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_menu_ok:
                // Returning here also skips the dismiss step at the end, so the dialog stays open
                // after a failed network check.
                if (!AppTools.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("当前网络不可用，请检查网络");
                    return;
                }
                // Starts a download from the bean's URL; updateBean must be non-null in update
                // mode for this tap.
                AppUpdater appUpdater = new AppUpdater.Builder()
                        .setUrl(updateBean.getDownloadUrl())
                        .build(getContext());
                appUpdater.start();
                break;
            case R.id.tv_menu_cancle:
                if (null != mClickListener) {
                    mClickListener.updateCancle();
                }
                break;
            case R.id.tv_menu_complete_ok:
                if (null != mClickListener) {
                    mClickListener.InstallNow(isForce);
                }
                break;
            case R.id.tv_menu_complete_cancle:
                if (null != mClickListener) {
                    mClickListener.InstallCancle();
                }
                break;

        }
        // Dismissal rules: without a bean, close unless forced; with a bean, close only when its
        // force-update value is 1. For example, a bean with value 2 keeps the dialog open after
        // every tap.
        if(updateBean==null){
            if (!isForce)this.dismiss();
        }else {
            if (updateBean.getIsForceUpdate()==1)this.dismiss();
        }
    }

    /**
     * Callbacks for the cancel, install-now and install-cancel buttons; InstallNow receives the
     * current force flag.
     */
    public interface DialogClickListener {
        void updateCancle();

        void InstallCancle();

        void InstallNow(boolean isF);
    }
}
