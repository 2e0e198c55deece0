/*
 * Builds a centered dialog for entering an ID card number. create() inflates the layout, sizes the
 * window to 80% of the screen width and wires two buttons. Confirm trims the input and rejects it
 * with a toast if it is empty or fails the 18-character ID check. Otherwise it hands the number to
 * the presenter's updateIdCard and closes. Cancel only closes.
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.user_info.UserInfoPresenter;
import com.dd2007.app.ijiujiang.R;

/**
 * des: 身份证录入对话框
 */

public class InputIdCardDialog extends Dialog {

    public InputIdCardDialog(@NonNull Context context) {
        super(context);
    }

    public InputIdCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String idcard;
        /**
         * Must be set before a valid number is confirmed, because the confirm handler calls it
         * with no null check.
         */
        private UserInfoPresenter mPresenter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserInfoBean(String idcard) {
            this.idcard = idcard;
            return this;
        }

        public Builder setmPresenter(UserInfoPresenter presenter) {
            this.mPresenter = presenter;
            return this;
        }

        /**
         * The context must be an Activity, because it is cast to one for the window width
         * calculation. Each call returns a new dialog that has not been shown.
         */
        public InputIdCardDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InputIdCardDialog dialog = new InputIdCardDialog(context, R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_input_idcard, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            WindowManager wm = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // Example: a 1080 px wide display gives an 864 px wide window, centered on screen.
            lp.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(lp);
            EditText edtIdCard = (EditText) layout.findViewById(R.id.edt_username);
            TextView alter = (TextView) layout.findViewById(R.id.tv_alter);
            TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
            alter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces counts as empty and gets the
                    // empty-input toast.
                    String name = edtIdCard.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("身份证号不能为空");
                        return;
                    }
                    // This uses the library's exact 18-character ID pattern. On failure the dialog
                    // stays open, so the user can correct the entry.
                    boolean iDCard18Exact = RegexUtils.isIDCard18Exact(name);
                    if (!iDCard18Exact) {
                        ToastUtils.showShort("身份证格式有误");
                        return;
                    }
                    // The dialog closes as soon as the number is handed to the presenter, without
                    // waiting for the update's outcome.
                    mPresenter.updateIdCard(name);
                    dialog.dismiss();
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
