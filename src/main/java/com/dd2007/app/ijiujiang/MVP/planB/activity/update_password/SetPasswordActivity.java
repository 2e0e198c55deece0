/*
 * Collects a password twice and sends it for one of five flows chosen by the page_type extra:
 * register, forgotten password, change pay password, change login password, or set pay password.
 * onCreate reads page_type and a serialized SetPswRequest from the intent. initViews retitles and
 * reconfigures the two fields to match the flow. onClick checks length and equality, writes both
 * entries into that same request and hands it to the presenter. The presenter answers through
 * isTrue, which broadcasts EventSetPassword and closes, or isLoginTrue, which opens login after
 * registration.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventSetPassword;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseActivity<SetPasswordContract.View, SetPasswordPresenter> implements SetPasswordContract.View {


    /**
     * These view fields are assigned by SetPasswordActivity_ViewBinding, not in this class, and
     * are set back to null when the binding is unbound.
     */
    EditText edtPassword;
    ImageView ivIsHide;
    EditText edtPassword2;
    ImageView ivIsHide2;
    Button btnConfirm;
    TextView tvHint;
    EditText edtRecommendCode;
    RelativeLayout rlRecommendCode;

    //从上级页面获取的类型
    private int pageType = 0;

    //保存修改密码所需的信息的实体类
    private SetPswRequest setPswRequest;

    //小眼睛的状态
    private Boolean showPassword = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent. 0 matches no case, so initViews keeps the
        // layout's hints, and confirm checks the 8 to 15 character rule but the inner switch then
        // sends nothing.
        pageType = getIntent().getIntExtra("page_type", 0);
        // onClick fills in only the passwords and the recommend code, so any other field the model
        // sends, such as the phone, must already be in the object passed in.
        setPswRequest = (SetPswRequest) getIntent().getSerializableExtra("setPswBean");
        // pageType and setPswRequest are read before setView, so any view setup it triggers
        // already sees them.
        setView(R.layout.activity_set_password);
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
        // 10003 and 10005 are the pay-password pages: both cap input at six characters, use the
        // numeric keyboard and mask the text. The other cases change only the title and hints.
        switch (pageType) {
            case 10001:
                setTopTitle(R.string.register);
                edtPassword.setHint("请输入您的密码");
                edtPassword2.setHint("请确认您的密码");
                break;
            case 10002:
                setTopTitle(R.string.forget_password);
                edtPassword.setHint("请输入您的新密码");
                edtPassword2.setHint("请确认您的新密码");
                break;
            case 10003:
                setTopTitle(R.string.update_pay_password);
                edtPassword.setHint("请输入您的支付密码");
                edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword2.setHint("请确认您的支付密码");
                edtPassword2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPassword2.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Masking is applied after the input type is set, so the pay fields start hidden
                // with a numeric keyboard.
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                edtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                break;
            case 10004:
                setTopTitle(R.string.update_password);
                edtPassword.setHint("请输入您的新密码");
                edtPassword2.setHint("请确认您的新密码");
                break;
            case 10005:
                setTopTitle(R.string.set_pwd);
                edtPassword.setHint("请输入您的支付密码");
                edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword2.setHint("请确认您的支付密码");
                edtPassword2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPassword2.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                edtPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                break;

        }
    }

    @Override
    protected void initEvents() {

    }

    public void onClick(View v) {
        // A fast repeat tap on the same view id is dropped when DoubleClick.isFastClick returns
        // false. This check is separate from the debouncing listener set in the binding.
        if (!DoubleClick.isFastClick(v.getId()))
            return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_is_hide:
                pwdShow(edtPassword, ivIsHide);
                break;
            case R.id.iv_is_hide2:
                pwdShow(edtPassword2, ivIsHide2);
                break;
            case R.id.btn_confirm:
                // Pay-password pages need exactly six characters after trimming and never read the
                // recommend code. The break leaves the switch before the login-password branch.
                if (pageType == 10003 || pageType == 10005) {
                    if (getPsw().length() == 6) {
                        if (getPsw().equals(getPsw2())) {
                            tvHint.setVisibility(View.GONE);
                            // Both entries are stored even though they are equal, because the
                            // model sends them as password and confirmPassword.
                            setPswRequest.setPwd(getPsw());
                            setPswRequest.setPwds(getPsw2());
                            mPresenter.updataPayPassword(setPswRequest);
                        } else {
                            showHint(ErrorBean.PSW_UNLIKE);
                        }
                    } else {
                        showHint(ErrorBean.PAY_PSW_ILLEGAL);
                    }
                    break;
                } else {
                    // Accepts 8 to 15 characters after trimming: "abcdefgh" (8) passes, "abcdefg"
                    // (7) shows PSW_ILLEGAL, and a 16-character entry also fails.
                    if (getPsw().length() > 7 && getPsw().length() < 16) {
                        if (getPsw().equals(getPsw2())) {
                            tvHint.setVisibility(View.GONE);
                            setPswRequest.setPwd(getPsw());
                            setPswRequest.setPwds(getPsw2());
                            // The recommend code is stored even when the field is empty.
                            setPswRequest.setRecommendCode(edtRecommendCode.getText().toString().trim());
                            // Forgot-password (10002) and change-password (10004) share
                            // updataPassword. Any other pageType reaches this switch, hides the
                            // hint and sends nothing.
                            switch (pageType) {
                                case 10001:
                                    mPresenter.register(setPswRequest);//注册接口
                                    break;
                                case 10002:
                                case 10004:
                                    mPresenter.updataPassword(setPswRequest);//更新密码
                                    break;
                            }
                        } else {
                            showHint(ErrorBean.PSW_UNLIKE);
                        }
                    } else {
                        showHint(ErrorBean.PSW_ILLEGAL);
                    }
                }
                break;
        }
    }

    /**
     * Switches one field and its eye icon between visible and masked text. showPassword is taken
     * from the field's own state, so the first tap on each field reveals.
     */
    public void pwdShow(EditText pwd, ImageView iv) {
        // Any transformation other than HideReturnsTransformationMethod, including none, counts as
        // masked, so a tap on such a field reveals it.
        showPassword = !(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        if (showPassword) {
            //显示密码
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwd.setSelection(pwd.getText().length());//光标跳到末尾
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword = !showPassword;
        } else {
            //不显示密码
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwd.setSelection(pwd.getText().length());//光标跳到末尾
            iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword = !showPassword;
        }
    }

    /**
     * The message stays visible until a later confirm passes both checks and hides it again.
     */
    public void showHint(String hint) {
        tvHint.setText(hint);
        tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void isTrue(String message) {
        // Broadcasts success on the default EventBus so subscribers elsewhere can react, then
        // shows the message and closes this page.
        EventBus.getDefault().post(new EventSetPassword(true));
        showMsg(message);
        finish();
    }

    @Override
    public void isLoginTrue(String user_id) {
        //注册
        showMsg("注册成功");
        //跳转到登录界面
        Intent intent = new Intent(this, LoginNewActivity.class);
        // CLEAR_TOP reuses a LoginNewActivity already in the back stack and removes the pages
        // above it, so the registration screens do not stay behind login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The new user's id is passed under "userId" for the login page to read.
        intent.putExtra("userId", user_id);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPasswordSuccess() {

    }

    public String getPsw() {
        // Both getters trim, so surrounding spaces never count toward the length checks and are
        // never sent.
        return edtPassword.getText().toString().trim();
    }

    public String getPsw2() {
        return edtPassword2.getText().toString().trim();
    }
}
