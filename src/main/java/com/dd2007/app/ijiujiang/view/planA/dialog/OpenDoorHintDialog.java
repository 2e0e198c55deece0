/*
 * A confirm/cancel prompt, configured through Builder, that reports the user's choice to an
 * AnDialogItemClick listener together with the stored target id. For the three retry and super
 * target ids defined by OpenDoor, the confirm button shows a countdown driven by a Handler message
 * reposted every second. When the count reaches zero the dialog confirms for the super target,
 * cancels for the others, and dismisses itself. Pressing either button or cancelling removes the
 * pending message so the countdown stops.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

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

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.R;

/**
 * @描述: 开门提示弹窗
 */
public class OpenDoorHintDialog extends Dialog {

    private String hint;
    private String title;
    private String tvConfirmHint;
    private String tvCancelHint;
    /**
     * Called without a null check from the buttons and the countdown, so a listener must be set
     * through the Builder.
     */
    private AnDialogItemClick mAnDialogItemClick;
    private TextView tvConfirm;
    private int anewTime;   //限时确定时间
    private int targetId;
    private Context context;
    /**
     * Each message decrements the count and reposts itself. With anewTime 3, init shows "(3s)",
     * then the messages show 2s, 1s and 0s about a second apart, and at 0 the listener fires.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            anewTime--;
            tvConfirm.setText(tvConfirmHint + "(" + anewTime + "s)");
            if (anewTime == 0) {
                handler.removeMessages(1);
                // At zero the super target is confirmed automatically and the other countdown
                // targets are cancelled.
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

    /**
     * A back-key cancel stops the countdown, so no callback fires after the dialog is gone.
     */
    @Override
    public void cancel() {
        handler.removeMessages(1);
        super.cancel();
    }

    public OpenDoorHintDialog(Builder mBuilder) {
        super(mBuilder.context, R.style.NPDialog);
        this.context = mBuilder.context;
        this.targetId = mBuilder.targetId;
        this.hint = mBuilder.hint;
        this.title = mBuilder.title;
        this.anewTime = mBuilder.anewTime;
        this.tvConfirmHint = mBuilder.tvConfirmHint;
        this.tvCancelHint = mBuilder.tvCancelHint;
        this.mAnDialogItemClick = mBuilder.mAnDialogItemClick;
    }

    /**
     * anewTime defaults to 3 and has no setter, so every countdown starts at 3 seconds; title has
     * no setter either, so the title set in init stays empty.
     */
    public static final class Builder {

        private Context context;
        private int targetId;
        private String hint;
        private String title;
        private String tvConfirmHint;
        private String tvCancelHint;
        private AnDialogItemClick mAnDialogItemClick;
        private int anewTime = 3;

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

        public Builder setItemClickListener(AnDialogItemClick listener) {
            this.mAnDialogItemClick = listener;
            return this;
        }

        public OpenDoorHintDialog build() {
            return new OpenDoorHintDialog(this);
        }
    }

    /**
     * Empty title or cancel text keeps the layout's defaults, while hint and confirm text are
     * applied as given.
     */
    public void init() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(R.layout.dialog_opendoorhint, null);
        this.setContentView(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_alertDialog_UI_TITLE);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_alertDialog_UI_CONTENT);
        tvConfirm = (TextView) view.findViewById(R.id.tv_alertDialog_UI_COMFIRM);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_alertDialog_UI_CANCLE);
        tvContent.setText(hint);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tvCancelHint)) {
            tvCancle.setText(tvCancelHint);
        }

        // Only these three target ids start the timed confirm; any other id shows plain confirm
        // text with no countdown.
        if (targetId == OpenDoor.bleAnewTargetId || targetId == OpenDoor.wifiAnewTargetId || targetId == OpenDoor.superTargetId) {
            //重新开门
            tvConfirm.setText(tvConfirmHint + "(" + anewTime + "s)");
            //计时关闭
            handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            tvConfirm.setText(tvConfirmHint);
        }
        // Both buttons remove the pending countdown message before calling the listener, so the
        // listener is not called a second time when the count reaches zero.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeMessages(1);
                mAnDialogItemClick.anDialogComfirm(targetId);
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeMessages(1);
                mAnDialogItemClick.anDialogCancle(targetId);
                dismiss();
            }
        });
        //获取弹窗所在的窗体
        Window dialogWindow = this.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体宽度
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //点击外面不消失
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * 弹窗点击事件相应
     */
    public interface AnDialogItemClick {
        /**
         * 点击确定回调
         */
        void anDialogComfirm(int tag);

        /**
         * 点击取消回调
         */
        void anDialogCancle(int tag);
    }
}
