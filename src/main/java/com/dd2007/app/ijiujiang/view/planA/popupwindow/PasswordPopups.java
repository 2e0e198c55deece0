/*
 * Popup that asks for a verification code and then shows a six-character device password. The
 * constructor inflates popup_password through init and stores itself in MyKeysListNewActivity's
 * static listener field; the code typed into the GjySerialnumberLayout is kept in mCode and sent
 * by the confirm button through the activity's presenter together with mDeviceNumber. showCode,
 * from CodeInterface, either switches the layout from code entry to the six password boxes or
 * shows the error text as a toast.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.CodeInterface;
import com.dd2007.app.ijiujiang.R;
import com.example.gjylibrary.GjySerialnumberLayout;

public class PasswordPopups extends BasePopupWindow implements CodeInterface {
    LinearLayout llMm;
    RelativeLayout llPhone;
    TextView m1;
    TextView m2;
    TextView m3;
    TextView m4;
    TextView m5;
    TextView m6;
    TextView title;
    GjySerialnumberLayout verificationCode;

    /**
     * Device number passed to getMm on confirm.
     */
    private String mDeviceNumber = "";
    /**
     * Empty until the input listener fires, so confirming before typing sends an empty code.
     */
    String mCode = "";
    private Context context;

    @Override
    public void showCode(boolean boo,String result) {
            // On success result must hold at least six characters, one per box; a shorter string
            // throws StringIndexOutOfBoundsException at the first missing index.
            if (boo){
                title.setText("查看密码");
                llPhone.setVisibility(View.GONE);
                verificationCode.setVisibility(View.GONE);
                llMm.setVisibility(View.VISIBLE);
                m1.setText(String.valueOf(result.charAt(0)));
                m2.setText(String.valueOf(result.charAt(1)));
                m3.setText(String.valueOf(result.charAt(2)));
                m4.setText(String.valueOf(result.charAt(3)));
                m5.setText(String.valueOf(result.charAt(4)));
                m6.setText(String.valueOf(result.charAt(5)));
            }else {
                ToastUtils.showShort(result);
                // On failure the popup stays open only for the incorrect-code message, so the user
                // can type again; any other error closes it.
                if (!"验证码不正确".equals(result)){
                    dismiss();
                }
            }

    }
    public PasswordPopups(Context context,String uid,String deviceNumber) {
        super(context);
        this.context = context;
        mDeviceNumber = deviceNumber;
        init(R.layout.popup_password);
        // The listener field is static on the activity, so the most recently built PasswordPopups
        // replaces any earlier one.
        MyKeysListNewActivity.listener = this;
    }

    @Override
    public void init(int layoutID) {
        // Runs before the lookups below, which all read mMenuView.
        super.init(layoutID);
        setAnimationStyle(R.style.NPDialog);
        title = (TextView) mMenuView.findViewById(R.id.title);
        /**
         * 初始化控件
         */
        TextView tvPhone = (TextView)mMenuView.findViewById(R.id.tv_phone);
        TextView sure = (TextView)mMenuView.findViewById(R.id.sure);
        TextView reSend = (TextView)mMenuView.findViewById(R.id.reSend);
        ImageView close = (ImageView)mMenuView.findViewById(R.id.close);
        llPhone = (RelativeLayout)mMenuView.findViewById(R.id.ll_phone);
        llMm = (LinearLayout) mMenuView.findViewById(R.id.ll_mm);
        m1 = (TextView) mMenuView.findViewById(R.id.m1);
        m2 = (TextView) mMenuView.findViewById(R.id.m2);
        m3 = (TextView) mMenuView.findViewById(R.id.m3);
        m4 = (TextView) mMenuView.findViewById(R.id.m4);
        m5 = (TextView) mMenuView.findViewById(R.id.m5);
        m6 = (TextView) mMenuView.findViewById(R.id.m6);


        verificationCode = (GjySerialnumberLayout)mMenuView.findViewById(R.id.verification_code);
        // The latest entered code is kept in mCode; the confirm button sends it.
        verificationCode.setOnInputListener(inputcontent -> {
            mCode = inputcontent;
            System.out.println("内容是:" + inputcontent);
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
        sure.setOnClickListener(v -> {
            // The confirm button closes the popup and asks for the password with the entered code;
            // the answer opens a new popup through the screen's showMm.
            dismiss();
            ((MyKeysListNewActivity) context).mPresenter.getMm(mCode, "", mDeviceNumber);
        });
        setFocusable(true);
    }
}
