/*
 * Shows a paged list of the items entered in one market activity, which the user can filter by
 * audit state, sort by one of four columns, and prune by deleting items. initUiAndListener binds
 * the views and reads activityType and activityId from the launching Intent. initData reads those
 * bound views, so it depends on that step having run first. Every list request goes through
 * queryActivitySpu, which reads the shared fields pageNum, audit_state, sortOrder and sortName.
 * Each filter, sort, refresh or delete resets pageNum to 1 before it queries. querySeq makes sure
 * only the latest request's response reaches the adapter.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketNewQualifyItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 展示报名商品加载
 */
public class ShowApplyItemActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_audit_state)
    TextView tvAuditState;
    @BindView(R.id.im_audit_state)
    ImageView imAuditState;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.im_repertory)
    ImageView imRepertory;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.im_visitor)
    ImageView imVisitor;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.im_sales)
    ImageView imSales;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.im_order_amount)
    ImageView imOrderAmount;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Next page to request, starting at 1. onNext advances it only while the server reports more
     * pages.
     */
    private int pageNum = 1;
    private MarketNewQualifyItemAdapter adapter;
    private String activityType = "";
    private String activityId = "";
    private PopupWindow mPopWindow;
    private int audit_state = 0;//0:全部,1:审核中,2:审核通过,3:审核拒绝
    /**
     * Each of these four flags flips on a click of its column, and after the flip it equals
     * sortOrder. Starting from true, the first click sorts descending and shows the descending
     * icon, and the next click sorts ascending.
     */
    private boolean repertory_state = true;//库存升降
    private boolean visitor_state = true;//访客升降
    private boolean sales_state = true;//销量升降
    private boolean order_amount_state = true;//销售额升降
    /**
     * Sent to the server as "asc" when true and "desc" when false.
     */
    private boolean sortOrder = true;//true:升序,false:降序
    /**
     * Sent as a string, for example "1" for the visitor column.
     */
    private int sortName = 1;//1:访客,0:库存,2:销量,3:销售额
    /**
     * Incremented for every list request; only the response of the latest request is applied.
     */
    private int querySeq = 0;


    @Override
    protected void initData() {
        // Makes the filter and sort header bar visible on this screen.
        llScreen.setVisibility(View.VISIBLE);
        /*设置适配器*/
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketNewQualifyItemAdapter();
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.refreshDrawableState();
        // After 2000 ms this resets filters and sort to their defaults, shows the spinner and
        // reloads page 1. It runs in addition to the query at the end of initData. If that earlier
        // response lands after this request has started, querySeq discards it.
        recyclerView.postDelayed(new Runnable() {
            // getDrawable(int) on Context needs API 21, hence the annotation here and the NewApi
            // suppressions elsewhere.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                pageNum = 1;
                sortOrder = true;
                sortName = 1;
                audit_state = 0;
                tvAuditState.setText("审核状态");
                // All four sort icons go back to the neutral icon, so no column shows a direction
                // after the reset.
                imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort));
                queryActivitySpu();
            }
        }, 2000);

        // Pull-to-refresh applies the same reset as the delayed runnable. The spinner is already
        // showing from the gesture, so it isn't set here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("NewApi")
            @Override
            public void onRefresh() {
                pageNum = 1;
                sortOrder = true;
                sortName = 1;
                audit_state = 0;
                tvAuditState.setText("审核状态");
                imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort));
                imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort));
                queryActivitySpu();
            }
        });


        /*上拉加载*/
        adapter.setOnLoadMoreListener(() -> queryActivitySpu(), recyclerView);

        /*adapter的点击事件*/
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The bean comes from the adapter passed to the callback, indexed by the tapped
                // row position.
                MarketItemBean marketItemBean = (MarketItemBean) adapter.getData().get(i);
                // The delete button asks for confirmation first. Only the "yes" button removes the
                // item by its id and then closes the dialog.
                if (R.id.iv_del == view.getId()) {
                    AlertYesNoDialog deleteDialog = new AlertYesNoDialog(ShowApplyItemActivity.this);
                    deleteDialog.setYesListener(v -> {
                        /*确认删除*/
                        deleteitemSpu(marketItemBean.getId());
                        deleteDialog.getDialog().dismiss();
                    });
                    deleteDialog.showConfimDialog("确认移除该商品吗？", "确认", "取消");
                } else if (R.id.iv_editsku == view.getId()) {
                    // This reads the same row through the activity's adapter field, because the
                    // callback parameter shadows that name.
                    MarketItemBean bean = ShowApplyItemActivity.this.adapter.getData().get(i);
                    // The SKU screen opens only when the item has more than one SKU. With a single
                    // SKU the tap does nothing.
                    if (bean.getSkuList().size() > 1) {
                        Intent intent = new Intent(ShowApplyItemActivity.this, VieBuyingEditSkuActivity.class);
                        // The whole bean travels as an extra, and "look" is passed as the type.
                        intent.putExtra("MarketItemBean", bean);
                        intent.putExtra("type", "look");
                        startActivity(intent);
                    }
                }
            }
        });

        /*查询商品*/
        queryActivitySpu();
        // This layout is shown whenever the adapter holds no data, for example when page 1 comes
        // back empty.
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }

    /**
     * 查询活动商品
     */
    private void queryActivitySpu() {
        // Request parameters for one page of the activity's items under the current filter and
        // sort.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size is fixed at 10 and sent as a string.
        map.put("pageSize", "10");
        map.put("type", activityType);
        // activityId is added only when non-empty. type is always put, even if the Intent carried
        // none.
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        // An audit state of 0 asks for all states; 1 to 3 select a single state.
        map.put("auditState", audit_state);
        if (sortOrder) {
            map.put("sortOrder", "asc");
        } else {
            map.put("sortOrder", "desc");
        }

        map.put("sortName", sortName + "");
        // Each call gets a new sequence number, captured here so its callbacks can tell whether a
        // newer request has been issued since.
        final int seq = ++querySeq;
        Subscriber<HttpResult<List<MarketItemBean>>> subscriber = new Subscriber<HttpResult<List<MarketItemBean>>>() {
            @Override
            public void onNext(HttpResult<List<MarketItemBean>> listHttpResult) {
                // A response from a superseded request is dropped before it can touch the list or
                // the spinner.
                if (seq != querySeq) return;
                if (listHttpResult != null) {
                    if (listHttpResult.state) {
                        // Page 1 replaces the list, and any later page is appended. Either way the
                        // load-more footer is released.
                        if (pageNum == 1) {
                            adapter.setNewData(listHttpResult.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(listHttpResult.data);
                        }
                        // With pageCount 3, pages 1 and 2 leave pageNum at 2 and then 3. Page 3
                        // then calls loadMoreEnd and pageNum stays at 3. A pageCount of 0 ends
                        // loading straight after page 1.
                        if (pageNum >= listHttpResult.pageCount)
                            adapter.loadMoreEnd();
                        else pageNum++;
                    }
                }
                // Stops the spinner for every non-null or null response; onError also stops it and
                // marks load-more as failed.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Stale failures are ignored too. A current failure stops the spinner, marks
                // load-more as failed so it can be retried, and shows a toast.
                if (seq != querySeq) return;
                swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                T.showShort("加载失败");
            }
        };
        // The subscription is handed to the base activity through addSubscription.
        addSubscription(App.getmApi().queryActivitySpu(subscriber, map));
    }

    /**
     * 删除相关商品
     */
    private void deleteitemSpu(String spuId) {
        Map<String, Object> map = new HashMap<>();
        // The single id is sent under the plural key "spuIds".
        map.put("spuIds", spuId);
        Subscriber<HttpResult> subscriber = new Subscriber<HttpResult>() {
            @Override
            public void onNext(HttpResult listHttpResult) {
                if (listHttpResult != null) {
                    if (listHttpResult.state) {
                        // On success the list reloads from page 1 with the current filters, and a
                        // "marketRefresh" string event goes out on the default EventBus. On a
                        // failed state the server's message is shown. A null result does nothing.
                        pageNum = 1;
                        queryActivitySpu();
                        EventBus.getDefault().post("marketRefresh");
                    } else T.showShort(listHttpResult.msg);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error only shows a toast, and the list is left unchanged.
                T.showShort("移除失败");
            }
        };
        addSubscription(App.getmApi().deleteitemSpu(subscriber, map));
    }

    @Override
    protected int initContentView() {
        // The screen's layout, which holds the header bar, the refresh layout and the list.
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("报名商品");
        // Binding must come before initData, which uses the bound views.
        ButterKnife.bind(this);
        // Missing extras give null here. A null activityType is still put into each request map.
        activityType = getIntent().getStringExtra("activityType");
        activityId = getIntent().getStringExtra("activityId");
    }

    /*筛选*/
    @SuppressLint("NewApi")
    @OnClick({R.id.tv_audit_state, R.id.tv_repertory, R.id.tv_visitor, R.id.tv_sales, R.id.tv_order_amount})
    public void onViewClicked(View view) {
        // The audit label opens the filter popup, and each sort label picks its column and
        // direction. Every choice restarts at page 1.
        if (R.id.tv_audit_state == view.getId()) {
            showPopWindow(tvAuditState);
        } else if (R.id.tv_repertory == view.getId()) {
            // sortOrder takes the negated old flag, and the flag then takes the same value. For
            // example, true becomes false, so the request is descending and the icon shows
            // descending.
            sortOrder = !repertory_state;
            repertory_state = !repertory_state;
            pageNum = 1;
            // Column codes sent as sortName: 0 for stock, 1 for visitors, 2 for sales, 3 for order
            // amount.
            sortName = 0;
            selectRepertoryState();
            queryActivitySpu();
        } else if (R.id.tv_visitor == view.getId()) {
            sortOrder = !visitor_state;
            visitor_state = !visitor_state;
            pageNum = 1;
            sortName = 1;
            selectVisitorState();
            queryActivitySpu();
        } else if (R.id.tv_sales == view.getId()) {
            sortOrder = !sales_state;
            sales_state = !sales_state;
            pageNum = 1;
            sortName = 2;
            selectSalesState();
            queryActivitySpu();
        } else if (R.id.tv_order_amount == view.getId()) {
            sortOrder = !order_amount_state;
            order_amount_state = !order_amount_state;
            pageNum = 1;
            sortName = 3;
            selectOrderAmountState();
            queryActivitySpu();
        }
    }

    /**
     * Shows the audit-state picker as a dropdown below the given view. The window is created once
     * and kept in mPopWindow. Its dismiss listener restores full window opacity.
     */
    private void showPopWindow(View view) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.popup_select_audit_type_syj, null);
        if (null == mPopWindow) {

            // The window is sized to its content. Being focusable and outside-touchable, with a
            // background set, lets a tap outside close it.
            mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //设置屏幕透明度
                    setWindowAlpha(1f);
                }
            });
        }
        TextView tvAuditCentre = contentView.findViewById(R.id.tv_audit_centre);
        TextView tvAuditPass = contentView.findViewById(R.id.tv_audit_pass);
        TextView tvAuditRefuse = contentView.findViewById(R.id.tv_audit_refuse);
        // Each option sets audit_state to 1, 2 or 3, shows the matching label and reloads page 1.
        // Dismissing first also restores the window's opacity.
        tvAuditCentre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                audit_state = 1;
                tvAuditState.setText("审核中");
                queryActivitySpu();
            }
        });
        tvAuditPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                audit_state = 2;
                tvAuditState.setText("审核通过");
                queryActivitySpu();
            }
        });
        tvAuditRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                audit_state = 3;
                tvAuditState.setText("审核拒绝");
                queryActivitySpu();
            }
        });

        //设置屏幕透明度
        setWindowAlpha(0.6f);

        // The window was dimmed to 0.6 just before this. The dismiss listener brings it back to 1
        // however the popup closes.
        mPopWindow.showAsDropDown(view);
    }

    /**
     * Window attributes are read, changed and written back, because the new alpha takes effect
     * only when setAttributes is called.
     */
    private void setWindowAlpha(float alpha) {
        Window window = ShowApplyItemActivity.this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * The stock icon shows ascending or descending from its flag. The other three icons go
     * neutral, so only the active column shows a direction.
     */
    @SuppressLint("NewApi")
    private void selectRepertoryState() {
        if (repertory_state) {
            imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }


    /**
     * Same pattern for the visitor column: its icon follows visitor_state and the rest go neutral.
     */
    @SuppressLint("NewApi")
    private void selectVisitorState() {
        if (visitor_state) {
            imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

    /**
     * Same pattern for the sales column, driven by sales_state.
     */
    @SuppressLint("NewApi")
    private void selectSalesState() {
        if (sales_state) {
            imSales.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            imSales.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

    /**
     * Same pattern for the order-amount column, driven by order_amount_state.
     */
    @SuppressLint("NewApi")
    private void selectOrderAmountState() {
        if (order_amount_state) {
            imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            imOrderAmount.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imVisitor.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

}
