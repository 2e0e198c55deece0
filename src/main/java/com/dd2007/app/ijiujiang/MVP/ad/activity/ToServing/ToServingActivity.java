/*
 * Builds and submits an advertising placement plan from two lists: one plan entry per advert type,
 * and the target communities. It shows totals summed over the communities and asks the presenter
 * to reprice whenever entries or their settings change. It starts in one of two ways: from a
 * community list passed in the intent (a new plan), or from an existing plan record, in which case
 * it asks the presenter for the plan's details and its address data. Ad materials are picked in
 * ChooseAdActivity, whose result rebuilds the entry list with default settings; adapter callbacks
 * then edit single entries by position. Community changes arrive as an event-bus list, the pay
 * button saves or changes the plan, and gotoPayMoney closes this screen and opens ToPayActivity.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AddressManage.AddressManageActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ChooseAd.ChooseAdActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay.ToPayActivity;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.ToServingAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.bean.ToServingBean;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AddressManageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlDiyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 投放广告
 */
public class ToServingActivity extends BaseActivity<ToServingContract.View, ToServingPresenter>
        implements ToServingContract.View, ToServingAdapter.ClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Shows the total price. It is set by showMoney with the presenter's figure, or directly to
     * "0元" whenever the entry list becomes empty.
     */
    @BindView(R.id.money)
    TextView money;//合计金额

    @BindView(R.id.areaNum)
    TextView areaNum;//投放小区个数
    @BindView(R.id.peopleAll)
    TextView peopleAll;//投放总户数
    @BindView(R.id.dayNum)
    TextView dayNum;//日曝光量
    @BindView(R.id.peopleNum)
    TextView peopleNum;//覆盖人群
    @BindView(R.id.ggType1)
    TextView ggType1;//液晶门禁屏
    @BindView(R.id.ggType2)
    TextView ggType2;//灯箱
    @BindView(R.id.ggType3)
    TextView ggType3;//app用户

    /**
     * Receives this activity both as context and as its ClickListener, so every per-entry edit
     * comes back through the callbacks at the bottom of this class.
     */
    private ToServingAdapter adapter;
    /**
     * Plan entries, at most one per advert type code from "120101" to "120104". Adapter positions
     * index straight into this list, so every callback's postion must be a valid index here.
     */
    private ArrayList<PlanInfoBean.Data> list = new ArrayList<>();
    /**
     * Communities sent to the presenter with every price and save request. It holds either bare
     * project ids (from initViews) or full ProjectList objects (from backAddressData or the event
     * subscriber).
     */
    private ArrayList<PlanInfoBean.ProjectList> projectLists = new ArrayList<>();//投放小区列表
    /**
     * Community records from the intent's "list" extra. In edit mode this is null until
     * refreshAddressManageData creates it; it is passed on unchanged to AddressManageActivity.
     */
    private ArrayList<AdServingBean.Data> data;//投放小区地址
    /**
     * planId comes from the intent extra and decides between saving and changing the plan. id is
     * the record's own id, used to load plan details and passed to AddressManageActivity. Both
     * stay null in new-plan mode.
     */
    private String planId, id;
    /**
     * These six totals are recomputed only when the community list is set; they feed the summary
     * text views and are not sent to the presenter.
     */
    int peopleAllNum = 0;//投放总户数
    int daynum = 0;//日曝光量
    int people = 0;//覆盖人群
    int num1 = 0;//液晶门禁屏
    int num2 = 0;//灯箱
    int num3 = 0;//app用户

    /**
     * Material ids already in the plan, one list per advert type in code order 120101 to 120104.
     * They are filled by backData, cleared by delete, and passed to ChooseAdActivity as "id1" to
     * "id4".
     */
    ArrayList<String> advertiserMaterialId01 = new ArrayList<>();//素材id合集01
    ArrayList<String> advertiserMaterialId02 = new ArrayList<>();//素材id合集02
    ArrayList<String> advertiserMaterialId03 = new ArrayList<>();//素材id合集03
    ArrayList<String> advertiserMaterialId04 = new ArrayList<>();//素材id合集04


    /**
     * The material selection that goes back and forth with ChooseAdActivity. Groups bean1 to bean4
     * map to advert types 120101 to 120104 in the result handler and in delete.
     */
    private WlDiyBean bean = new WlDiyBean();//选中的物料

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed; the androidx API requires this before the activity reaches STARTED. The
     * callback runs only when an Intent comes back, so a result without data leaves the current
     * entries untouched.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (ObjectUtils.isNotEmpty(result.getData())) {
                    // The whole entry list is rebuilt from the returned selection. Any price type,
                    // quota, cycle or start time edited earlier is therefore replaced by the
                    // defaults set below.
                    list.clear();
                    bean = (WlDiyBean) result.getData().getSerializableExtra("bean");
                    ToServingBean mPlanInfoBean = new ToServingBean();
                    ArrayList<PlanInfoBean.Data> planAdvertList = new ArrayList<>();

                    // Each of the four groups is handled the same way. Every material gets
                    // advertiserMaterialId copied from its id, whether chosen or not; only chosen
                    // materials are collected. An entry is added only if at least one material is
                    // chosen, so a group with items but nothing chosen adds no entry.
                    if (bean.getBean1().size() > 0) {
                        PlanInfoBean.Data data = new PlanInfoBean.Data();
                        ArrayList<PlanInfoBean.PlanMaterialList> planMaterialLists = new ArrayList<>();
                        for (int i = 0; i < bean.getBean1().size(); i++) {
                            List<PlanInfoBean.PlanMaterialList> materialDetail = bean.getBean1().get(i).getMaterialDetail();
                            for (int j = 0; j < materialDetail.size(); j++) {
                                materialDetail.get(j).setAdvertiserMaterialId(materialDetail.get(j).getId());
                                if (materialDetail.get(j).isChoose()) {
                                    planMaterialLists.add(materialDetail.get(j));
                                }
                            }
                        }
                        if (planMaterialLists.size() > 0) {
                            // Light-box group defaults: a 7-unit cycle starting tomorrow, with no
                            // quota.
                            data.setAdvertType("120101");
                            data.setAdvertQuota(null);
                            data.setNumber(7);
                            data.setAdvertCycle(7);
                            data.setPlanMaterialList(planMaterialLists);
                            data.setBeginTime(tomorrowDate());
                            data.setPlanMaterialList(planMaterialLists);
                            planAdvertList.add(data);
                        }
                    }

                    if (bean.getBean2().size() > 0) {
                        PlanInfoBean.Data data = new PlanInfoBean.Data();
                        ArrayList<PlanInfoBean.PlanMaterialList> planMaterialLists = new ArrayList<>();
                        for (int i = 0; i < bean.getBean2().size(); i++) {
                            List<PlanInfoBean.PlanMaterialList> materialDetail = bean.getBean2().get(i).getMaterialDetail();
                            for (int j = 0; j < materialDetail.size(); j++) {
                                materialDetail.get(j).setAdvertiserMaterialId(materialDetail.get(j).getId());
                                if (materialDetail.get(j).isChoose()) {
                                    planMaterialLists.add(materialDetail.get(j));
                                }
                            }
                        }
                        if (planMaterialLists.size() > 0) {
                            // Type 120102 is the only group whose price type is preset, here to
                            // "0"; its cycle is 7 like types 120101 and 120104.
                            data.setAdvertType("120102");
                            data.setPlanMaterialList(planMaterialLists);
                            data.setNumber(7);
                            data.setAdvertCycle(7);
                            data.setAdvertQuota(null);
                            data.setPriceType("0");
                            data.setBeginTime(tomorrowDate());
                            data.setPlanMaterialList(planMaterialLists);
                            planAdvertList.add(data);
                        }
                    }

                    if (bean.getBean3().size() > 0) {
                        PlanInfoBean.Data data = new PlanInfoBean.Data();
                        ArrayList<PlanInfoBean.PlanMaterialList> planMaterialLists = new ArrayList<>();
                        for (int i = 0; i < bean.getBean3().size(); i++) {
                            List<PlanInfoBean.PlanMaterialList> materialDetail = bean.getBean3().get(i).getMaterialDetail();
                            for (int j = 0; j < materialDetail.size(); j++) {
                                materialDetail.get(j).setAdvertiserMaterialId(materialDetail.get(j).getId());
                                if (materialDetail.get(j).isChoose()) {
                                    planMaterialLists.add(materialDetail.get(j));
                                }
                            }
                        }
                        if (planMaterialLists.size() > 0) {
                            // Type 120103 defaults to a single cycle of 1 with unit 0, unlike the
                            // 7 used by the other three types.
                            data.setAdvertType("120103");
                            data.setPlanMaterialList(planMaterialLists);
                            data.setAdvertQuota(null);
                            data.setNumber(1);
                            data.setAdvertCycle(1);
                            data.setUnit(0);
                            data.setBeginTime(tomorrowDate());
                            data.setPlanMaterialList(planMaterialLists);
                            planAdvertList.add(data);
                        }
                    }
                    if (bean.getBean4().size() > 0) {
                        PlanInfoBean.Data data = new PlanInfoBean.Data();
                        ArrayList<PlanInfoBean.PlanMaterialList> planMaterialLists = new ArrayList<>();
                        for (int i = 0; i < bean.getBean4().size(); i++) {
                            List<PlanInfoBean.PlanMaterialList> materialDetail = bean.getBean4().get(i).getMaterialDetail();
                            for (int j = 0; j < materialDetail.size(); j++) {
                                materialDetail.get(j).setAdvertiserMaterialId(materialDetail.get(j).getId());
                                if (materialDetail.get(j).isChoose()) {
                                    planMaterialLists.add(materialDetail.get(j));
                                }
                            }
                        }
                        if (planMaterialLists.size() > 0) {
                            data.setAdvertType("120104");
                            data.setPlanMaterialList(planMaterialLists);
                            data.setNumber(7);
                            data.setAdvertCycle(7);
                            data.setAdvertQuota(null);
                            data.setBeginTime(tomorrowDate());
                            data.setPlanMaterialList(planMaterialLists);
                            planAdvertList.add(data);
                        }
                    }
                    mPlanInfoBean.setPlanAdvertList(planAdvertList);
                    mPlanInfoBean.setProjectList(projectLists);
                    // Repricing uses the freshly built entries and the current communities. The
                    // presenter's answer arrives through showMoney, while an empty result is shown
                    // as "0元" just below.
                    mPresenter.playMoney(mPlanInfoBean.getPlanAdvertList(), mPlanInfoBean.getProjectList());
                    list.addAll(planAdvertList);
                    if (list.size() < 1) {
                        money.setText("0元");
                    }
                    adapter.setNewData(list);

                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_to_serving);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the bus's reference to this activity; without it, events could
        // reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ToServingPresenter createPresenter() {
        return new ToServingPresenter(ClassName);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("广告投放");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        // The adapter also gets the presenter and is bound to the same list instance that the
        // callbacks mutate, so setNewData(list) redraws the changed entries.
        adapter = new ToServingAdapter(this, this, mPresenter);
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setClickListener(this);
        // Requires intent extras to be present. A "list" extra selects new-plan mode; its absence
        // selects edit mode, which then requires the "PlanListBean" extra.
        data = (ArrayList<AdServingBean.Data>) getIntent().getExtras().getSerializable("list");
        if (data != null) {
            areaNum.setText("投放小区：" + data.size() + "个");
            // Each total is a plain sum over the communities. For example, two communities with
            // 300 and 500 households give peopleAllNum 800, shown as "800户". Only project ids are
            // kept in projectLists here.
            for (int i = 0; i < data.size(); i++) {
                peopleAllNum = peopleAllNum + data.get(i).getCustomerNum();
                daynum = daynum + data.get(i).getDailyExposure();
                people = people + data.get(i).getCoveragePopulation();
                num1 = num1 + data.get(i).getLiquidNumber();
                num2 = num2 + data.get(i).getLightNumber();
                num3 = num3 + data.get(i).getAppNumber();
                projectLists.add(new PlanInfoBean.ProjectList(data.get(i).getProjectId()));
            }
        } else {
            PlanListBean.Records bean = (PlanListBean.Records) getIntent().getExtras().getSerializable("PlanListBean");
            planId = getIntent().getStringExtra("planId");
            // In edit mode the totals come precomputed from the saved plan record instead of being
            // summed.
            areaNum.setText("投放小区：" + bean.getAmount() + "个");
            peopleAllNum = bean.getHouseholds();
            daynum = bean.getExposureNumber();
            people = bean.getCoveragePopulation();
            num1 = bean.getLiquidNumber();
            num2 = bean.getLightNumber();
            num3 = bean.getAppNumber();
            id = bean.getId();
            if (null != bean.getPlanProjectIdList() && bean.getPlanProjectIdList().size() > 0) {
                for (int i = 0; i < bean.getPlanProjectIdList().size(); i++) {
                    projectLists.add(new PlanInfoBean.ProjectList(bean.getPlanProjectIdList().get(i)));
                }
            }
            // Plan details are loaded with the record id, while address data uses the planId
            // extra. backData and backAddressData are the view callbacks that accept plan details
            // and community data.
            mPresenter.planInfo(id);
            mPresenter.addressMeange(planId);
        }
        peopleAll.setText(peopleAllNum + "户");
        dayNum.setText("日曝光量：" + daynum + "个");
        peopleNum.setText("覆盖人群：" + people + "个");
        ggType1.setText("液晶门禁屏：" + num1 + "台");
        ggType2.setText("灯箱门禁屏：" + num2 + "个");
        ggType3.setText("APP用户：" + num3 + "个");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.choose_ad, R.id.to_pay, R.id.to_info})
    public void onClick(View view) {
        // The click is handled only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.choose_ad://选择广告
                Intent intent01 = new Intent(this, ChooseAdActivity.class);
                // "-1" marks the header entry point, as opposed to chooseAd, which passes a
                // specific advert type. The current selection and id lists go along so
                // ChooseAdActivity can show what is already picked.
                intent01.putExtra("adType", "-1");
                intent01.putExtra("bean", bean);
                intent01.putExtra("id1", advertiserMaterialId01);
                intent01.putExtra("id2", advertiserMaterialId02);
                intent01.putExtra("id3", advertiserMaterialId03);
                intent01.putExtra("id4", advertiserMaterialId04);
                intentActivityResultLauncher.launch(intent01);
                break;
            case R.id.to_pay://去支付
                // planId is set only in edit mode, so a new plan is saved only in new-plan mode.
                if (planId == null) {
                    mPresenter.savePlan(list, projectLists);
                } else {
                    mPresenter.changePlan(planId, list, projectLists);
                }
                break;
            case R.id.to_info://去地址管理
                Intent intent = new Intent();
                intent.setClass(this, AddressManageActivity.class);
                // data can be null here in edit mode, and id is null in new-plan mode.
                // refreshAddressManageData is the subscriber that rebuilds the community list from
                // an AddressManageBean list.
                intent.putExtra("list", data);
                intent.putExtra("planId", id);
                startActivityForResult(intent, 201);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMoney(String text) {
        // Appends the currency unit to the presenter's price text, for example "120.5" becomes
        // "120.5元".
        money.setText(text + "元");
    }

    /**
     * Opens the payment screen for the given plan id; this screen stays open unless the caller
     * finishes it.
     */
    @Override
    public void toPay(String id) {
        Intent intent = new Intent();
        intent.putExtra("planId", id);
        intent.setClass(this, ToPayActivity.class);
        startActivity(intent);
    }

    /**
     * 返回回刷数据
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void backAddressData(AdServingBean bean) {
        // A null or empty response leaves the existing communities in place. Otherwise
        // projectLists is replaced with full ProjectList objects tagged with planId. Only
        // projectLists changes: the totals, the text views and data stay as they are, and no
        // repricing is requested.
        if (null != bean.getData() && bean.getData().size() > 0) {
            projectLists.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                PlanInfoBean.ProjectList projectList = new PlanInfoBean.ProjectList();
                projectList.setRegisteredUerNum(bean.getData().get(i).getAppNumber());//激活app用户
                projectList.setCustomerNum(bean.getData().get(i).getCustomerNum());//用户数（户数）
                projectList.setDailyExposure(bean.getData().get(i).getDailyExposure());//日曝光量
                projectList.setLiquidNumber(bean.getData().get(i).getLiquidNumber());//投放液晶屏个数
                projectList.setProjectId(bean.getData().get(i).getProjectId());//小区id
                projectList.setProjectName(bean.getData().get(i).getProjectName());//小区名称
                projectList.setProjectUrl(bean.getData().get(i).getProjectUrl());
                projectList.setShengId(bean.getData().get(i).getShengId());//省id
                projectList.setShengName(bean.getData().get(i).getShengName());//省名称
                projectList.setShiId(bean.getData().get(i).getShiId());//市id
                projectList.setShiName(bean.getData().get(i).getShiName());//市名称
                projectList.setPlanId(planId);
                projectList.setCoveragePopulation(bean.getData().get(i).getCoveragePopulation());//覆盖人群
                projectLists.add(projectList);
            }
        }
    }

    @Override
    public void gotoPayMoney() {
        // finish() only schedules the close, so toPay still runs and starts ToPayActivity with
        // planId.
        finish();
        toPay(planId);
    }

    /**
     * 返回计划详情数据
     */
    @Override
    public void backData(PlanInfoBean bean) {
        // Prices the loaded entries against the communities known at this point. Entries are then
        // appended to list without clearing it, so each call adds the returned entries again.
        mPresenter.playMoney(bean.getData(), projectLists);
        if (null != bean.getData()) {
            list.addAll(bean.getData());
        }
        if (list.size() < 1) {
            money.setText("0元");
        }
        adapter.setNewData(list);
        if (null != bean.getData() && bean.getData().size() > 0) {
            // Rebuilds the per-type material id lists from the loaded entries, so ChooseAdActivity
            // can mark the materials the plan already uses. If two entries share a type, the later
            // one's ids win, because each match clears the list first.
            for (int i = 0; i < bean.getData().size(); i++) {
                if ("120101".equals(bean.getData().get(i).getAdvertType())) {
                    advertiserMaterialId01.clear();
                    if (null != bean.getData().get(i).getPlanMaterialList() && bean.getData().get(i).getPlanMaterialList().size() > 0) {
                        for (int j = 0; j < bean.getData().get(i).getPlanMaterialList().size(); j++) {
                            advertiserMaterialId01.add(bean.getData().get(i).getPlanMaterialList().get(j).getAdvertiserMaterialId());
                        }
                    }
                }
                if ("120102".equals(bean.getData().get(i).getAdvertType())) {
                    advertiserMaterialId02.clear();
                    if (null != bean.getData().get(i).getPlanMaterialList() && bean.getData().get(i).getPlanMaterialList().size() > 0) {
                        for (int j = 0; j < bean.getData().get(i).getPlanMaterialList().size(); j++) {
                            advertiserMaterialId02.add(bean.getData().get(i).getPlanMaterialList().get(j).getAdvertiserMaterialId());
                        }
                    }
                }
                if ("120103".equals(bean.getData().get(i).getAdvertType())) {
                    advertiserMaterialId03.clear();
                    if (null != bean.getData().get(i).getPlanMaterialList() && bean.getData().get(i).getPlanMaterialList().size() > 0) {
                        for (int j = 0; j < bean.getData().get(i).getPlanMaterialList().size(); j++) {
                            advertiserMaterialId03.add(bean.getData().get(i).getPlanMaterialList().get(j).getAdvertiserMaterialId());
                        }
                    }
                }
                if ("120104".equals(bean.getData().get(i).getAdvertType())) {
                    advertiserMaterialId04.clear();
                    if (null != bean.getData().get(i).getPlanMaterialList() && bean.getData().get(i).getPlanMaterialList().size() > 0) {
                        for (int j = 0; j < bean.getData().get(i).getPlanMaterialList().size(); j++) {
                            advertiserMaterialId04.add(bean.getData().get(i).getPlanMaterialList().get(j).getAdvertiserMaterialId());
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressManageData(ArrayList<AddressManageBean> addressList) {
        // A bus event can arrive in edit mode, where data is null, so it is created here. From
        // then on data is non-null.
        if (ObjectUtils.isEmpty(data)) {
            data = new ArrayList<AdServingBean.Data>();
        }
        // Both lists are cleared before rebuilding, so the event replaces the communities rather
        // than merging with them. Each AddressManageBean contributes all of its data records,
        // flattened in order.
        data.clear();
        projectLists.clear();
        if (addressList.size() > 0) {
            for (int i = 0; i < addressList.size(); i++) {
                for (int j = 0; j < addressList.get(i).getData().size(); j++) {
                    data.add(addressList.get(i).getData().get(j));
                }
            }
            areaNum.setText("投放小区：" + data.size() + "个");
            // Totals are reset before summing. Without that reset they would add onto the values
            // from initViews or from an earlier event.
            peopleAllNum = 0;//投放总户数
            daynum = 0;//日曝光量
            people = 0;//覆盖人群
            num1 = 0;//液晶门禁屏
            num2 = 0;//灯箱
            num3 = 0;//app用户
            for (int i = 0; i < data.size(); i++) {
                peopleAllNum = peopleAllNum + data.get(i).getCustomerNum();
                daynum = daynum + data.get(i).getDailyExposure();
                people = people + data.get(i).getCoveragePopulation();
                num1 = num1 + data.get(i).getLiquidNumber();
                num2 = num2 + data.get(i).getLightNumber();
                num3 = num3 + data.get(i).getAppNumber();
                PlanInfoBean.ProjectList projectList = new PlanInfoBean.ProjectList();
                projectList.setRegisteredUerNum(data.get(i).getAppNumber());//激活app用户
                projectList.setCustomerNum(data.get(i).getCustomerNum());//用户数（户数）
                projectList.setDailyExposure(data.get(i).getDailyExposure());//日曝光量
                projectList.setLiquidNumber(data.get(i).getLiquidNumber());//投放液晶屏个数
                projectList.setProjectId(data.get(i).getProjectId());//小区id
                projectList.setProjectName(data.get(i).getProjectName());//小区名称
                projectList.setProjectUrl(data.get(i).getProjectUrl());
                projectList.setShengId(data.get(i).getShengId());//省id
                projectList.setShengName(data.get(i).getShengName());//省名称
                projectList.setShiId(data.get(i).getShiId());//市id
                projectList.setShiName(data.get(i).getShiName());//市名称
                // Tagged with planId, which is null in new-plan mode. The price is not recomputed
                // by this event.
                projectList.setPlanId(planId);
                projectList.setCoveragePopulation(data.get(i).getCoveragePopulation());//覆盖人群
                projectLists.add(projectList);
            }
        } else {
            // An empty event list leaves no communities, zero totals and "0个".
            areaNum.setText("投放小区：0个");
            peopleAllNum = 0;//投放总户数
            daynum = 0;//日曝光量
            people = 0;//覆盖人群
            num1 = 0;//液晶门禁屏
            num2 = 0;//灯箱
            num3 = 0;//app用户
        }
        peopleAll.setText(peopleAllNum + "户");
        dayNum.setText("日曝光量：" + daynum + "个");
        peopleNum.setText("覆盖人群：" + people + "个");
        ggType1.setText("液晶门禁屏：" + num1 + "台");
        ggType2.setText("灯箱门禁屏：" + num2 + "个");
        ggType3.setText("APP用户：" + num3 + "个");
    }

    /**
     * 获取明天日期
     */
    public String tomorrowDate() {
        // 获取当前日期
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        date = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    /**
     * 改变广告价格类型
     */
    @Override
    public void changePriceType(String priceType, int postion) {
        // Redraws the entry so the new price type shows, then reprices with the whole list.
        list.get(postion).setPriceType(priceType);
        adapter.setNewData(list);
        mPresenter.playMoney(list, projectLists);
    }

    @Override
    public void changeXe(boolean ischoose, double xe, int postion) {
        if (ischoose) {
            list.get(postion).setAdvertQuota(xe + "");
        } else {
            list.get(postion).setAdvertQuota(null);
        }
        mPresenter.playMoney(list, projectLists);
    }

    @Override
    public void changeAdvertCycle(int time, int postion) {
        // number and advertCycle are kept equal, matching the defaults set when the entry was
        // built (7 and 7, or 1 and 1).
        list.get(postion).setNumber(time);
        list.get(postion).setAdvertCycle(time);
        adapter.setNewData(list);
        mPresenter.playMoney(list, projectLists);
    }

    @Override
    public void setStartTime(String time, int postion) {
        list.get(postion).setBeginTime(time);
        adapter.setNewData(list);
        mPresenter.playMoney(list, projectLists);
    }

    @Override
    public void setUnit(int number, String unitText, int postion) {
        list.get(postion).setNumber(number);
        list.get(postion).setAdvertCycle(number);
        // unitText must be a decimal integer string such as "0"; Integer.parseInt throws
        // NumberFormatException on anything else. The cycle length is stored twice, as in
        // changeAdvertCycle.
        list.get(postion).setUnit(Integer.parseInt(unitText));
        adapter.setNewData(list);
        mPresenter.playMoney(list, projectLists);
    }

    @Override
    public void delete(int postion) {
        // Nothing changes until the user confirms in the dialog; cancel does nothing.
        new DDTextDialog.Builder(this)
                .setTitle("提示")
                .setContent("确定删除该广告类型吗？")
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick(int id) {

                    }

                    @Override
                    public void onConfirmClick() {
                        // Clearing the matching selection group and id list means the next
                        // ChooseAdActivity launch no longer carries that type's materials.
                        // Otherwise, rebuilding the list from the result would bring the deleted
                        // entry back.
                        switch (list.get(postion).getAdvertType()) {
                            case "120101":
                                bean.getBean1().clear();
                                advertiserMaterialId01.clear();
                                break;
                            case "120102":
                                bean.getBean2().clear();
                                advertiserMaterialId02.clear();
                                break;
                            case "120103":
                                bean.getBean3().clear();
                                advertiserMaterialId03.clear();
                                break;
                            case "120104":
                                bean.getBean4().clear();
                                advertiserMaterialId04.clear();
                                break;
                        }
                        // postion is read before removal, so the switch and the remove refer to
                        // the same entry. With no entries left, the price is shown as "0元" without
                        // asking the presenter.
                        list.remove(postion);
                        adapter.setNewData(list);
                        if (list.size() > 0) {
                            mPresenter.playMoney(list, projectLists);
                        } else {
                            money.setText("0元");
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).create().show();
    }

    @Override
    public void chooseAd(int postion) {
        // Unlike the header button's "-1", this passes the tapped entry's advert type, along with
        // the full selection and all four id lists.
        String adType = list.get(postion).getAdvertType();
        Intent intent01 = new Intent(this, ChooseAdActivity.class);
        intent01.putExtra("adType", adType);
        intent01.putExtra("bean", bean);
        intent01.putExtra("id1", advertiserMaterialId01);
        intent01.putExtra("id2", advertiserMaterialId02);
        intent01.putExtra("id3", advertiserMaterialId03);
        intent01.putExtra("id4", advertiserMaterialId04);
        intentActivityResultLauncher.launch(intent01);
    }

    @Override
    protected void initEvents() {

    }

}
