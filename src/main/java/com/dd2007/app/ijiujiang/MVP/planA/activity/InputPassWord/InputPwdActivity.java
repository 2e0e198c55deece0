/*
 * Collects a six-digit pay password from a 12-key grid and hands it back to the caller. initViews
 * builds the key list and attaches it to the grid. initEvents turns each tap into an edit of one
 * StringBuilder, and showPwd redraws the six masked boxes from its length. Reaching six digits
 * sets the result and finishes at once, so the caller never receives a shorter password.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.InputPassWord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.PwdPanelGridViewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 输入支付密码：六位数字键盘输入，输满六位后以 RESULT_OK 返回，密码放在 "pwd" 中。
 */
public class InputPwdActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    /**
     * Must match the six boxes in tvPwds; showPwd fills box i only while i is below the typed
     * length.
     */
    private static final int PWD_LENGTH = 6;

    private TextView[] tvPwds;
    private GridView gvKeyboard;
    private ArrayList<Map<String, String>> valueList;
    /**
     * Digits typed so far, never more than PWD_LENGTH; kept across taps until the screen finishes.
     */
    private StringBuilder pwd = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_input_pwd);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setTopTitle("输入支付密码");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvPwds = new TextView[]{
                findViewById(R.id.tv_pwd1), findViewById(R.id.tv_pwd2), findViewById(R.id.tv_pwd3),
                findViewById(R.id.tv_pwd4), findViewById(R.id.tv_pwd5), findViewById(R.id.tv_pwd6)};
        gvKeyboard = findViewById(R.id.gv_keyboard);
        // 键盘：1-9，空位，0，删除（最后一位由适配器显示为删除图标）
        valueList = new ArrayList<>();
        // Positions 0–8 hold 1–9, position 9 is blank, 10 holds 0 and 11 is blank; the click
        // handler relies on these exact positions.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", "0");
            } else {
                map.put("name", "");
            }
            valueList.add(map);
        }
        gvKeyboard.setAdapter(new PwdPanelGridViewAdapter(valueList, this));
    }

    @Override
    protected void initEvents() {
        gvKeyboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 9 is the blank key and changes nothing.
                if (position == 9) {
                    return;
                }
                // Delete on an empty password does nothing. Example: typed 123, one delete leaves
                // 12 and two dots.
                if (position == valueList.size() - 1) {//删除
                    if (pwd.length() > 0) {
                        pwd.deleteCharAt(pwd.length() - 1);
                        showPwd();
                    }
                    return;
                }
                if (pwd.length() < PWD_LENGTH) {
                    // Appends the key's digit, e.g. position 10 adds "0".
                    pwd.append(valueList.get(position).get("name"));
                    showPwd();
                }
                // Checked after the append, so the sixth digit both shows its dot and returns the
                // result in the same tap.
                if (pwd.length() == PWD_LENGTH) {
                    Intent intent = new Intent();
                    intent.putExtra("pwd", pwd.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void showPwd() {
        for (int i = 0; i < tvPwds.length; i++) {
            tvPwds[i].setText(i < pwd.length() ? "●" : "");
        }
    }
}
