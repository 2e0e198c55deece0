/*
 * Shows one of two invoice lists on the fragment_open_invoice layout, chosen by the "type"
 * argument. With "0" it shows pending items that can be checked, along with a select-all icon, a
 * running total and a button that opens the invoice title screen; any other value shows paged
 * records fetched by invoice state. Requests go through mPresenter, and results come back into
 * backCanOpenInvoiceList, backCanOpenInvoiceListError or backOpeningInvoiceList, which fill the
 * adapter built for that mode. Pull-to-refresh and an EventRefreshOpening event both lead to
 * onRefresh. The fields list, page, invoiceType and allBooleanNew carry state between these
 * callbacks and the click handler.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail.CanDetailInvoiceTitleActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail.DetailInvoiceTitleActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title.InvoiceTitleManageActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.InvoiceOpeningListAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.MyInvoiceListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRefreshOpening;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener, so swipe gestures and posted refresh events share one reload
 * path.
 */
public class FragmentOpenInvoiceFragment extends BaseFragment<FragmentOpenInvoiceContract.View, FragmentOpenInvoicePresenter> implements FragmentOpenInvoiceContract.View, OnRefreshListener {
    private View parentView;
    @BindView(R.id.recycler_invoice)
    RecyclerView recycler_invoice;
    @BindView(R.id.swipe_refresh_invoice)
    SmartRefreshLayout swipe_refresh_invoice;
    @BindView(R.id.text_new)
    TextView text_new;
    @BindView(R.id.text_new2)
    TextView text_new2;
    @BindView(R.id.ll_invoice_view)
    LinearLayout ll_invoice_view;
    @BindView(R.id.checkbox_all_invoice)
    ImageView checkbox_all_invoice;
    @BindView(R.id.money_all_invoice)
    TextView money_all_invoice;
    @BindView(R.id.tv_open_invoice_btn)
    TextView tv_open_invoice_btn;
    @BindView(R.id.ll_all_money_view)
    LinearLayout ll_all_money_view;
    /**
     * Holds the current pending result; an empty response clears it along with the adapter.
     */
    List<CanInvoiceBean.DataDTO> list;
    /**
     * Read once from the arguments in initViews; "0" selects the pending mode, and anything else
     * is sent as the invoice state in paged requests.
     */
    String type;
    /**
     * Sent with every pending-list request. The two tab views set it to "0" or "1", and it starts
     * at "0" to match the tab highlighted in initEvents.
     */
    String invoiceType = "0";
    MyInvoiceListAdapter adapter;
    InvoiceOpeningListAdapter listAdapter;
    /**
     * Kept so the select-all click and backCanOpenInvoiceList can run the same total recalculation
     * the adapter triggers; it is only set in pending mode.
     */
    private MyInvoiceListAdapter.InvoiceClickListener invoiceListener;
    /**
     * True when every pending item was checked at the last recalculation; the select-all click
     * flips it and pushes the new value to all items.
     */
    boolean allBooleanNew = false;
    /**
     * 1-based page for the paged mode; each load-more adds one, and a refresh puts it back to 1.
     */
    int page = 1;

    //接收跳转数据
    public static FragmentOpenInvoiceFragment newInstance(String type) {
        FragmentOpenInvoiceFragment fragment = new FragmentOpenInvoiceFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvents() {
        // Highlights text_new and greys text_new2, the same styling the text_new click applies, so
        // the tabs start in step with invoiceType "0".
        text_new.setTextColor(getResources().getColor(R.color.themeGreen));
        text_new2.setTextColor(getResources().getColor(R.color.text_gray_999));
        text_new.setBackground(getResources().getDrawable(R.drawable.shape_invoice_green));
        text_new2.setBackground(getResources().getDrawable(R.drawable.shape_invoice_gray));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_open_invoice, container, false);
        // Views must be bound before initViews and initEvents run, since both use them at once.
        ButterKnife.bind(this, parentView);
        // Registered on each view creation and unregistered in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used, which lets AppPayResult pass null. Pending mode
        // reloads the whole list for the current tab. Paged mode goes back to page 1 so
        // backOpeningInvoiceList replaces the rows instead of appending.
        if ("0".equals(type)) {
            mPresenter.getCanOpenInvoiceList(invoiceType);
        } else {
            page = 1;
            mPresenter.getOpeningInvoiceList(type, page);
        }
    }

