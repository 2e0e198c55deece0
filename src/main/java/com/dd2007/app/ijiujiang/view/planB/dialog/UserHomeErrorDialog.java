/*
 * Provides a loading-error dialog as a DialogFragment with cancel and reload actions. The host
 * activity supplies the DialogClickListener by implementing it, and onAttach picks it up.
 * onCreateView inflates the layout and binds views and clicks through ButterKnife, and
 * onDestroyView releases that binding. Clicks arrive in onViewClicked: cancel dismisses, while
 * reload only notifies the host and leaves the dialog open.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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

/**
 * 描述：加载出错提示对话框
 * 操作：取消、重新加载
 */
public class UserHomeErrorDialog extends DialogFragment {

    ImageView mImgIconUserHome;

    TextView mTvTitleUserHomeError;

    TextView mTvCauseUserHome;

    TextView mCancleUserHome;

    TextView mReloadBtnUserHome;
    Unbinder unbinder;

    private View parentView;

    private Activity mActivity;
    private DialogClickListener mClickListener;


    public interface DialogClickListener{
        void dialogReload();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // If the host does not implement the interface, mClickListener stays null and
        // onViewClicked ignores every click, including cancel.
        if (context instanceof DialogClickListener){
            mClickListener = (DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a fresh binder, so this call pairs with that bind. The binder
        // throws if it is unbound a second time.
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
     * Invoked by the binding class for both the cancel and reload views.
     */
    public void onViewClicked(View view) {
        if (mClickListener == null){
            return;
        }
        switch (view.getId()) {
            case R.id.cancle_user_home:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                // Reload does not dismiss, so the host decides whether and when to close the
                // dialog.
                mClickListener.dialogReload();
                break;
        }
    }

    // 允许状态丢失提交，避免在保存状态后显示时抛异常
    @Override
    public void show(FragmentManager fragmentManager, String tag){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is added under the given tag so it can be found by that tag.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
