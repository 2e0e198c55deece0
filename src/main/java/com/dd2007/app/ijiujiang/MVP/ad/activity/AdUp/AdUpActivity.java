/*
 * Shows the summary counts and the pending-project list for ad posting. On each onResume the
 * activity asks AdUpPresenter for both; the presenter parses each reply and calls back backNum or
 * backList, which fill the four TextViews and the adapter. The two requests are independent, so
 * either callback may arrive first. Both callbacks write into views that initViews creates, so
 * they must arrive after it.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.adapter.AdUpAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpNumBean;

/**
 * 上刊任务：负责/已上刊/上刊中/待上刊小区数，以及待上刊列表（点"上刊"进入上刊页）；
 * 每次回到页面重新加载
 */
public class AdUpActivity extends BaseActivity<AdUpContract.View, AdUpPresenter> implements AdUpContract.View {

    TextView responsibleNum;
    TextView alreadyNum;
    TextView ingNum;
    TextView expectedNum;
    RecyclerView mRecyclerView;
    private AdUpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ad_up);
    }

    @Override
    protected AdUpPresenter createPresenter() {
        return new AdUpPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("上刊");
        setLeftButtonImage(R.mipmap.ic_back_black);
        responsibleNum = findViewById(R.id.up_responsible_num);
        alreadyNum = findViewById(R.id.up_already_num);
        ingNum = findViewById(R.id.up_ing_num);
        expectedNum = findViewById(R.id.up_expected_num);
        mRecyclerView = findViewById(R.id.up_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdUpAdapter(this);
        // The inflated empty_data layout is shown in place of rows whenever the adapter holds no
        // items.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the counts and the list each time the
        // user comes back to this screen from another one.
        mPresenter.adUpNum();
        mPresenter.adUpList();
    }

    @Override
    public void backNum(AdUpNumBean bean) {
        AdUpNumBean.Data data = bean.getData();
        // A reply with no data block leaves the previous numbers on screen instead of clearing
        // them.
        if (data == null) return;
        // Appending "" turns the value into text; if the getter returns an int, setText(int) would
        // instead treat it as a string resource id.
        responsibleNum.setText(data.getResponsibleProjectNumber() + "");
        alreadyNum.setText(data.getAlreadyProjectNumber() + "");
        ingNum.setText(data.getIngProjectNumber() + "");
        expectedNum.setText(data.getExpectedProjectNumber() + "");
    }

    @Override
    public void backList(AdUpListBean bean) {
        // Replaces the whole list each time, so repeated loads from onResume never append
        // duplicate rows.
        adapter.setNewData(bean.getData());
    }
}
