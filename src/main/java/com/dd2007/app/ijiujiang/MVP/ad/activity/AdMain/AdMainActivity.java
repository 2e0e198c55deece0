/*
 * Runs the advertiser home screen. Each onResume asks AdMainPresenter for the balance, the
 * projects that can take ads and page 1 of the plans. The presenter answers through the back*
 * callbacks, which refill the local lists and hand them to two adapters. A single RecyclerView
 * shows one adapter at a time, swapped by showTab. Plan actions from ServingPlantAdapter go
 * straight to the presenter, and each success reaches backRefresh, which reloads page 1 of the
 * plans. Going to placement collects the projects flagged as selected and passes them to
 * ToServingActivity in a Bundle.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd.UpPopAdActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.Pay.PayActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing.ToServingActivity;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.AdServingAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.ServingPlantAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.BalanceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;

/**
 * 广告主首页：账户余额（去充值）、可投放小区（勾选后去投放）、我的投放计划（开始/停止/删除/撤回）、
 * 上传弹窗物料；每次回到页面重新加载
 */
public class AdMainActivity extends BaseActivity<AdMainContract.View, AdMainPresenter> implements AdMainContract.View, AdServingAdapter.ClickListener, ServingPlantAdapter.ClickListener {

    TextView balance;
    TextView tabProject;
    TextView tabPlan;
    RecyclerView mRecyclerView;
    private AdServingAdapter projectAdapter;
    private ServingPlantAdapter planAdapter;
    /**
     * Backing list for projectAdapter. It is cleared and refilled on every backProjects, and the
     * selection flags checked in onClick are read from these items.
     */
    private ArrayList<AdServingBean.Data> projects = new ArrayList<>();
    /**
     * Backing list for planAdapter. It only ever holds first-page records, because every load in
     * this class asks for page "1".
     */
    private ArrayList<PlanListBean.Records> plans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ad_main);
    }

    @Override
    protected AdMainPresenter createPresenter() {
        return new AdMainPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("广告投放");
        setLeftButtonImage(R.mipmap.ic_back_black);
        balance = findViewById(R.id.main_balance);
        tabProject = findViewById(R.id.tab_project);
        tabPlan = findViewById(R.id.tab_plan);
        mRecyclerView = findViewById(R.id.main_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        projectAdapter = new AdServingAdapter(this);
        projectAdapter.setClickListener(this);
        // Each adapter gets its own inflated empty view, because one View instance cannot have two
        // parents.
        projectAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        planAdapter = new ServingPlantAdapter(this);
        planAdapter.setClickListener(this);
        planAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        // Opens on the project tab. This must come after both adapters are built, because showTab
        // attaches one of them to the list.
        showTab(true);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.main_pay).setOnClickListener(this::onClick);
        findViewById(R.id.main_serving).setOnClickListener(this::onClick);
        findViewById(R.id.main_pop).setOnClickListener(this::onClick);
        tabProject.setOnClickListener(this::onClick);
        tabPlan.setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three lists are requested again on every resume, so the screen is fresh after
        // returning from payment, placement or upload. backProjects also resets every project's
        // selection at that point.
        mPresenter.getBalance();
        mPresenter.projectList();
        mPresenter.planList("1");
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The click goes on only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.main_pay://充值
                startActivity(PayActivity.class);
                break;
            case R.id.main_pop://上传弹窗物料
                startActivity(UpPopAdActivity.class);
                break;
            case R.id.main_serving://去投放
                ArrayList<AdServingBean.Data> chosen = new ArrayList<>();
                for (AdServingBean.Data item : projects) {
                    // Only items flagged 2 count as chosen. For example, flags 1, 2, 2 send two
                    // projects to the next screen, and all-1 flags stop at the toast below.
                    if (item.getSelect() == 2) {
                        chosen.add(item);
                    }
                }
                if (chosen.size() == 0) {
                    ToastUtils.showShort("请选择投放小区");
                    return;
                }
                Bundle bundle = new Bundle();
                // The chosen list goes as a single Serializable extra under the key "list".
                bundle.putSerializable("list", chosen);
                startActivity(ToServingActivity.class, bundle);
                break;
            case R.id.tab_project:
                showTab(true);
                break;
            case R.id.tab_plan:
                showTab(false);
                break;
        }
    }

    private void showTab(boolean project) {
        tabProject.setTextColor(ContextCompat.getColor(this, project ? R.color.themeGreen : R.color.color_69));
        tabPlan.setTextColor(ContextCompat.getColor(this, project ? R.color.color_69 : R.color.themeGreen));
        // Both data sets stay loaded in their adapters, so switching tabs makes no new request.
        mRecyclerView.setAdapter(project ? projectAdapter : planAdapter);
    }

    @Override
    public void backBalance(BalanceBean bean) {
        if (bean.getData() != null) {
            // Shows the balance as returned, with a yuan suffix. A null data block leaves the
            // previous text unchanged.
            balance.setText(bean.getData().getBalance() + "元");
        }
    }

    @Override
    public void backProjects(AdServingBean bean) {
        // Clearing first means that a reply without data shows an empty list rather than stale
        // projects.
        projects.clear();
        if (bean.getData() != null) {
            projects.addAll(bean.getData());
        }
        // 1 为未选中，点击后变为 2（选中）
        for (AdServingBean.Data item : projects) {
            item.setSelect(1);
        }
        projectAdapter.setNewData(projects);
    }

    @Override
    public void backPlanList(PlanListBean bean) {
        plans.clear();
        if (bean.getData() != null && bean.getData().getRecords() != null) {
            plans.addAll(bean.getData().getRecords());
        }
        planAdapter.setNewData(plans);
    }

    @Override
    public void backRefresh(GGBaseBean bean) {
        // A successful start, stop, delete or recall reloads only page 1 of the plans; the balance
        // and projects are not fetched again here.
        mPresenter.planList("1");
    }

    @Override
    public void choose(AdServingBean.Data item, boolean isCheckAll) {

    }

    @Override
    public void backPlan(String id) {
        // Plan actions pass the plan id on unchanged. The list changes only after the server
        // confirms the action through backRefresh.
        mPresenter.backPlan(id);
    }

    @Override
    public void deletePlan(String id) {
        mPresenter.deletePlan(id);
    }

    @Override
    public void stopPlan(String id) {
        mPresenter.stopPlan(id);
    }

    @Override
    public void startPlan(String id) {
        mPresenter.startPlan(id);
    }
}
