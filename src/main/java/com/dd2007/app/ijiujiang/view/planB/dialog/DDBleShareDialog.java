/*
 * Shows a fragment-based dialog for sharing a Bluetooth key. It collects a visitor phone number
 * and, optionally, a number of days. The host context becomes the result listener in onAttach if
 * it implements ResultListener. The boolean argument "days" decides whether the days field is
 * shown. View fields are filled by the generated binding in onCreateView and released in
 * onDestroyView. Share clicks are validated and passed to the listener as a comma-joined string
 * together with the days flag.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * DESC:   蓝牙钥匙分享
 */
public class DDBleShareDialog extends DialogFragment {

    private Context mContext;
    /**
     * Non-null only when the attached context implements ResultListener. While it is null, tapping
     * share does nothing after the phone check, and the dialog is not dismissed.
     */
    private ResultListener mResultListener;
    private View parentView;
    /**
     * Holds the "days" argument as read in onCreateView. It stays false when no arguments were
     * supplied, and it is forwarded unchanged with the result.
     */
    private boolean isShowDyas = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (mContext instanceof ResultListener) {
            this.mResultListener = (ResultListener) mContext;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView; unbinding here clears the view fields and click
        // listeners set by the binding.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title area from the dialog window before the content view is inflated into
        // it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog window to the full screen width.
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        parentView = inflater.inflate(R.layout.share_keys_dialog, container);
        // Fills the package-private view fields declared below and attaches the button click
        // handlers that call onViewClicked.
        unbinder = ButterKnife.bind(this, parentView);
        Bundle arguments = getArguments();
        // Without arguments, the days field keeps the visibility set in its layout and isShowDyas
        // stays false.
        if (arguments != null) {
            isShowDyas = arguments.getBoolean("days", false);
            if (!arguments.getBoolean("days", false)) {
                mInputDaysLayout.setVisibility(View.GONE);
            } else {
                mInputDaysLayout.setVisibility(View.VISIBLE);
            }
        }
        return parentView;
    }

    /**
     * These fields are written by DDBleShareDialog_ViewBinding, so they stay package-private.
     * Their names must match what the binding assigns.
     */
    Unbinder unbinder;
    TextView mInputDays;
    TextView mTvShareKeysCancle;
    TextView mTvShareKeysShare;
    EditText mInputPhone;
    TextInputLayout mInputDaysLayout;

    /**
     * Receives clicks from both bound buttons and tells them apart by view id.
     */
    @SuppressWarnings("all")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_keys_cancle: //取消
                dismiss();
                break;
            case R.id.tv_share_keys_share: //分享
                // The phone text is not trimmed, so a value of only spaces passes this check.
                if (TextUtils.isEmpty(mInputPhone.getText().toString())) {
                    ToastUtils.showShort("访客手机号不能为空");
                    return;
                }
                if (mResultListener != null) {
                    // The result is a leading comma, the phone, a comma and the days, with empty
                    // days defaulting to "1". For example, phone "12345" with no days gives
                    // ",12345,1", and days "7" gives ",12345,7". Days are read even when their
                    // field is hidden.
                    mResultListener.onDialogResult("," + mInputPhone.getText().toString() + "," + (TextUtils.isEmpty(mInputDays.getText().toString()) ? "1" : mInputDays.getText().toString()), isShowDyas);
                    dismiss();
                }
                break;
        }
    }


    /**
     * Implemented by the host context so that onAttach can pick it up.
     */
    public interface ResultListener {
        /**
         * 结果回调
         */
        void onDialogResult(String result, boolean isShowDyas);
    }
}
