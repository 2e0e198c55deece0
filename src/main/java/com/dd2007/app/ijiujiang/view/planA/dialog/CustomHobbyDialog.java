/*
 * Builds a centered dialog with one text field whose confirm button passes the trimmed text to a
 * UserHobbyPresenter. The Builder collects the context, a type flag and the presenter, and
 * create() inflates the layout, sizes the window and wires both buttons. The presenter and the
 * flag are read from the builder when the confirm button is pressed, not when create() runs. Empty
 * input keeps the dialog open and shows a toast chosen by the type flag.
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby.UserHobbyPresenter;
import com.dd2007.app.ijiujiang.R;

public class CustomHobbyDialog extends Dialog {

    public CustomHobbyDialog(@NonNull Context context) {
        super(context);
    }

    public CustomHobbyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private UserHobbyPresenter mPresenter;
        /**
         * Selects the empty-input toast: 1 gives the tag-name message, and any other value,
         * including the default 0 left by the one-argument constructor, gives the user-name
         * message.
         */
        private int type;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        /**
         * The presenter set here receives addHobby when the user confirms non-empty text, so it
         * has to be set before that click.
         */
        public Builder setmPresenter(UserHobbyPresenter mPresenter) {
            this.mPresenter = mPresenter;
            return this;
        }

        public CustomHobbyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final CustomHobbyDialog dialog = new CustomHobbyDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_custom_hobby, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the dialog to the center
            Window dialogWindow = dialog.getWindow();
            // The context has to be an Activity, since its WindowManager supplies the display
            // width used for sizing.
            WindowManager m = ((Activity) context).getWindowManager();
            // The width is 80% of the default display width, truncated by the int cast: a
            // 1079-pixel display gives 863.2, stored as 863.
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            // set the width to 80% of parent
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            // set window parameters
            dialogWindow.setAttributes(p);

            EditText edtHobbyname = layout.findViewById(R.id.edt_username);
            TextView alterView = layout.findViewById(R.id.tv_alter);
            TextView cancelView = layout.findViewById(R.id.tv_cancel);

            alterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces counts as empty, so it shows the
                    // toast and keeps the dialog open.
                    String myHobbyname = edtHobbyname.getText().toString().trim();
                    if (TextUtils.isEmpty(myHobbyname)) {
                        if (type == 1) {
                            ToastUtils.showShort("标签名不能为空");
                        } else {
                            ToastUtils.showShort("用户名不能为空");
                        }
                    } else {
                        mPresenter.addHobby(myHobbyname);
                        dialog.dismiss();
                    }
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            return dialog;
        }
    }
}
