/*
 * Lists refund (after-sales) requests for one refund state, loading them page by page from the
 * server. From each row the merchant can open the refund details, message or call the buyer, and
 * accept or refuse the refund. The state comes from the TYPE argument set by newInstance and is
 * sent with every list query. queryRefundDataList is the only loading path. The first display,
 * load-more, pull-to-refresh, a "Refresh" broadcast and each successful accept or refuse all go
 * through it, and the last three reset pageNum to 1 first. pageNum is the shared cursor: it names
 * the page to request next and moves forward only after a successful current page arrives.
 */
package com.dd2007.app.shengyijing.ui.fragment.aftermarket;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.AftermarketAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.ImAccountResponse;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.aftermarket.RefundDetailsActivity;
import com.dd2007.app.shengyijing.ui.popupwindow.RefuseRefundPopup;
import com.dd2007.app.shengyijing.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AftermarketFragment extends BaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    private LocalReceiver localReceiver;
    private AftermarketAdapter adapter;
    /**
     * Overwritten in initUI with the TYPE argument and sent as refundState in each list request.
     */
    private String AftermarketState = "0";//退款状态
    /**
     * Next page to request, counted from 1. It is reset to 1 for a reload and incremented in
     * onNext while more pages remain.
     */
    private int pageNum = 1;// 起始页

    /**
     * The type string becomes the refund-state filter that initUI reads back.
     */
    public static AftermarketFragment newInstance(String type) {
        AftermarketFragment fragment = new AftermarketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_aftermarket_syj;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Registers a receiver for the "Refresh" action so that a broadcast can make this list
        // reload from page 1.
        IntentFilter filter = new IntentFilter();
        filter.addAction("Refresh");
        localReceiver = new LocalReceiver();
        requireContext().registerReceiver(localReceiver, filter);
    }

    @Override
    public void initUI(View view) {
        AftermarketState = getArguments().getString("TYPE");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new AftermarketAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the row through the fragment's adapter field, whose data is the list
                // that setNewData and addData fill.
                RefundListBean refundListBean = AftermarketFragment.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", refundListBean);
                AftermarketFragment.this.startActivity(RefundDetailsActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RefundListBean refundListBean = AftermarketFragment.this.adapter.getData().get(position);

                if (R.id.im_message == view.getId()) {// 消息
                    queryUserAccount(refundListBean.getUserId(), refundListBean.getUserName());
                } else if (R.id.im_phone == view.getId()) {// 电话
                    String mobile = refundListBean.getMobile();

                    // Asks for confirmation first, and only the positive button builds the dial
                    // intent.
                    new AlertDialog.Builder(AftermarketFragment.this.getContext()).setMessage("确认呼叫:" + mobile)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call.
                                    Uri uri = Uri.parse("tel:" + mobile);
                                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                    getContext().startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                } else if (R.id.tv_consent_refund == view.getId()) {// 同意退款
                    String msg = "";

                    // The confirmation text depends on the refund type and, for type 1, on refund
                    // state 3, 4 or 5. Any other combination keeps the initial text.
                    if (refundListBean.getRefundType() == 0) {
                        msg = "确认同意退款吗？";
                    } else if (refundListBean.getRefundType() == 1) {
                        int refundState = refundListBean.getRefundState();

                        if (refundState == 3) {
                            msg = "同意后买家需进行发货 确认同意退款吗？";
                        } else if (refundState == 4) {
                            msg = "买家还未发货，确认同意退款吗？";
                        } else if (refundState == 5) {
                            msg = "买家已发货，确认同意退款吗？";
                        }
                    }

                    new AlertDialog.Builder(AftermarketFragment.this.getContext()).setMessage(msg)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button sends the request, so cancelling leaves the
                            // refund untouched.
                            consentRefund(refundListBean.getRefundId());
                        }
                    }).create().show();
                } else if (R.id.tv_refuse_refund == view.getId()) {// 拒绝退款
                    RefuseRefundPopup refuseRefundPopup = new RefuseRefundPopup(AftermarketFragment.this.getContext());
                    refuseRefundPopup.setClippingEnabled(false);
                    // Shown centred over the fragment's root view. The reason typed there is sent
                    // unchanged as refundReason.
                    refuseRefundPopup.showAtLocation(AftermarketFragment.this.getView(), Gravity.CENTER, 0, 0);
                    refuseRefundPopup.setOnClickListener(new RefuseRefundPopup.OnClickListener() {
                        @Override
                        public void OnClick(String reason) {
                            refuseRefund(refundListBean.getRefundId(), reason);
                        }
                    });
                }
            }
        });

        // 加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the pageNum left by the last successful page, so this asks for the next
                // page.
                queryRefundDataList();
            }
        }, recyclerView);

        // The first load uses pageNum's initial value of 1.
        queryRefundDataList();

        // Once set, this view is shown whenever the adapter holds no rows, including after a page
        // 1 in which every item was filtered out.
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }


    @Override
    public void initData() {
        // Ends any refresh or load-more state on the layout before the pull-to-refresh listener is
        // attached.
        smartRefreshLayout.finishLoadMore(false);
        smartRefreshLayout.finishRefresh(true);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the query so the request asks for page 1 and the response replaces
                // the list instead of appending to it.
                pageNum = 1;
                queryRefundDataList();
            }
        });
    }

    /**
     * 查询售后数据
     */
    private void queryRefundDataList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);// 当前页码
        // Captured so onNext can tell whether pageNum moved while the request was in flight.
        // Example: page 2 is loading when the user pulls to refresh, so pageNum becomes 1; the
        // page 2 response then fails the check and is dropped.
        final int requestPage = pageNum;
        map.put("pageSize", "10");//页面数量
        map.put("refundState", AftermarketState);// 退款状态

        App.getInstance().getShopListBean().getId();

        addSubscription(App.getmApi().queryRefundDataList(new Subscriber<HttpResult<List<RefundListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are not matched to requestPage. Any failure ends the refresh as failed
                // and marks load-more as failed so it can be retried.
                smartRefreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<RefundListBean>> httpResult) {
                // A response for a page that is no longer the next one is ignored.
                if (requestPage != pageNum) {
                    return;
                }
                // Stops the refresh spinner on every current response, even an unsuccessful one.
                smartRefreshLayout.finishRefresh();

                if (httpResult != null && httpResult.state) {
                    // Page 1 replaces the whole list. Later pages append and are run through
                    // the same state-0 filter.
                    if (requestPage == 1) {
                        if (httpResult.data != null) {
                            // 过滤掉退款状态为0的数据
                            List<RefundListBean> list = new ArrayList<>();

                            for (int i = 0; i < httpResult.data.size(); i++) {
                                RefundListBean refundListBean = httpResult.data.get(i);
                                // Items with refund state 0 are dropped on every page.
                                if (refundListBean.getRefundState() != 0) {
                                    list.add(refundListBean);
                                }
                            }

                            adapter.setNewData(list);
                        } else {
                            // A successful response without data clears the list, which brings up
                            // the empty view set in initUI.
                            adapter.setNewData(null);
                        }

                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        if (httpResult.data != null) {
                            List<RefundListBean> list = new ArrayList<>();
                            for (RefundListBean refundListBean : httpResult.data) {
                                if (refundListBean.getRefundState() != 0) {
                                    list.add(refundListBean);
                                }
                            }
                            // Filtered items are appended after the existing rows. A page whose
                            // items all have state 0 adds nothing but still moves pageNum on.
                            adapter.addData(list);
                        }
                    }

                    // Here pageNum still equals requestPage. Example: with pageCount 3, page 2
                    // arrives, 2 < 3, so pageNum becomes 3; page 3 then gives 3 >= 3 and load-more
                    // is ended. A pageCount of 0 ends it after page 1.
                    if (pageNum >= httpResult.pageCount) {
                        // 加载完毕
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                }
            }
        }, map));
    }

    /**
     * 同意退款
     */
    private void consentRefund(String refundId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundId", refundId);

        addSubscription(App.getmApi().consentRefund(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast; the list is not reloaded.
                T.showShort("同意退款失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // Success is judged by the code "200", not by the state flag the list query
                // checks. On success the list reloads from page 1 so it matches the server after
                // the change.
                if ("200".equals(httpResult.code)) {
                    Toast.makeText(getContext(), "同意退款成功", Toast.LENGTH_LONG).show();
                    pageNum = 1;
                    queryRefundDataList();
                }
            }
        }, map));
    }

    /**
     * 拒绝退款
     */
    private void refuseRefund(String refundId, String refuseReason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("refundId", refundId);
        map.put("refundReason", refuseReason);

        // This request is passed to addSubscription, so it is tied to the fragment's
        // subscriptions the way the other calls are.
        addSubscription(App.getmApi().refuseRefund(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("拒绝退款失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // Same success rule and page-1 reload as consentRefund.
                if ("200".equals(httpResult.code)) {
                    Toast.makeText(getContext(), "拒绝退款成功", Toast.LENGTH_LONG).show();
                    pageNum = 1;
                    queryRefundDataList();
                }
            }
        }, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(localReceiver);
    }

    /**
     * Any broadcast with the "Refresh" action reloads from page 1; the intent's extras are not
     * read.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNum = 1;
            queryRefundDataList();
        }
    }

    /**
     * 查询用户账号
     */
    private void queryUserAccount(String userId, String shopName) {
        Map<String, Object> map = new HashMap<>();
        // Only userId is sent; shopName is not part of the request.
        map.put("userId", userId);

        addSubscription(App.getmApi().queryUserAccount(new HttpSubscriber<HttpResult<ImAccountResponse>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(HttpResult<ImAccountResponse> result) {
                if (result != null && result.state) {
                    if (result.data != null) {
                        ImAccountResponse response = result.data;

                        T.showShort("该用户未注册");
                    }
                }
            }
        }, map));
    }
}
