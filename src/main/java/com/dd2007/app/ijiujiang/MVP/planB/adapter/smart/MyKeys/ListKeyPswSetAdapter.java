/*
 * Lists the user's properties so each owner can view and change the door password and the forward
 * mobile number. Each row shows a role suffix derived from `sign`. Only owner rows get the
 * edit/save button. The button's own text holds the row's mode: "编辑" means read-only and "保存"
 * means editing. Saving first validates both fields, then writes them into the bound item and
 * hands it to `KeyPasswordSetPresenter.updateOpenPasswordAndMobile`. The password starts masked on
 * every bind, and an eye icon toggles plain text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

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

    /**
     * Passes null data, so the list starts empty until data is set.
     */
    public ListKeyPswSetAdapter(KeyPasswordSetPresenter presenter) {
        super(R.layout.listitem_key_pws_set, null);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyMsgResponse.DataBean item) {


        TextView tvUpdata = helper.getView(R.id.tv_updata);
        tvUpdata.setText("编辑");
        // Hidden by default and shown only in the `owner` case below, so non-owners cannot edit.
        tvUpdata.setVisibility(View.GONE);
        String roleName = "";
        // An unmatched sign leaves `roleName` empty, so only the address shows.
        switch (item.getSign()) {
            case "owner":
                roleName = "（业主）";
                tvUpdata.setVisibility(View.VISIBLE);
                break;
            case "ownerMember":
                roleName = "（家庭成员）";
                break;
            case "tenant":
                roleName = "（租户）";
                break;
            case "tenantMember":
                roleName = "（租户家庭成员）";
                break;
        }
        helper.setText(R.id.tv_property, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + roleName);

        EditText edtPassword = helper.getView(R.id.edt_password);
        EditText edtPhone = helper.getView(R.id.edt_phone);
        TextView tvPasswordHint = helper.getView(R.id.tv_password_hint);
        TextView tvMobileHint = helper.getView(R.id.tv_mobile_hint);

        // Owners see the raw values, even empty ones, so they can fill them in. Other roles see a
        // placeholder when a value is empty.
        if ("owner".equals(item.getSign())) {
            edtPassword.setText(item.getOpenPassword());
            edtPhone.setText(item.getTurnMobile());
        }else{
            if(TextUtils.isEmpty(item.getOpenPassword())){
                edtPassword.setText("业主未设置");
            }else{
                edtPassword.setText(item.getOpenPassword());
            }

            if(TextUtils.isEmpty(item.getTurnMobile())){
                edtPhone.setText("业主未设置");
            }else{
                edtPhone.setText(item.getTurnMobile());
            }
        }

        // Fields start read-only on each bind; the edit button is the only thing that enables
        // them.
        edtPassword.setEnabled(false);
        edtPhone.setEnabled(false);
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label itself is the mode flag: "编辑" moves the row into editing, and any
                // other text triggers a save.
                if ("编辑".equals(tvUpdata.getText().toString())) {
                    tvUpdata.setText("保存");
                    edtPassword.setEnabled(true);
                    edtPhone.setEnabled(true);
                } else {
                    String pws = edtPassword.getText().toString().trim();
                    String phone = edtPhone.getText().toString().trim();
                    // An empty password is accepted and hides the hint. A non-empty one must be at
                    // least 6 characters after trimming and must also pass
                    // `AppTools.checkPassword`. For example, "123" stops at the length check.
                    if (!TextUtils.isEmpty(pws)) {
                        if (pws.length() < 6) {
                            tvPasswordHint.setVisibility(View.VISIBLE);
                            tvPasswordHint.setText("请输入6位数的密码");
                            // Returning early leaves the row in save mode with the fields still
                            // enabled, so the user can correct the input.
                            return;
                        } else if (!AppTools.checkPassword(pws)) {
                            tvPasswordHint.setVisibility(View.VISIBLE);
                            tvPasswordHint.setText("密码过于简单");
                            return;
                        } else {
                            tvPasswordHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvPasswordHint.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(phone)) {
                        // A non-empty phone must be exactly 11 characters and start with "1". A
                        // 10-character value or one starting with "2" shows the hint and stays
                        // editable.
                        if (phone.length() != 11 || !"1".equals(phone.substring(0, 1))) {
                            tvMobileHint.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            tvMobileHint.setVisibility(View.GONE);
                        }
                    } else {
                        tvMobileHint.setVisibility(View.GONE);
                    }
                    tvUpdata.setText("编辑");
                    edtPassword.setEnabled(false);
                    edtPhone.setEnabled(false);
                    // The bound item is updated in place before the presenter call, so a later
                    // rebind shows the saved values.
                    item.setTurnMobile(phone);
                    item.setOpenPassword(pws);
                    mPresenter.updateOpenPasswordAndMobile(item);
                }
            }
        });

        ImageView ivIsHide = helper.getView(R.id.iv_is_hide);


        // The password is masked on every bind, whatever state the recycled view was in, and the
        // cursor moves to the end of the text.
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edtPassword.setSelection(edtPassword.getText().length());
        ivIsHide.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_hide_pwd));
        //是否显示明文
        ivIsHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both transformation methods are shared instances from `getInstance()`, so the
                // identity comparison tells which mode is active.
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
