/*
 * Shows one paged list of an account's records for a chosen month, either the 充值记录 list or the
 * 消费记录 list depending on the type string, with a line of totals above it. Requests go through
 * SmartQueryPresenter with the month as yyyy-MM, the static account and a 1-based page index.
 * Answers come back through setChargeMoneyHistoryResponse or setRechargeHistoryResponse, which
 * share mDataBeanList and pageIndex. A first load runs when the fragment becomes visible with an
 * empty adapter. Pull-to-refresh, reshowing a hidden fragment and picking a month restart at page
 * 1, while load-more moves one page ahead.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryItemActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SmartQueryResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 智能充值账户查询fragment
 */
public class SmartQueryFragment extends BaseFragment<SmartQueryContract.View, SmartQueryPresenter> implements SmartQueryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by SmartQueryFragment_ViewBinding when onCreateView binds the layout, as are
     * tv_date_look, tv_all_money, swipe_refresh and rel_date_view; all stay null until then.
     */
    RecyclerView recyclerView;

    /**
     * Host activity captured in onAttach; initViews uses it to inflate the empty-data view.
     */
    private Activity mActivity;
    /**
     * Set per instance by newInstance; onCreateView sets it again from this fragment's own
     * arguments.
     */
    public String type = "";
    private SmartQueryAdapter adapter;

    /**
     * 1-based page sent to the server. Refresh, reshowing and a month pick reset it to 1, and
     * load-more raises it. The response handlers compare it with the reported page count to end
     * paging.
     */
    private int pageIndex = 1;
    private int pageNum = 20;

    /**
     * Rows gathered across pages: cleared when page 1 answers, appended for later pages, then
     * handed to the adapter. It is created in initViews, and the response handlers use it without
     * a null check.
     */
    private List<SmartQueryResponse.DataDTO.RecordsDTO> mDataBeanList;
    TextView tv_date_look;
    TextView tv_all_money;
    SmartRefreshLayout swipe_refresh;
    RelativeLayout rel_date_view;
    /**
     * Label text for tv_date_look: the year, 年, the month without a leading zero, then 月.
     */
    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年M月");
    /**
     * Month sent to the server as timeDate: the year and a two-digit month joined by a dash.
     */
    SimpleDateFormat sDateFormat2 = new SimpleDateFormat("yyyy-MM");
    /**
     * Rebuilt on each click of the month label; the picker's own buttons read this field when
     * pressed.
     */
    TimePickerView pvTime;
    /**
     * Month of the current query. It starts as the current month in onCreateView and changes only
     * when a month is picked while an account is set.
     */
    String timeDate;

    /**
     * Stores type both in the field and in the arguments. It writes account into the static
     * getAccount, so every instance queries the account from the latest call.
     */
    public static SmartQueryFragment newInstance(String type, String account) {
        SmartQueryFragment smartQueryFragment = new SmartQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        smartQueryFragment.type = type;
        getAccount = account;
        smartQueryFragment.setArguments(bundle);
        return smartQueryFragment;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;

    }

    private View parentView;

    /**
     * Binding must come before initViews, which uses the bound views. timeDate and type are set
     * first so the adapter and later requests see them.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.template_rv_no_refresh, container, false);
        ButterKnife.bind(this, parentView);
        timeDate = sDateFormat2.format(new Date());
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getString("type");
        initViews();
        initEvents();
        return parentView;
    }

    /**
     * Records whether the last visibility hint was visible, so a change to hidden is acted on only
     * after a visible one.
     */
    private boolean isFragmentVisiable;
    private boolean isViewCreat;

    /**
     * When a hidden fragment is shown again and an account is set, reloads page 1 of its list;
     * hiding starts no request.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (ObjectUtils.isNotEmpty(getAccount)) {
            if ("消费记录".equals(type)) {
                if (!hidden) {
                    pageIndex = 1;
                    // 显示的时候发起请求
                    mPresenter.getChargeRecord(timeDate, getAccount, pageIndex);
                }

            } else if ("充值记录".equals(type)) {
                if (!hidden) {
                    pageIndex = 1;
                    mPresenter.getRechargeRecord(timeDate, getAccount, pageIndex);
                }
            }
        }
    }

    /**
     * Hints that arrive before the view exists are ignored. After that, the hint marks
     * isViewCreat, starts a load on becoming visible, and records a change to hidden only if the
     * fragment was visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (parentView == null)
            return;
        isViewCreat = true;
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
            return;
        }
        if (isFragmentVisiable) {
            onFragmentVisiableChange(false);
            isFragmentVisiable = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVarible();
    }

    /**
     * Loads only when becoming visible, the adapter exists with no rows and an account is set; it
     * keeps the current pageIndex rather than resetting it.
     */
    private void onFragmentVisiableChange(boolean isVisiable) {
        if (isVisiable) {
            if ((adapter != null) && (adapter.getData().size() == 0)) {
                if (ObjectUtils.isNotEmpty(getAccount)) {
                    if ("消费记录".equals(type)) {
                        mPresenter.getChargeRecord(timeDate, getAccount, pageIndex);
                    } else if ("充值记录".equals(type)) {
                        mPresenter.getRechargeRecord(timeDate, getAccount, pageIndex);
                    }
                }
            }
        }
    }

    private void initVarible() {
        isFragmentVisiable = false;
        isViewCreat = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that was already visible before its view existed: setUserVisibleHint
        // returned early then, so the first load starts here.
        if (!isViewCreat && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
        }
    }

    @Override
    protected void initViews() {
        rel_date_view.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 充值记录 type gets one row layout. Every other type gets the other layout plus a tap
        // that opens SmartQueryItemActivity with the tapped record under the key data.
        if ("充值记录".equals(type)) {
            adapter = new SmartQueryAdapter(getContext(), R.layout.listitem_chargemoney_history_ddy_new, type);
        } else {
            adapter = new SmartQueryAdapter(getContext(), R.layout.listitem_chargemoney_history_ddy_new_recharge, type);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SmartQueryResponse.DataDTO.RecordsDTO recordsBean = (SmartQueryResponse.DataDTO.RecordsDTO)
                            adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", recordsBean);
                    startActivity(SmartQueryItemActivity.class, bundle);
                }
            });
        }
        // The empty view shows while the adapter has no rows; the load-more hook calls
        // onLoadMoreRequested when the list reaches its end.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        mDataBeanList = new ArrayList<>();

        // The label starts at the current month, matching the timeDate set in onCreateView.
        String date = sDateFormat.format(new Date());
        tv_date_look.setText(date);

        swipe_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1; the page-1 response clears the rows again and writes fresh
                // totals.
                pageIndex = 1;
                if (ObjectUtils.isNotEmpty(mDataBeanList)) {
                    mDataBeanList.clear();
                }
                if ("消费记录".equals(type)) {
                    mPresenter.getChargeRecord(timeDate, getAccount, pageIndex);
                } else if ("充值记录".equals(type)) {
                    mPresenter.getRechargeRecord(timeDate, getAccount, pageIndex);
                }
            }
        });

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Static, so all instances share it. An empty value makes visibility changes and month picks
     * skip their requests.
     */
    private static String getAccount = "";


    /**
     * Acts only when DoubleClick.isFastClick returns true for the clicked view's id; a tap on the
     * month label opens the month picker.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        if (view.getId() == R.id.tv_date_look) {
            showTimePickerViewNew();
        }
    }


    @Override
    protected SmartQueryPresenter createPresenter() {
        // ClassName becomes the tag the presenter hands to its model.
        return new SmartQueryPresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances one page only while load-more is enabled. The response handler then appends
        // that page and ends paging once pageIndex reaches the reported page count.
        if (adapter.isLoadMoreEnable()) {
            pageIndex++;
            if ("消费记录".equals(type)) {
                mPresenter.getChargeRecord(timeDate, getAccount, pageIndex);
            } else if ("充值记录".equals(type)) {
                mPresenter.getRechargeRecord(timeDate, getAccount, pageIndex);
            }
        }
    }

    @Override
    public void setChargeMoneyHistoryResponse(SmartQueryResponse response) {

        // Handles 充值记录 pages fetched by getRechargeRecord. The refresh spinner is stopped first so
        // it also ends on a null response, which just closes paging.
        swipe_refresh.finishRefresh();
        if (response == null) {
            adapter.loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            // Totals fall back to zeros when the data block or its pay total is empty; the bonus
            // total is printed as returned.
            if (ObjectUtils.isNotEmpty(response.getData())) {
                if (ObjectUtils.isNotEmpty(response.getData().getToTalMoneyPayMoney()))
                    tv_all_money.setText(
                            "充值金额:" + response.getData().getToTalMoneyPayMoney() + "元" + "  赠送金额:" + response.getData().getTotalGiveMoney() + "元");
                else
                    tv_all_money.setText(
                            "充值金额:0.00元" + "  赠送金额:0.00元");

            } else {
                tv_all_money.setText("充值金额:0.00元" + "  赠送金额:0.00元");
            }
            mDataBeanList.clear();//清除原有数据
        }
        // With no data block only the rows kept so far are shown, which is none once page 1 has
        // cleared them.
        if (response.getData() == null) {
            adapter.replaceData(mDataBeanList);
            adapter.loadMoreEnd();
            return;
        }
        // Example: with pages 3, pageIndex 2 keeps load-more open and pageIndex 3 ends it. The
        // records are appended after this check in both cases.
        if (pageIndex >= response.getData().getPages()) {
            adapter.loadMoreEnd();//显示全部加载完毕
        } else {
            adapter.loadMoreComplete();
        }
        mDataBeanList.addAll(response.getData().getRecords());
        adapter.replaceData(mDataBeanList);
    }

    @Override
    public void setRechargeHistoryResponse(SmartQueryResponse response) {
        // Same flow as setChargeMoneyHistoryResponse, for the 消费记录 list fetched by
        // getChargeRecord; the totals show the balance spent and the month-card use count.
        swipe_refresh.finishRefresh();
        if (response == null) {
            adapter.loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            if (ObjectUtils.isNotEmpty(response.getData())) {
                if (ObjectUtils.isNotEmpty(response.getData().getToTalMoneyPayMoney()))
                    tv_all_money.setText(
                            "余额消费:" + response.getData().getToTalMoneyPayMoney() + "元" + "  月卡消费:" + response.getData().getTotalMonthCardFrequency() + "次");
                else
                    tv_all_money.setText(
                            "余额消费:0.00元" + "  月卡消费:0次");

            } else {
                tv_all_money.setText("余额消费:0.00元" + "  月卡消费:0次");
            }
            mDataBeanList.clear();//清除原有数据
        }
        if (response.getData() == null) {
            adapter.replaceData(mDataBeanList);
            adapter.loadMoreEnd();
            return;
        }
        if (pageIndex >= response.getData().getPages()) {
            adapter.loadMoreEnd();//显示全部加载完毕
        } else {
            adapter.loadMoreComplete();
        }
        mDataBeanList.addAll(response.getData().getRecords());
        adapter.replaceData(mDataBeanList);
    }

    /**
     * Builds a fresh picker on every call, limited to the range from a fixed start up to today.
     */
    private void showTimePickerViewNew() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 0 here is the first month.
        startDate.set(2012, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE));
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                String date1 = sDateFormat.format(date);
                tv_date_look.setText(date1);
                // The label changes on any pick, but timeDate, the cleared rows and the page-1
                // reload happen only while an account is set.
                if (ObjectUtils.isNotEmpty(getAccount)) {
                    timeDate = sDateFormat2.format(date);
                    pageIndex = 1;
                    if (ObjectUtils.isNotEmpty(mDataBeanList)) {
                        mDataBeanList.clear();
                    }
                    if ("消费记录".equals(type)) {
                        mPresenter.getChargeRecord(timeDate, getAccount, pageIndex);
                    } else if ("充值记录".equals(type)) {
                        mPresenter.getRechargeRecord(timeDate, getAccount, pageIndex);
                    }
                }
            }
        });
        // Only the year and month wheels are shown; the day and time wheels are off.
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // 自定义布局中的控件初始化及事件处理
                TextView btnCancel = (TextView) v.findViewById(R.id.btn_cancel_date);
                TextView btnOver = (TextView) v.findViewById(R.id.btn_confirm_date);
                // These handlers read pvTime only when tapped, after build has assigned it.
                // returnData fires onTimeSelect with the wheel values before the picker closes.
                btnOver.setOnClickListener(view -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                btnCancel.setOnClickListener(view -> {
                    pvTime.dismiss();
                });
            }
        }).setRangDate(startDate, endDate);
        pvTime = timePickerBuilder.build();
        // Opens on today, the end of the allowed range.
        pvTime.setDate(endDate);
        pvTime.show();

    }
}
