/*
 * Asks the user to confirm or cancel a door-open step, with an optional countdown that answers
 * automatically. A Builder collects the context, target id, hint, button labels and callback, and
 * build passes them to the constructor. On show, init fills the texts. For the OpenDoor retry and
 * super target ids it shows the remaining seconds on the confirm button and posts one message per
 * second to the Handler. At zero the handler confirms for the super target id and cancels for the
 * others, then dismisses. Button taps and cancel remove pending ticks first.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.R;

/**
 * description:开门提示的dialog展示类
 */
public class OpenDoorHintDialog extends Dialog {

    private Context context;
    /**
     * Passed back unchanged to both callbacks, and it also decides whether a countdown runs and
     * which answer it gives.
     */
    private int targetId;
    private String hint;
    /**
     * When empty, the title view keeps its layout text.
     */
    private String title;

    private String tvConfirmHint;//确定按钮显示的文字
    private String tvCancelHint;//取消按钮显示的文字

    /**
     * Every button tap and the final countdown tick call this, so it must be set before the dialog
     * is shown.
     */
    private AnDialogItemClick mAnDialogItemClick;//点击事件回调类

    /**
     * Seconds left, decremented once per tick.
     */
    private int anewTime;//倒计时秒数
    private TextView tvConfirm;

    public OpenDoorHintDialog(Builder builder) {
        super(builder.context, R.style.NPDialog);
        this.context = builder.context;
        this.targetId = builder.targetId;
        this.hint = builder.hint;
        this.title = builder.title;
        this.anewTime = builder.anewTime;
        this.tvConfirmHint = builder.tvConfirmHint;
        this.tvCancelHint = builder.tvCancelHint;
        this.mAnDialogItemClick = builder.mAnDialogItemClick;
    }

    /**
     * Each tick subtracts one and refreshes the label. With the default 3, the label starts at
     * "(3s)", then shows 2 at 1 s, 1 at 2 s and 0 at 3 s, when the callback fires and the dialog
     * dismisses.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            anewTime = anewTime - 1;
            tvConfirm.setText(tvConfirmHint + "(" + anewTime + "s)");
            if (anewTime == 0) {
                handler.removeMessages(1);
                // At zero the super target is confirmed automatically, while the two retry targets
                // are cancelled automatically.
                if (targetId == OpenDoor.superTargetId) {
                    mAnDialogItemClick.anDialogComfirm(targetId);
                } else {
                    mAnDialogItemClick.anDialogCancle(targetId);
                }
                dismiss();
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_opendoorhint, null);

        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_alertDialog_UI_TITLE);
        TextView tv_alertDialog_message = (TextView) view.findViewById(R.id.tv_alertDialog_UI_CONTENT);

        tvConfirm = (TextView) view.findViewById(R.id.tv_alertDialog_UI_COMFIRM);
        TextView tvCancel = view.findViewById(R.id.tv_alertDialog_UI_CANCLE);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();

        tv_alertDialog_message.setText(hint);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tvCancelHint)) {
            tvCancel.setText(tvCancelHint);
        }

        // Only these three ids count down; any other id shows the plain label and waits for a tap.
        if (targetId == OpenDoor.bleAnewTargetId || targetId == OpenDoor.wifiAnewTargetId || targetId == OpenDoor.superTargetId) {
            tvConfirm.setText(tvConfirmHint + "(" + anewTime + "s)");
            handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            tvConfirm.setText(tvConfirmHint);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Removing the pending tick stops the countdown, so it cannot call the listener
                // again after this tap.
                handler.removeMessages(1);
                mAnDialogItemClick.anDialogComfirm(targetId);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handler.removeMessages(1);
                mAnDialogItemClick.anDialogCancle(targetId);
                dismiss();
            }
        });

        // Sets the width to 80% of the screen pixels, for example 720 px becomes 576 px.
        p.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(p);
        // Outside taps are ignored, so only the buttons or the back press through cancel close the
        // dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void cancel() {
        // A back press cancels the dialog; stop the countdown so no tick fires a callback later.
        handler.removeMessages(1);
        super.cancel();
    }

    /**
     * 全局点击回调接口
     */
    public interface AnDialogItemClick {
        /**
         * Receives the target id so one listener can serve several dialogs.
         */
        void anDialogComfirm(int targetId);

        void anDialogCancle(int targetId);
    }

    /**
     * 数据解耦和业务解耦，在Activity中完成拼接赋值
     */
    public static final class Builder {

        private Context context;
        private int targetId;
        private String hint;
        private String tvConfirmHint;
        private String tvCancelHint;
        private String title;

        /**
         * Countdown length copied into the dialog's remaining seconds.
         */
        private int anewTime = 3;//倒计时时间，默认3秒种

        private AnDialogItemClick mAnDialogItemClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTvConfirmHint(String tvConfirmHint) {
            this.tvConfirmHint = tvConfirmHint;
            return this;
        }

        public Builder setTvCancelHint(String tvCancelHint) {
            this.tvCancelHint = tvCancelHint;
            return this;
        }

        public Builder setItemClickListener(AnDialogItemClick anDialogItemClick) {
            mAnDialogItemClick = anDialogItemClick;
            return this;
        }

        /**
         * Only constructs the dialog; the views and countdown are set up when it is shown and
         * onCreate runs.
         */
        public OpenDoorHintDialog build() {
            return new OpenDoorHintDialog(this);
        }
    }

}
