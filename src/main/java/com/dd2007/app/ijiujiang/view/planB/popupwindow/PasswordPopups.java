/*
 * Lets the user view a device password after entering a verification code. The popup registers
 * itself in MyKeysListNewActivity's static listener, so the screen's result reaches this instance
 * through showCode. The constructor needs a MyKeysListNewActivity as context, because confirm
 * casts it to reach the presenter's getMm. On success showCode switches the view to six
 * single-character fields. On failure it shows the message and closes, except for the wrong-code
 * message, which leaves the popup open for another try.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.CodeInterface;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.example.gjylibrary.GjySerialnumberLayout;

public class PasswordPopups extends BasePopupWindow implements CodeInterface {
    /**
     * Sent to the presenter with the entered code and the user's phone.
     */
    private String mDeviceNumber = "";
    private Context context;
    TextView title;
    RelativeLayout llPhone;
    LinearLayout llMm;
    TextView m1;
    TextView m2;
    TextView m3;
    TextView m4;
    TextView m5;
    TextView m6;
    GjySerialnumberLayout verificationCode;
    /**
     * The latest value reported by the code input; it stays empty until that input reports one.
     */
    String mCode = "";


    @Override
    public void showCode(boolean isFalg, String code) {
        if (isFalg) {
            title.setText("查看密码");
            llPhone.setVisibility(View.GONE);
            verificationCode.setVisibility(View.GONE);
            llMm.setVisibility(View.VISIBLE);
            m1.setText(String.valueOf(code.charAt(0)));
            m2.setText(String.valueOf(code.charAt(1)));

            m3.setText(String.valueOf(code.charAt(2)));
            m4.setText(String.valueOf(code.charAt(3)));
            m5.setText(String.valueOf(code.charAt(4)));
            m6.setText(String.valueOf(code.charAt(5)));
        } else {
            ToastUtils.showShort(code);
            // Only the exact wrong-code message keeps the popup open; any other failure text is
            // toasted and closes it.
            if(!"验证码不正确".equals(code)){
                dismiss();
            }

        }
    }

    public interface ClickListener {

    }

    public ClickListener Click;

    public void setClickListener(ClickListener Click) {
        this.Click = Click;
    }


    public PasswordPopups(Context context, String carNumber, String mDeviceNumber) {

        super(context);
        this.context = context;
        this.mDeviceNumber = mDeviceNumber;
        init(R.layout.popup_password);
        // The static field holds one popup at a time, so each new instance replaces the previous
        // one as the receiver of showCode.
        MyKeysListNewActivity.listener = this;
    }


    @Override
    public void init(int layout) {
        super.init(layout);

        title = mMenuView.findViewById(R.id.title);
        TextView tv_phone = mMenuView.findViewById(R.id.tv_phone);
        TextView sure = mMenuView.findViewById(R.id.sure);
        TextView reSend = mMenuView.findViewById(R.id.reSend);
        ImageView close = mMenuView.findViewById(R.id.close);
        llPhone = mMenuView.findViewById(R.id.ll_phone);
        llMm = mMenuView.findViewById(R.id.ll_mm);
        m1 = mMenuView.findViewById(R.id.m1);
        m2 = mMenuView.findViewById(R.id.m2);
        m3 = mMenuView.findViewById(R.id.m3);
        m4 = mMenuView.findViewById(R.id.m4);
        m5 = mMenuView.findViewById(R.id.m5);
        m6 = mMenuView.findViewById(R.id.m6);
        verificationCode = mMenuView.findViewById(R.id.verification_code);

        // The lambda parameter shadows the field, so this.mCode is needed to store it.
        verificationCode.setOnInputListener(mCode -> {
            this.mCode = mCode;
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
        // Confirm closes the popup and asks for the password with the entered code and the
        // user's phone, as sendMsg does; the answer opens a new popup through the screen's showMm.
        sure.setOnClickListener(v -> {
            dismiss();
            ((MyKeysListNewActivity) context).mPresenter.getMm(mCode, BaseApplication.getUser_2().getPhone(), mDeviceNumber);
        });
        //设置弹出窗口可获取焦点
        this.setFocusable(true);
    }
}
