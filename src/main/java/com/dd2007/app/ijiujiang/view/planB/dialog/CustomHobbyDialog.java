/*
 * Builds a centered dialog where the user types a name and either confirms or cancels. Builder
 * collects the context, an optional type and the presenter. create() inflates the layout, sizes
 * the window and wires both buttons. On confirm, the trimmed text goes to the presenter's addHobby
 * and the dialog closes. Empty input leaves the dialog open and shows a toast whose wording
 * depends on type.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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
        /**
         * Only the value 1 selects the tag-name toast on empty input. Any other value selects the
         * username toast, including the default 0 left by the one-argument constructor.
         */
        private int type;

        /**
         * Set through setmPresenter. The confirm handler calls it directly whenever the input is
         * non-empty, so it has to be assigned before the dialog is shown.
         */
        private UserHobbyPresenter mPresenter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setmPresenter(UserHobbyPresenter mPresenter) {
            this.mPresenter = mPresenter;
            return this;
        }

        /**
         * The context must be an Activity, because it is cast to one to reach the WindowManager
         * for sizing.
         */
        public CustomHobbyDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomHobbyDialog dialog = new CustomHobbyDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_custom_hobby, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // Width is 80% of the display width, truncated to int; for example, a 1080 px display
            // gives 864 px. Height follows the content's WRAP_CONTENT.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(p);


            final EditText edtHobbyname = (EditText) layout.findViewById(R.id.edt_username);
            TextView alterView = (TextView) layout.findViewById(R.id.tv_alter);
            TextView cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
            alterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Trimming makes whitespace-only input count as empty. For example, "  "
                    // becomes "" and triggers the toast instead of reaching the presenter.
                    String hobbyName = edtHobbyname.getText().toString().trim();
                    if (TextUtils.isEmpty(hobbyName)) {
                        if (type == 1){
                            ToastUtils.showShort("标签名不能为空");
                        }else {
                            ToastUtils.showShort("用户名不能为空");
                        }
                    } else {
                        mPresenter.addHobby(hobbyName);
                        // Dismissal happens only after the name is handed off. On empty input the
                        // dialog stays open so the user can correct the text.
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
