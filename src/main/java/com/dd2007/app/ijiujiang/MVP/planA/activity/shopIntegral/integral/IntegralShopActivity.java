/*
 * Keeps the points shop page in step with the server through the presenter. initViews reads the
 * extras, draws any passed overview at once, sets up the sign-in and task lists and starts four
 * requests. The presenter answers through the View methods, and each one updates its own part of
 * the page. initEvents relies on initViews having created taskListAdapter. Claiming a task reward
 * is the only action that loads data again, and it reloads just the points and the tasks.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail.IntegralDetailActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral.IntegralSignListAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral.IntegralTaskListAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral.IntegralHomeShopsFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralSignInBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntehralTaskBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城：the user's points, the sign-in days, the task centre and the goods of each group
 * (one IntegralHomeShopsFragment per group tab). The opener passes the last points overview as
 * "userIntehralResponse" (may be null) and the configured name of the points as "IntegralName";
 * the page shows the passed overview at once and then asks the server for fresh data.
 */
public class IntegralShopActivity extends BaseActivity<IntegralShopContract.View, IntegralShopPresenter> implements IntegralShopContract.View, View.OnClickListener {

    TextView tvIntegralNumber;
    TextView tvIntegralDetail;
    RecyclerView rvIntegralSign;
    RecyclerView rvIntegralTask;
    SlidingTabLayout tabIntegralGroup;
    ViewPager vpIntegralGroup;

    /**
     * Both adapters are made once in initViews; after that the callbacks only replace their data.
     */
    private IntegralSignListAdapter signListAdapter;
    private IntegralTaskListAdapter taskListAdapter;
    /**
     * Only assigned in initViews, which turns a missing extra into "", so it is not null
     * afterwards.
     */
    private String integralName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_integral_shop);
    }

    @Override
    protected IntegralShopPresenter createPresenter() {
        // ClassName comes from BaseActivity and is handed to the presenter as it is.
        return new IntegralShopPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvIntegralNumber = findViewById(R.id.tv_integral_number);
        tvIntegralDetail = findViewById(R.id.tv_integral_detail);
        rvIntegralSign = findViewById(R.id.rv_integral_sign);
        rvIntegralTask = findViewById(R.id.rv_integral_task);
        tabIntegralGroup = findViewById(R.id.tab_integral_group);
        vpIntegralGroup = findViewById(R.id.vp_integral_group);
        // The detail link is made visible in code, whatever the layout sets.
        tvIntegralDetail.setVisibility(View.VISIBLE);

        integralName = getIntent().getStringExtra("IntegralName");
        // Without this check a missing extra would make the title read "null商城"; with it the title
        // is "商城", and an extra of "金币" gives "金币商城".
        if (integralName == null) {
            integralName = "";
        }
        setTopTitle(integralName + "商城");
        // A missing extra gives null, and the number then keeps its layout text until
        // getUserIntehral answers.
        IntegralOverviewBean overview = (IntegralOverviewBean) getIntent().getSerializableExtra("userIntehralResponse");
        if (overview != null) {
            showIntegral(overview);
        }

        // Seven sign-in days in one row.
        signListAdapter = new IntegralSignListAdapter();
        // With seven columns, an eighth day in the data would wrap onto a second row.
        rvIntegralSign.setLayoutManager(new GridLayoutManager(this, 7));
        rvIntegralSign.setAdapter(signListAdapter);

        taskListAdapter = new IntegralTaskListAdapter();
        rvIntegralTask.setLayoutManager(new LinearLayoutManager(this));
        rvIntegralTask.setNestedScrollingEnabled(false);
        rvIntegralTask.setAdapter(taskListAdapter);

        // None of these four calls needs another's result, and each has its own View callback.
        mPresenter.getUserIntehral();
        mPresenter.getUserSignInData();
        mPresenter.getUserIntehralTask();
        mPresenter.getQueryAppIntegralGroup();
    }

    @Override
    protected void initEvents() {
        tvIntegralDetail.setOnClickListener(this);
        taskListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The position indexes the adapter's current data, which addUserIntehralTask
                // replaces on every reload.
                IntehralTaskBean.DataBean item = taskListAdapter.getData().get(position);
                // Only a finished task waiting for its reward (state 1, "去领取") is claimed here;
                // the task is told apart by its rule type.
                if (view.getId() == R.id.tv_to_complete && item.getTaskState() == 1) {
                    mPresenter.addMarketIntegralDetail(String.valueOf(item.getRuleType()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_integral_detail) {
            startActivity(IntegralDetailActivity.class);
        }
    }

    private void showIntegral(IntegralOverviewBean bean) {
        // A bean without data leaves the shown number as it was rather than clearing it.
        if (bean.getData() != null) {
            tvIntegralNumber.setText(bean.getData().getIntegralSurvey());
        }
    }

    @Override
    public void addUserIntehral(IntegralOverviewBean bean) {
        showIntegral(bean);
    }

    @Override
    public void addUserSignInData(IntegralSignInBean bean) {
        if (bean.getData() != null) {
            // Only the day list inside data is shown; a missing data keeps the previous days on
            // screen.
            signListAdapter.setNewData(bean.getData().getDataList());
        }
    }

    @Override
    public void addUserIntehralTask(IntehralTaskBean bean) {
        // The whole task list is replaced, so positions from before a reload no longer point at
        // the same tasks.
        taskListAdapter.setNewData(bean.getData());
    }

    /**
     * A claimed reward changes the points and the task states, so both are loaded again; a
     * refused claim shows the server message.
     */
    @Override
    public void addMarketIntegralDetail(BaseResult bean) {
        if (bean.isState()) {
            showMsg("领取成功");
            mPresenter.getUserIntehral();
            mPresenter.getUserIntehralTask();
        } else {
            showMsg(bean.getMsg());
        }
    }

    @Override
    public void queryAppIntegralGroup(List<CosMainItemsGroupResponse.DataBean> groups) {
        // A null or empty group list returns before touching the pager and the tabs.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (CosMainItemsGroupResponse.DataBean group : groups) {
            // Each tab's fragment is built from the group id and titled with its group name, in
            // the order the server sent them.
            fragments.add(IntegralHomeShopsFragment.newInstance(group.getId()));
            titles.add(group.getGroupName());
        }
        vpIntegralGroup.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The offscreen limit equals the group count, so every group page stays alive once created
        // instead of being rebuilt when swiped away.
        vpIntegralGroup.setOffscreenPageLimit(fragments.size());
        // setViewPager needs the pager's adapter already set, which is why it comes after
        // setAdapter.
        tabIntegralGroup.setViewPager(vpIntegralGroup);
    }
}
