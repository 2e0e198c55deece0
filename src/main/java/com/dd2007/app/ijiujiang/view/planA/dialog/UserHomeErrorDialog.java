/*
 * Shows an error popup as a DialogFragment whose two buttons either close it or ask the host
 * activity to reload. The host is captured in onAttach and becomes the click listener when it
 * implements DialogClickListener. ButterKnife binds the views in onCreateView, sends button clicks
 * to onViewClicked and is unbound in onDestroyView.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.ijiujiang.R;

public class UserHomeErrorDialog extends DialogFragment {
    ImageView mImgIconUserHome;
    TextView mTvTitleUserHomeError;
    TextView mTvCauseUserHome;
    TextView mCancleUserHome;
    TextView mReloadBtnUserHome;
    private View parentView;

    Unbinder unbinder;

    private Activity mActivity;
    private UserHomeErrorDialog.DialogClickListener mClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context fails this cast.
        mActivity = (Activity) context;
        if (context instanceof UserHomeErrorDialog.DialogClickListener) {
            mClickListener = (UserHomeErrorDialog.DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click listeners bound in onCreateView; unbinding a second time
        // throws.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_user_home_error, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    /**
     * Called by the generated binding for both buttons. Without a listener neither button acts, so
     * cancel does not close the dialog either; reload calls back without closing.
     */
    public void onViewClicked(View view) {
        if (mClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancle_user_home:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                mClickListener.dialogReload();
                break;
            default:
                break;
        }
    }

    /**
     * 重载show方法，避免状态丢失异常
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // The commit runs later on the main thread, so the dialog appears once the transaction
        // executes, and a show made after state saving may not survive a restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface DialogClickListener {
        //点击重新加载
        void dialogReload();
    }
}
