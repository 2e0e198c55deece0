/*
 * Lists the user's properties in a RecyclerView and lets edits made in the rows be saved.
 * initViews creates the adapter with the presenter, so that rows can call back into it, then
 * attaches the adapter and asks the presenter for the list. The answer comes back through
 * setPropertyMsg, which replaces the adapter's data. The adapter must exist before
 * queryPropertyMsg is called, because setPropertyMsg writes into it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.ListKeyPswSetAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

import java.util.List;

import butterknife.BindView;

/**
 * Lists the user's properties with door password and forwarding mobile; owners edit them in the
 * row and the adapter saves through the presenter.
 */
public class KeyPasswordSetActivity extends BaseActivity<KeyPasswordSetContract.View, KeyPasswordSetPresenter> implements KeyPasswordSetContract.View {
    @BindView(R.id.rv_key_psw_set)
    RecyclerView recyclerView;

    private ListKeyPswSetAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_key_password_set);
    }

    @Override
    protected KeyPasswordSetPresenter createPresenter() {
        // ClassName is inherited from the base activity and is passed on to the model's base
        // class.
        return new KeyPasswordSetPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("密码设置");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListKeyPswSetAdapter(mPresenter);
        recyclerView.setAdapter(adapter);
        mPresenter.queryPropertyMsg();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setPropertyMsg(List<PropertyMsgResponse.DataBean> data) {
        // Replaces the whole list; a failed save also ends up here, because the presenter queries
        // the list again.
        adapter.setNewData(data);
    }
}
