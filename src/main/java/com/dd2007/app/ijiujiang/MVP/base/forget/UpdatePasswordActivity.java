/*
 * Takes a new password twice and submits it through the set-password presenter. onCreate reads the
 * page type and the request object from the intent, and initViews changes the title and hints only
 * for page type 10004. onClick ignores taps that DoubleClick rejects. It then either switches one
 * field's masking through pwdShow, or checks length and equality and writes both values into the
 * request before calling updataPassword. A failed check is shown in tvHint rather than sent, and
 * the presenter's isTrue callback shows its message and closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.update_password.SetPasswordContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.update_password.SetPasswordPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;

/**
 * 修改密码：ForgetPwdActivity 校验短信验证码后进入（page_type 10004，setPswBean 带手机号与验证码），
 * 输入两次新密码后提交 UpdatePassword，成功后提示并关闭。
 */
public class UpdatePasswordActivity extends BaseActivity<SetPasswordContract.View, SetPasswordPresenter> implements SetPasswordContract.View {

    EditText edtPassword;
    ImageView ivIsHide;
    EditText edtPassword2;
    ImageView ivIsHide2;
    Button btnConfirm;
    TextView tvHint;

    //从上级页面获取的类型
    private int pageType = 0;

    //保存修改密码所需的信息的实体类
    private SetPswRequest setPswRequest;

    //两个输入框小眼睛的状态，true 时下一次点击显示密码
    private boolean showPassword = true;
    private boolean showPassword2 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getIntent().getIntExtra("page_type", 0);
        setPswRequest = (SetPswRequest) getIntent().getSerializableExtra("setPswBean");
        setView(R.layout.activity_update_password);
    }

    @Override
    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setStatusColor(R.color.white);
        setTitleColor(R.color.labelText282828);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Any other page type keeps the title and hints from the layout.
        if (pageType == 10004) {
            setTopTitle(R.string.update_password);
            edtPassword.setHint("请输入您的新密码");
            edtPassword2.setHint("请确认您的新密码");
        }
    }

    @Override
    protected void initEvents() {

    }

    public void onClick(View v) {
        // A tap for which isFastClick reports false is dropped before any branch runs.
        if (!DoubleClick.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.iv_is_hide:
                // The returned flag is stored so the next tap on the same icon does the opposite:
                // starting from true, the first tap unmasks the field and stores false.
                showPassword = pwdShow(edtPassword, ivIsHide, showPassword);
                break;
            case R.id.iv_is_hide2:
                showPassword2 = pwdShow(edtPassword2, ivIsHide2, showPassword2);
                break;
            case R.id.btn_confirm:
                // 8 to 15 characters after trimming, both fields equal.
                if (getPsw().length() > 7 && getPsw().length() < 16) {
                    // Both values are trimmed before comparison, so " abc12345" and "abc12345"
                    // count as the same password.
                    if (getPsw().equals(getPsw2())) {
                        tvHint.setVisibility(View.GONE);
                        // The request carries both copies, which are equal at this point.
                        setPswRequest.setPwd(getPsw());
                        setPswRequest.setPwds(getPsw2());
                        mPresenter.updataPassword(setPswRequest);//更新密码
                    } else {
                        showHint(ErrorBean.PSW_UNLIKE);
                    }
                } else {
                    // Reached for a 7-character or a 16-character entry, as well as for an empty
                    // one.
                    showHint(ErrorBean.PSW_ILLEGAL);
                }
                break;
        }
    }

    /**
     * Switches one field and its eye icon between visible and masked text and returns the state
     * for the next tap.
     */
    private boolean pwdShow(EditText pwd, ImageView iv, boolean show) {
        if (show) {
            //显示密码
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
        } else {
            //不显示密码
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
        }
        pwd.setSelection(pwd.getText().length());//光标跳到末尾
        return !show;
    }

    public void showHint(String hint) {
        tvHint.setText(hint);
        tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void isTrue(String message) {
        showMsg(message);
        finish();
    }

    /**
     * Left empty; this screen only reacts to isTrue.
     */
    @Override
    public void isLoginTrue(String userID) {

    }

    @Override
    public void setPasswordSuccess() {

    }

    public String getPsw() {
        // Trimming means leading and trailing spaces are neither counted in the length check nor
        // sent.
        return edtPassword.getText().toString().trim();
    }

    public String getPsw2() {
        return edtPassword2.getText().toString().trim();
    }
}
