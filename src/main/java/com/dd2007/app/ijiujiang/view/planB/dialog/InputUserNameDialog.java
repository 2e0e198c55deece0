/*
 * A centred dialog at 80% of the display width edits the user's name. The field is pre-filled from
 * the bean given to setUserInfoBean. Confirm trims the text and refuses it if empty; otherwise it
 * calls UserInfoPresenter.updatePersonInfo with "1" and the new name, then closes. Both setters
 * must be called before create() and before confirming, since create reads the bean and confirm
 * uses the presenter.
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

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.UserInfoPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

public class InputUserNameDialog extends Dialog {
    public InputUserNameDialog(@NonNull Context context) {
        super(context);
    }

    public InputUserNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Read once in create() to pre-fill the field; a null bean makes create() throw.
         */
        private UserInfoResponse.DataBean userInfoBean;
        /**
         * Used only on a valid confirm; if it is still null then, the click throws.
         */
        private UserInfoPresenter mPresenter;

        public Builder setUserInfoBean(UserInfoResponse.DataBean userInfoBean) {
            this.userInfoBean = userInfoBean;
            return this;
        }

        public Builder setmPresenter(UserInfoPresenter mPresenter) {
            this.mPresenter = mPresenter;
            return this;
        }

        public InputUserNameDialog create() {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InputUserNameDialog dialog = new InputUserNameDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_input_username, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            // The cast requires an Activity context to read the display size.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // Example: a 1080 px wide display gives an 864 px dialog.
            p.width = (int) (d.getWidth() * 0.8);
            dialogWindow.setAttributes(p);
            final EditText edtUsername = layout.findViewById(R.id.edt_username);
            // Only the initial text comes from the bean; later edits are read back from the field
            // on confirm.
            edtUsername.setText(userInfoBean.getName());
            TextView btnAlter = layout.findViewById(R.id.tv_alter);
            TextView btnCancel = layout.findViewById(R.id.tv_cancel);
            btnAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means whitespace-only input is treated as empty and rejected with a
                    // toast.
                    String nickname = edtUsername.getText().toString().trim();
                    if (TextUtils.isEmpty(nickname)) {
                        ToastUtils.showShort("用户名不能为空");
                        return;
                    }
                    // The trimmed name is what the presenter receives, so surrounding spaces never
                    // reach it.
                    mPresenter.updatePersonInfo("1", nickname);
                    dialog.dismiss();
                }
            });
            // Cancel closes without calling the presenter, leaving the stored name unchanged.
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
