/*
 * Complaint screen about a chat friend, sharing the feedback presenter. The submit click trims the
 * text, refuses empty input with a prompt, and calls reportUser with the "chatId" extra and the
 * text. feedbackSuccess shows a confirmation and closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my.group;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions.SuggestionsContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my.suggestions.SuggestionsPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 投诉
 * Opened from the complaint row of a friend's profile (FriendProfileC2CActivity) with the friend's
 * IM id as "chatId": the user writes the complaint and sends it with that id; the screen closes
 * once it is accepted.
 */
public class SuggestionsGroupActivity extends BaseActivity<SuggestionsContract.View, SuggestionsPresenter> implements SuggestionsContract.View {

    private EditText edtComplaint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_suggestions_group);
    }

    @Override
    protected SuggestionsPresenter createPresenter() {
        return new SuggestionsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("投诉");
        edtComplaint = findViewById(R.id.edt_complaint);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.tv_complaint_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DoubleClick.isFastClick returns false for this button's id, the tap is
                // dropped and no complaint is sent.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                // Because the text is trimmed, input of only spaces counts as empty and is refused
                // before any request.
                String content = edtComplaint.getText().toString().trim();
                if (content.isEmpty()) {
                    showMsg("请输入投诉内容");
                    return;
                }
                // The chatId extra is read at click time; if the intent has none, null is passed
                // on as the user id of the complaint.
                mPresenter.reportUser(getIntent().getStringExtra("chatId"), content);
            }
        });
    }

    @Override
    public void feedbackSuccess() {
        showMsg("投诉成功");
        finish();
    }
}
