/*
 * Reads the typed ID number, rejects a blank one with a prompt, and passes it to the presenter.
 * The presenter calls updateIdCardSuccess when the server accepts it, which shows a message and
 * closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.idcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * Lets the user add the ID number the account is missing (opened from the home page's ID
 * reminder) and closes once it is saved.
 */
public class UserIDCardMendActivity extends BaseActivity<UserIDCardMendContract.View, UserIDCardMendPresenter>
        implements UserIDCardMendContract.View {

    private EditText edtIdcard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_id_card_mend);
    }

    @Override
    protected UserIDCardMendPresenter createPresenter() {
        return new UserIDCardMendPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("补录身份证");
        setLeftButtonImage(R.mipmap.ic_back_black);
        edtIdcard = findViewById(R.id.edt_idcard);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_save_idcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input made only of spaces counts as empty and is rejected
                // below.
                String idCard = edtIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    showMsg("请输入身份证号");
                    return;
                }
                // No format check happens here; the number is sent as typed, apart from the trim.
                mPresenter.updateIdCard(idCard);
            }
        });
    }

    @Override
    public void updateIdCardSuccess() {
        showMsg("保存成功");
        finish();
    }
}
