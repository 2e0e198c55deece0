/*
 * Non-cancelable dialog for an app update, with two modes chosen by the type argument. The default
 * type 1000 shows version, date and release notes with download and cancel buttons; any other type
 * shows install-now and install-later buttons. While the dialog exists, it listens for
 * connectivity broadcasts and EventBus NetWorkState events, which re-enable the download button.
 * The download button starts AppUpdater with the bean's URL itself. The other buttons delegate to
 * a DialogClickListener, after which onClick decides from the force flags whether to close.
 */
package com.dd2007.app.ijiujiang.view.planB;

import android.content.Context;
import android.content.IntentFilter;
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

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.NetWorkState;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UpdateContentBean;
import com.dd2007.app.ijiujiang.receiver.NetWorkStateReceiver;
import com.king.app.updater.AppUpdater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateDialog extends DialogFragment implements View.OnClickListener{
    private int type;
    private View parentView;
    private Context mContext;
    /**
     * Static, so the value from the latest getInstance call is shared by all instances.
     * onCreateView then overwrites it from this instance's own arguments.
     */
    private static boolean isForce;

    private TextView mTvDateVersion;
    private TextView mTvUpdateContent;
    private TextView mTvMenuOk;
    private TextView mTvMenuCancle;
    private TextView mTvMenuCompleteOk;
    private TextView mTvMenuCompleteCancle;

    private UpdateContentBean updateBean;

    public static DialogFragment getInstance(final int type,UpdateContentBean data,boolean IsForce) {
        isForce = IsForce;
        UpdateDialog sf = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type_dialog",type);
        bundle.putSerializable("data_bean",data);
        bundle.putBoolean("is_force",IsForce);
        sf.setArguments(bundle);
        return sf;
    }

    private DialogClickListener mClickListener;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for registering the receiver in onCreate. onAttach runs before onCreate, so it is
        // set in time.
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null){
            return;
        }
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private NetWorkStateReceiver mNetWorkStateReceiver;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
        if (mNetWorkStateReceiver == null){
            mNetWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered here and unregistered in onDestroy, so the receiver lives for the fragment's
        // whole lifetime rather than only while the dialog is shown.
        mContext.registerReceiver(mNetWorkStateReceiver,intentFilter);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mContext.unregisterReceiver(mNetWorkStateReceiver);
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void netWorkState(NetWorkState event){
        // This stays null unless onCreateView built mode 1000, so in the install-complete mode the
        // event does nothing.
        if (mTvMenuOk != null){
            mTvMenuOk.setText("下载");
            mTvMenuOk.setClickable(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A missing type falls back to 1000, the update-offer layout.
        type = getArguments().getInt("type_dialog",1000);
        updateBean = (UpdateContentBean) getArguments().getSerializable("data_bean");
        isForce = getArguments().getBoolean("is_force",isForce);
        // Back presses and outside taps cannot close the dialog; only the buttons can.
        setCancelable(false);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Any type other than 1000 inflates the install-complete layout, and initEvent then binds
        // the matching set of views.
        parentView = inflater.inflate(type == 1000 ? R.layout.update_layout : R.layout.update_complete, container, false);
        initEvent();
        return parentView;
    }

    private void initEvent() {
        if (type == 1000){
            mTvDateVersion = parentView.findViewById(R.id.tv_date_version);
            mTvUpdateContent = parentView.findViewById(R.id.tv_update_content);

            mTvMenuOk = parentView.findViewById(R.id.tv_menu_ok);
            mTvMenuOk.setOnClickListener(this);

            mTvMenuCancle =  parentView.findViewById(R.id.tv_menu_cancle);
            mTvMenuCancle.setOnClickListener(this);

            if (updateBean != null){
                mTvDateVersion.setText(updateBean.getVersion() + "     " + updateBean.getDate());
                mTvUpdateContent.setText(updateBean.getContent());
                // An isForceUpdate of 2 hides cancel, so the user can only download.
                mTvMenuCancle.setVisibility(updateBean.getIsForceUpdate()== 2?View.GONE:View.VISIBLE);
            }
        }else {
            mTvMenuCompleteOk = parentView.findViewById(R.id.tv_menu_complete_ok);
            mTvMenuCompleteOk.setOnClickListener(this);

            mTvMenuCompleteCancle = parentView.findViewById(R.id.tv_menu_complete_cancle);
            mTvMenuCompleteCancle.setOnClickListener(this);
            // The install-later button is hidden for forced installs, leaving install-now as the
            // only choice.
            mTvMenuCompleteCancle.setVisibility(isForce == true ? View.GONE : View.VISIBLE);
        }
    }

    public void setClickListener(DialogClickListener listener){
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
            case R.id.tv_menu_ok:
                //开始下载
                new AppUpdater.Builder().setUrl(updateBean.getDownloadUrl()).build(getContext()).start();
                dismiss();
                break;
            case R.id.tv_menu_cancle:
                //取消更新
                if (mClickListener != null){
                    mClickListener.updateCancle();
                }
                break;
            case R.id.tv_menu_complete_ok:
                //立即安装
                if (mClickListener != null){
                    mClickListener.InstallNow(isForce);
                }
                break;
            case R.id.tv_menu_complete_cancle:
                //稍后安装
                if (mClickListener != null){
                    mClickListener.InstallCancle();
                }
                break;
        }
        // Closing rules after the listener call: with no bean, close unless forced; with a bean,
        // close only when isForceUpdate is 1. For example, a bean with isForceUpdate 2 keeps the
        // dialog open after any of the listener buttons, and a null bean with isForce true does
        // the same.
        if (updateBean == null){
            if (!isForce){
                dismiss();
            }
        }else {
            if (updateBean.getIsForceUpdate() == 1){
                dismiss();
            }
        }
    }

    /**
     * Callbacks for every button except download. InstallNow receives the current force flag.
     */
    public interface DialogClickListener{
        void updateCancle();

        void InstallNow(boolean isForce);

        void InstallCancle();
    }
}
