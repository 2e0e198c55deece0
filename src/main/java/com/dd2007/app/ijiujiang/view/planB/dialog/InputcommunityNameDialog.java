/*
 * A centred dialog at 80% of the display width edits a remark. Its field is pre-filled with the
 * string given to setUserInfoBean, and its title is set in code. Unlike the other input dialogs,
 * confirm does no validation. It passes the trimmed text, possibly empty, to the
 * RemarkStateChangeListener supplied to create(), then closes. Cancel only closes.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.dd2007.app.ijiujiang.R;

public class InputcommunityNameDialog extends Dialog {
    public InputcommunityNameDialog(@NonNull Context context) {
        super(context);
    }

    public InputcommunityNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The initial remark text; a null value leaves the field empty.
         */
        private String userInfoBean;

        public Builder setUserInfoBean(String userInfoBean) {
            this.userInfoBean = userInfoBean;
            return this;
        }

        /**
         * The listener is captured by the confirm handler, so a null listener only fails when
         * confirm is pressed.
         */
        public InputcommunityNameDialog create(RemarkStateChangeListener listener) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final InputcommunityNameDialog dialog = new InputcommunityNameDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_input_remark, null);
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
            edtUsername.setText(userInfoBean);
            TextView btnAlter = layout.findViewById(R.id.tv_alter);
            TextView btnCancel = layout.findViewById(R.id.tv_cancel);
            TextView txt_Title = layout.findViewById(R.id.txt_Title);
            // The title is set here rather than taken from the layout, which is shared through
            // dialog_input_remark.
            txt_Title.setText("修改备注");
            btnAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed but otherwise unchecked, so clearing the field reports an empty
                    // string to the listener.
                    String nickname = edtUsername.getText().toString().trim();
                    listener.onRemarkStateChange(nickname);
                    dialog.dismiss();
                }
            });
            // Cancel closes without notifying the listener.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
        /**
         * Callback receiving the confirmed, trimmed remark text; it is called at most once per
         * confirm click.
         */
        public interface RemarkStateChangeListener{
            void onRemarkStateChange(String stateName);
        }
    }


}
