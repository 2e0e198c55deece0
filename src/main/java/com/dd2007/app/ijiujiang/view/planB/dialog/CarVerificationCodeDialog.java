/*
 * Builds a verification-code dialog that shows a masked phone number, a code entry view, and a
 * resend label with a one-second countdown. Builder.create inflates the layout, wires the buttons
 * to a RemarkStateChangeListener and starts the countdown. The Builder keeps the timer and the
 * dialog, so setNum can restart the countdown and getDialog can return the dialog later. Resend
 * and confirm only report to the listener, and neither closes the dialog nor restarts the timer
 * itself.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.view.VerifyCodeView;

/**
 * 车位-验证码弹框布局
 */

public class CarVerificationCodeDialog extends Dialog {

    public CarVerificationCodeDialog(@NonNull Context context) {
        super(context);
    }

    public CarVerificationCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private CarVerificationCodeDialog dialog;
        private String carPhone = "";
        /**
         * This is the number the resend label shows on the next tick; each tick reads it and then
         * lowers it by one.
         */
        private int num = 60;
        private CountDownTimer cdt;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores the new count. Once create has made the timer, it also restarts the timer from a
         * full 60 seconds, so the label counts down from this value; before create, only the value
         * is stored.
         */
        public void setNum(int num) {
            this.num = num;
            if (ObjectUtils.isNotEmpty(cdt)) {
                cdt.cancel();
                cdt.start();
            }
        }

        public void setCarPhone(String carPhone) {
            this.carPhone = carPhone;
        }

        public CarVerificationCodeDialog create(RemarkStateChangeListener listener) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CarVerificationCodeDialog dialog = new CarVerificationCodeDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_verification_code_car, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            // The context must be an Activity, because its WindowManager is used to size the
            // window to 90% of the screen width.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            wl.width = (int) (m.getDefaultDisplay().getWidth() * 0.90);
            window.setAttributes(wl);

            TextView btn_confirm = (TextView) layout.findViewById(R.id.btn_confirm);
            TextView txt_code_car_phone = (TextView) layout.findViewById(R.id.txt_code_car_phone);
            TextView txt_code_car_send = (TextView) layout.findViewById(R.id.txt_code_car_send);
            VerifyCodeView verify_code_view = (VerifyCodeView) layout.findViewById(R.id.verify_code_view);

            //设置界面显示
            String phonePromat = carPhone;
            // Only 11-character numbers are masked, with characters 4 to 7 replaced, so
            // "abcdefghijk" becomes "abc****hijk"; other lengths are shown unchanged.
            if (phonePromat.length() == 11)
                phonePromat = phonePromat.substring(0, 3) + "****" + phonePromat.substring(7);
            txt_code_car_phone.setText("已向"+phonePromat+"发送验证码");
            txt_code_car_send.setText("重新发送(60)");

            //重新发送
            txt_code_car_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRemarkStateChange();
                }
            });
            //点击确认
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String code_car = verify_code_view.getEditContent();
                    // Passes the code view's current content to the listener, and the dialog stays
                    // open until the caller dismisses it.
                    listener.onRemarkStateChangeReturn(code_car);
                }
            });

            // Sixty one-second ticks. With num at 60, the first tick shows 60 and leaves num at
            // 59, and onFinish drops the number from the label.
            cdt = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    int nowNum = num--;
                    txt_code_car_send.setText("重新发送(" + nowNum + ")");
                }

                @Override
                public void onFinish() {
                    txt_code_car_send.setText("重新发送");
                }
            };
            cdt.start();
            this.dialog = dialog;

            return dialog;
        }

        /**
         * Returns null until create has run.
         */
        public CarVerificationCodeDialog getDialog() {
            return dialog;
        }


        //接口回调
        public interface RemarkStateChangeListener {
            void onRemarkStateChange();
            void onRemarkStateChangeReturn(String code_car);
        }

    }

}
