/*
 * Shows a full-width dialog fragment that collects a visitor phone number and an optional day
 * count and reports them to the host as one comma-joined string. The host context receives the
 * result only if it implements ResultListener. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView. A "days" boolean argument decides whether the day field is
 * shown, and it is passed back with the result.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.google.android.material.textfield.TextInputLayout;

public class DDBleShareDialog extends DialogFragment {

    @BindView(R.id.input_days)
    TextView mInputDays;
    @BindView(R.id.tv_share_keys_cancle)
    TextView mTvShareKeysCancle;
    @BindView(R.id.tv_share_keys_share)
    TextView mTvShareKeysShare;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.input_days_layout)
    TextInputLayout mInputDaysLayout;

    /**
     * Receives the joined phone-and-days string and the days flag read from the fragment
     * arguments.
     */
    public interface ResultListener {

        void onDialogResult(String visitName, boolean showDays);

    }

    private View parentView;
    private ResultListener mResultListener;
    private Context mContext;
    Unbinder unbinder;
    /**
     * Copy of the "days" argument; stays false when the fragment has no arguments.
     */
    private boolean isShowDyas = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The listener comes only from the attached context, so a host that does not implement
        // ResultListener never gets a result.
        if (mContext instanceof ResultListener)
            mResultListener = (ResultListener) mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, which must have run for unbinder to be set.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested and the width set to match the parent before the layout
        // is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // 窗口的宽度铺满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        parentView = inflater.inflate(R.layout.share_keys_dialog, container);
        unbinder = ButterKnife.bind(this, parentView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, the day field keeps the visibility its layout gives it.
            isShowDyas = arguments.getBoolean("days", false);
            mInputDaysLayout.setVisibility(arguments.getBoolean("days", false) ? View.VISIBLE : View.GONE);
        }
        return parentView;
    }

    @OnClick({R.id.tv_share_keys_cancle, R.id.tv_share_keys_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_keys_cancle:
                dismiss();
                break;
            case R.id.tv_share_keys_share:
                if (TextUtils.isEmpty(mInputPhone.getText().toString())) {
                    ToastUtils.showShort("访客手机号不能为空");
                } else {
                    if (mResultListener != null) {
                        // The result starts with a comma and falls back to 1 day when the day
                        // field is empty. Phone 123 with no days gives ",123,1", and with 7 days
                        // it gives ",123,7". The phone is not trimmed, so input of only spaces
                        // passes the empty check.
                        mResultListener.onDialogResult(","
                                + mInputPhone.getText().toString()
                                + ","
                                + (TextUtils.isEmpty(mInputDays.getText().toString()) ? "1" : mInputDays.getText().toString()), isShowDyas);
                        dismiss();
                    }
                }
                break;
        }
    }
}