    @Override
    protected void initViews() {
        type = getArguments().getString("type");
        if ("0".equals(type)) {
            //待开票
            adapter = new MyInvoiceListAdapter(getActivity(), type);
            recycler_invoice.setAdapter(adapter);
            recycler_invoice.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter shows this whenever it holds no rows, such as after an empty pending
            // response.
            View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
            adapter.setEmptyView(empty);
            ll_invoice_view.setVisibility(View.VISIBLE);
            ll_all_money_view.setVisibility(View.VISIBLE);
            swipe_refresh_invoice.setEnableRefresh(true);
            swipe_refresh_invoice.setOnRefreshListener(this);
            // The listener is stored in invoiceListener as well as handed to the adapter, so other
            // code can ask for the same recalculation.
            adapter.setListListener(invoiceListener = new MyInvoiceListAdapter.InvoiceClickListener() {
                @Override
                public void detailClick(CanInvoiceBean.DataDTO bean) {
                    //明细点击
                    if ("0".equals(type)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        startActivity(CanDetailInvoiceTitleActivity.class, bundle);
                    }
                }

                @Override
                public void allCheck(CanInvoiceBean.DataDTO bean) {
                    // The bean argument is ignored; the check state, total and count are rebuilt
                    // from list. An empty list gives not-all-checked, a total of "0.0" and
                    // "去开票(0)". Example: items of "10.5" (checked), "20.25" (checked) and "5"
                    // (unchecked) give allBoolean false, a total of 30.75 and a count of 2.
                    boolean allBoolean = !list.isEmpty();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isCheck) {
                            allBoolean = false;
                            break;
                        }
                    }
                    //计算金额
                    BigDecimal allMoney = BigDecimal.ZERO;
                    int number = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck) {
                            // Throws if taxIncludedAmount is null or not numeric. Sums are kept
                            // in decimal, so decimal totals add exactly.
                            allMoney = allMoney.add(BigDecimal.valueOf(Double.parseDouble(list.get(i).taxIncludedAmount)));
                            number++;
                        }
                    }
                    checkbox_all_invoice.setSelected(allBoolean);//图标
                    // Kept in step so the next select-all click flips from the real state, not
                    // from the previous click.
                    allBooleanNew = allBoolean;//全选
                    money_all_invoice.setText(allMoney.doubleValue() + "");
                    tv_open_invoice_btn.setText("去开票(" + number + ")");
                }
            });
            // First load; the result arrives in backCanOpenInvoiceList.
            mPresenter.getCanOpenInvoiceList(invoiceType);
        } else {
            listAdapter = new InvoiceOpeningListAdapter(getActivity(), type);
            recycler_invoice.setAdapter(listAdapter);
            recycler_invoice.setLayoutManager(new LinearLayoutManager(getActivity()));
            View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null);
            listAdapter.setEmptyView(empty);
            // The tabs and the total bar apply only to pending mode.
            ll_invoice_view.setVisibility(View.GONE);
            ll_all_money_view.setVisibility(View.GONE);
            swipe_refresh_invoice.setEnableRefresh(true);
            //加载更多
            listAdapter.setEnableLoadMore(true);
            swipe_refresh_invoice.setOnRefreshListener(this);
            listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request, so backOpeningInvoiceList sees a page
                    // above 1 and appends.
                    page += 1;
                    mPresenter.getOpeningInvoiceList(type, page);
                }
            });
            listAdapter.setListListener(new InvoiceOpeningListAdapter.InvoiceClickListener() {
                @Override
                public void detailOpeningClick(InvoiceOpeningBean.DataDTO.RecordsDTO bean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    bundle.putString("type", type);
                    startActivity(DetailInvoiceTitleActivity.class, bundle);
                }
            });
            // First page of the paged list; page is still 1 here.
            mPresenter.getOpeningInvoiceList(type, page);
        }
    }

    /**
     * Delivered on the main thread, so it can call onRefresh and touch views directly; null is
     * passed because onRefresh ignores its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(EventRefreshOpening messageEvent) {
        //刷新页面
        onRefresh(null);
    }


    @OnClick({R.id.text_new, R.id.text_new2, R.id.checkbox_all_invoice, R.id.tv_open_invoice_btn})
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_new:
                // Switching tab reloads the pending list for that invoice type; the response
                // replaces list and recalculates the total.
                invoiceType = "0";
                text_new.setTextColor(getResources().getColor(R.color.themeGreen));
                text_new2.setTextColor(getResources().getColor(R.color.text_gray_999));
                text_new.setBackground(getResources().getDrawable(R.drawable.shape_invoice_green));
                text_new2.setBackground(getResources().getDrawable(R.drawable.shape_invoice_gray));
                mPresenter.getCanOpenInvoiceList(invoiceType);
                break;
            case R.id.text_new2:
                invoiceType = "1";
                text_new.setTextColor(getResources().getColor(R.color.text_gray_999));
                text_new2.setTextColor(getResources().getColor(R.color.themeGreen));
                text_new.setBackground(getResources().getDrawable(R.drawable.shape_invoice_gray));
                text_new2.setBackground(getResources().getDrawable(R.drawable.shape_invoice_green));
                mPresenter.getCanOpenInvoiceList(invoiceType);
                break;
            case R.id.checkbox_all_invoice://全选
                //是否有选中 没有数据不能全选
                if (ObjectUtils.isNotEmpty(list)) {
                    if (allBooleanNew) {
                        allBooleanNew = false;
                    } else {
                        allBooleanNew = true;
                    }
                    if (list != null & list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isCheck = allBooleanNew;
                        }
                        adapter.notifyDataSetChanged();
                        invoiceListener.allCheck(null);
                    }
                }
                break;
            case R.id.tv_open_invoice_btn://去开票
                // Collects paymentOrderNumber and relationId of the checked items in list order;
                // nothing happens if none is checked. source comes from the first item of list
                // whether or not that item is checked.
                if (ObjectUtils.isNotEmpty(list) && list.size() > 0) {
                    List<String> allOrderCode = new ArrayList<>();
                    List<String> allRelationCode = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck) {
                            allOrderCode.add(list.get(i).paymentOrderNumber);
                            allRelationCode.add(list.get(i).relationId);
                        }
                    }
                    String source = list.get(0).source;
                    if (allOrderCode.size() > 0) {
                        String allOrderCodeNew = "";
                        // Joins with commas and no trailing comma: checked codes A and C give
                        // "A,C", and a single code is used as is.
                        if (allOrderCode.size() > 1) {
                            for (int i = 0; i < allOrderCode.size(); i++) {
                                if (i == allOrderCode.size() - 1) {
                                    allOrderCodeNew = allOrderCodeNew + allOrderCode.get(i);
                                } else {
                                    allOrderCodeNew = allOrderCodeNew + allOrderCode.get(i) + ",";
                                }
                            }
                        } else {
                            allOrderCodeNew = allOrderCode.get(0);
                        }
                        String relationCode = "";
                        // Same joining for relation ids, so both strings list the checked items in
                        // the same order.
                        if (allRelationCode.size() > 1) {
                            for (int i = 0; i < allRelationCode.size(); i++) {
                                if (i == allRelationCode.size() - 1) {
                                    relationCode = relationCode + allRelationCode.get(i);
                                } else {
                                    relationCode = relationCode + allRelationCode.get(i) + ",";
                                }
                            }
                        } else {
                            relationCode = allRelationCode.get(0);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("source", source);//来源
                        bundle.putString("orderNumbers", allOrderCodeNew);//单号
                        bundle.putString("relationId", relationCode);
                        startActivity(InvoiceTitleManageActivity.class, bundle);
                    }
                }
                break;
        }
    }

    @Override
    protected FragmentOpenInvoicePresenter createPresenter() {
        return new FragmentOpenInvoicePresenter(ClassName);
    }


    @Override
    public void backCanOpenInvoiceList(List<CanInvoiceBean.DataDTO> bean) {
        // Stops the spinner both after a pull-to-refresh and after the first load.
        swipe_refresh_invoice.finishRefresh();
        // A non-empty result replaces the list; an empty one clears it and shows the empty view.
        if (ObjectUtils.isNotEmpty(bean)) {
            list = bean;
            adapter.setNewData(list);
        } else {
            list = new ArrayList<>();
            adapter.setNewData(null);
        }
        // Recomputed so the icon, total and count match the new list, which is empty after an
        // empty response.
        invoiceListener.allCheck(null);
    }

    @Override
    public void backCanOpenInvoiceListError() {
        // Only the spinner is stopped; list and the rows shown stay as they were.
        swipe_refresh_invoice.finishRefresh();
    }

    @Override
    public void backOpeningInvoiceList(List<InvoiceOpeningBean.DataDTO.RecordsDTO> list) {
        // Here list is the parameter, which hides the pending-mode field of the same name. Page 1
        // replaces the rows and later pages are appended, with 10 rows per page. Example: page 1
        // with 10 rows leaves load-more open; page 2 with 4 rows appends them and ends with the
        // footer hidden; an empty or null page ends with the footer shown.
        hideProgressBar();
        swipe_refresh_invoice.finishRefresh();
        int size = list == null ? 0 : list.size();
        if (list != null) {
            if (page == 1) {
                listAdapter.setNewData(list);
                // Re-enabled on each first page so a refresh can page again after an earlier end.
                listAdapter.setEnableLoadMore(true);
            } else {
                listAdapter.addData(list);
            }
            listAdapter.loadMoreComplete();
            if (size == 0) {
                listAdapter.loadMoreEnd(false);//true is gone,false is visible
            } else {
                // Fewer than 10 rows means this was the last page, since each request asks for 10.
                if (size < 10) {
                    listAdapter.loadMoreEnd(true);
                }
            }
        } else {
            listAdapter.loadMoreEnd(false);//true is gone,false is visible
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
