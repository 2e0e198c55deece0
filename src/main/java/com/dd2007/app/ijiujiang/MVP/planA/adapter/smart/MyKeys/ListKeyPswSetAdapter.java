/*
 * Lists the user's properties with their door-open password and forwarding mobile. It lets owner
 * rows edit and save both values, then hands the saved item to the presenter. Each row binds
 * read-only. The action label's own text acts as the edit-or-save state. Saving validates both
 * fields, writes them back into the bean and calls updateOpenPasswordAndMobile. A separate eye
 * icon switches the password field between masked and plain text.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class ListKeyPswSetAdapter extends BaseQuickAdapter<PropertyMsgResponse.DataBean, BaseViewHolder> {

    private final KeyPasswordSetPresenter mPresenter;

    public ListKeyPswSetAdapter(KeyPasswordSetPresenter keyPasswordSetPresenter) {
        super(R.layout.listitem_key_pws_set, null);
        this.mPresenter = keyPasswordSetPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyMsgResponse.DataBean item) {

        // Reset on every bind because rows are recycled: the label goes back to the edit state and
        // stays hidden unless the sign below is "owner".
        TextView tvUpdata = helper.getView(R.id.tv_updata);
        tvUpdata.setText("编辑");
        tvUpdata.setVisibility(View.GONE);
        String sign = "";
        // The sign picks a role suffix that is appended to the property name, and only "owner"
        // shows the edit action. A sign matching no case leaves the suffix empty.
        switch (item.getSign()) {
            case "owner":
                sign = "（业主）";
                tvUpdata.setVisibility(View.VISIBLE);break;
            case "ownerMember":
                sign = "（家庭成员）";break;
            case "tenant":
                sign = "（租户）";break;
            case "tenantMember":
                sign = "（租户家庭成员）";break;
        }
        helper.setText(R.id.tv_property, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + sign);
        EditText edtPassword = helper.getView(R.id.edt_password);
        EditText edtPhone = helper.getView(R.id.edt_phone);
        TextView tvPasswordHint = helper.getView(R.id.tv_password_hint);
        TextView tvMobileHint = helper.getView(R.id.tv_mobile_hint);
        //业主本人返回数据不一样
        if ("owner".equals(item.getSign())) {
            // Owner rows show the stored values as they are, even when empty. Other rows replace
            // an empty value with a not-set message.
            edtPassword.setText(item.getOpenPassword());
            edtPhone.setText(item.getTurnMobile());
        } else {
            if (TextUtils.isEmpty(item.getOpenPassword())) {
                edtPassword.setText("业主未设置");
            } else {
                edtPassword.setText(item.getOpenPassword());
            }

            if (TextUtils.isEmpty(item.getTurnMobile())) {
                edtPhone.setText("业主未设置");
            } else {
                edtPhone.setText(item.getTurnMobile());
            }
        }

        // Both fields stay disabled until the edit label is tapped, so non-owner rows, which never
        // show the label, stay read-only.
        edtPassword.setEnabled(false);
        edtPhone.setEnabled(false);
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap switches the label to save and enables the fields. The next tap
                // validates and, if both checks pass, switches back and sends the update.
                if ("编辑".equals(tvUpdata.getText().toString())) {
                    tvUpdata.setText("保存");
                    edtPassword.setEnabled(true);
                    edtPhone.setEnabled(true);
                } else {
                    String password = edtPassword.getText().toString().trim();
                    String mobile = edtPhone.getText().toString().trim();
                    // An empty password is accepted and saved as empty. A non-empty one must be at
                    // least 6 characters and pass AppTools.checkPassword. For example, "12345"
                    // shows the length hint and returns, leaving the row in the save state for
                    // correction.
                    if (!TextUtils.isEmpty(password)) {
                        if (password.length()<6) {
                            tvPasswordHint.setVisibility(View.VISIBLE);
                            tvPasswordHint.setText("请输入6位数的密码");
                            return;
                        }else if(!AppTools.checkPassword(password)){
                            tvPasswordHint.setVisibility(View.VISIBLE);
                            tvPasswordHint.setText("密码过于简单");
                            return;
                        }else {
                            tvPasswordHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvPasswordHint.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(mobile)) {
                        // A non-empty mobile must be exactly 11 characters and start with "1". For
                        // example, "13800000000" passes, while a 10-digit number or one starting
                        // with "2" shows the hint and keeps the row editable.
                        if(mobile.length()!=11||!"1".equals(mobile.substring(0,1))){
                            tvMobileHint.setVisibility(View.VISIBLE);
                            return;
                        }else {
                            tvMobileHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvMobileHint.setVisibility(View.GONE);
                    }
                    tvUpdata.setText("编辑");
                    edtPassword.setEnabled(false);
                    edtPhone.setEnabled(false);
                    // The trimmed values are written into the item itself, so the presenter
                    // receives the edited bean and a later rebind shows the new values.
                    item.setTurnMobile(mobile);
                    item.setOpenPassword(password);
                    //请求接口
                    mPresenter.updateOpenPasswordAndMobile(item);
                }
            }
        });
        ImageView ivIsHide = helper.getView(R.id.iv_is_hide);

        // Each bind starts masked, with the hidden-password icon and the cursor placed after the
        // last character.
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edtPassword.setSelection(edtPassword.getText().length());
        ivIsHide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hide_pwd));
        ivIsHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text mode is detected by comparing against the shared
                // HideReturnsTransformationMethod instance. The cursor is moved to the end after
                // each switch, because changing the transformation method moves it.
                if (edtPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                    ivIsHide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hide_pwd));
                } else {
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                    ivIsHide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_show_pwd));

                }
            }
        });
    }
}
