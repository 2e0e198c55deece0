/*
 * Builds a centered yes/no dialog that asks the user to confirm switching a smart meter off or on.
 * Builder collects the message and an OnDialogSelectClickListener through chained setters. create
 * then inflates the layout, sets the window to 70 percent of the display width and wires both
 * buttons. Either button reports the choice to the listener as true or false and then dismisses,
 * so each button press yields one answer. Closing the dialog any other way reports nothing,
 * because only the two button listeners call the callback.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;

/**
 * 描述：智能电表拉闸、合闸提示对话框
 */
public class SmartMeterSwitchDialog extends Dialog {
    public SmartMeterSwitchDialog(@NonNull Context context) {
        super(context);
    }

    public SmartMeterSwitchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Receives true when the confirm button is tapped and false when the cancel button is tapped.
     */
    public interface OnDialogSelectClickListener{
        void dialogSelect(boolean select);
    }
    public static class Builder{
        private Context context;
        private String title, content;
        private OnDialogSelectClickListener mListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * The click handlers read this field from the Builder when a click happens, not when
         * create runs. A listener set on the same Builder after create still takes effect.
         */
        public Builder setmListener(OnDialogSelectClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        /**
         * As with the other builder, the context must be an Activity for the window-manager cast
         * below.
         */
        public SmartMeterSwitchDialog create(){
            // 获取布局inflater
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 初始化自定义样式dialog
            final SmartMeterSwitchDialog dialog = new SmartMeterSwitchDialog(context,R.style.NPDialog);
            // 将布局设置给dialog
            View layout = inflater.inflate(R.layout.dialog_smart_meter_switch, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            //设置dialog宽度
            Window window = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // On a 1080-pixel-wide display this gives 756 pixels, since the fraction is truncated
            // to int.
            lp.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.7);
            window.setAttributes(lp);

            TextView tv_title= layout.findViewById(R.id.tv_alertDialog_ui_title);
            TextView tv_content = layout.findViewById(R.id.tv_alertDialog_ui_content);
            TextView tv_yes = layout.findViewById(R.id.tv_alertDialog_ui_comfirm);
            TextView tv_no = layout.findViewById(R.id.tv_alertDialog_ui_cancle);

            // An empty or null title falls back to 提示, and empty content falls back to 提示内容, so
            // neither text view is left blank.
            tv_title.setText(TextUtils.isEmpty(title)?"提示":title);
            tv_content.setText(TextUtils.isEmpty(content)?"提示内容":content);

            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm answer is delivered before dismiss, while the dialog is still
                    // attached.
                    mListener.dialogSelect(true);
                    dialog.dismiss();
                }
            });
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.dialogSelect(false);
                    dialog.dismiss();
                }
            });
            return dialog;


        }

    }

}
