package com.dd2007.app.ijiujiang.MVP.planB.activity.my.group;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * 投诉
 * Opened from the complaint row of a friend's profile (FriendProfileC2CActivity) without extras,
 * so the screen does not know whom the complaint is about and sends nothing; it only shows its
 * header.
 */
public class SuggestionsGroupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_suggestions_group);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("投诉");
    }

    @Override
    protected void initEvents() {

    }
}
