/*
 * A centred dialog at 80% of the display width collects an ID card number. Confirm trims the input
 * and rejects it if it is empty or fails the 18-character exact ID check. Otherwise it passes the
 * number to UserInfoPresenter.updateIdCard and closes. Cancel just closes. The presenter must be
 * set on the Builder before a valid confirm is pressed.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.UserInfoPresenter;
import com.dd2007.app.ijiujiang.R;

public class InputIdCardDialog extends Dialog {
    public InputIdCardDialog(@NonNull Context context) {
        super(context);
    }

    public InputIdCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private String idcard;
        /**
         * Called only after input passes validation; if it is still null at that point, the click
         * throws.
         */
        private UserInfoPresenter mPresenter;

        public Builder setUserInfoBean(String idcard) {
            this.idcard = idcard;
            return this;
        }

        public Builder setmPresenter(UserInfoPresenter mPresenter) {
            this.mPresenter = mPresenter;
            return this;
        }

        public InputIdCardDialog create() {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InputIdCardDialog dialog = new InputIdCardDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_input_idcard, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            // The cast requires an Activity context to read the display size.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // Example: a 1080 px wide display gives 864 px, truncated to int.
            p.width = (int) (d.getWidth() * 0.8);
            dialogWindow.setAttributes(p);
            final EditText edtIdCard = layout.findViewById(R.id.edt_username);
            TextView btnAlter = layout.findViewById(R.id.tv_alter);
            TextView btnCancel = layout.findViewById(R.id.tv_cancel);
            btnAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming makes whitespace-only input count as empty, so it gets the
                    // empty-input toast.
                    String idcard = edtIdCard.getText().toString().trim();
                    if (TextUtils.isEmpty(idcard)) {
                        ToastUtils.showShort("身份证号不能为空");
                        return;
                    }
                    // blankj's RegexUtils check runs only after the emptiness check, so each
                    // failure shows its own toast. Nothing is sent on either failure.
                    if (!RegexUtils.isIDCard18Exact(idcard)) {
                        ToastUtils.showShort("身份证格式有误");
                        return;
                    }
                    // The dialog closes right after the hand-off; any result of the update is
                    // handled elsewhere, not here.
                    mPresenter.updateIdCard(idcard);
                    dialog.dismiss();
                }
            });
            // Cancel discards the typed text without calling the presenter.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
