/*
 * Builds a centered dialog for editing the user's name, prefilled from the supplied user data.
 * create() inflates the layout, makes the dialog non-cancelable, sizes it to 80% of the screen
 * width and wires both buttons. Confirm trims the text: empty input shows a toast and keeps the
 * dialog open, and anything else goes to the presenter's updatePersonInfo before the dialog
 * closes. Cancel only closes.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.user_info.UserInfoPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

/**
 * des: 用户名修改对话框
 */

public class InputUserNameDialog extends Dialog {


    public InputUserNameDialog(@NonNull Context context) {
        super(context);
    }

    public InputUserNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Required before create(), which reads getName() from it with no null check.
         */
        private UserInfoResponse.DataBean userInfoBean;
        /**
         * Must be set before a non-empty name is confirmed, because the handler calls it directly.
         */
        private UserInfoPresenter mPresenter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserInfoBean(UserInfoResponse.DataBean bean) {
            this.userInfoBean = bean;
            return this;
        }

        public Builder setmPresenter(UserInfoPresenter presenter) {
            this.mPresenter = presenter;
            return this;
        }

        /**
         * The context must be an Activity, because it is cast to one for the window width. The
         * returned dialog is not yet shown.
         */
        public InputUserNameDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InputUserNameDialog dialog = new InputUserNameDialog(context, R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_input_username, null);
            // Both dimensions use MATCH_PARENT here, but the window width is still set to 80% of
            // the display below.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The back key cannot cancel it, so the alter and cancel buttons are the intended ways
            // to close it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager wm = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            lp.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(lp);
            EditText edtUsername = (EditText) layout.findViewById(R.id.edt_username);
            // The current name prefills the field, so confirming without edits sends the same name
            // back.
            edtUsername.setText(userInfoBean.getName());
            TextView alter = (TextView) layout.findViewById(R.id.tv_alter);
            TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
            alter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming turns input made only of spaces into an empty string, which is
                    // rejected with a toast.
                    String name = edtUsername.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("用户名不能为空");
                    } else {
                        // The literal "1" is passed with the new name. The dialog closes right
                        // away, without waiting for the presenter's result.
                        mPresenter.updatePersonInfo("1", name);
                        dialog.dismiss();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
