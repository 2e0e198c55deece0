/*
 * Shows a paged, searchable list of activity SPU records, filtered by the audit state passed in
 * the "type" argument, and lets the user remove an item after confirming. Every load goes through
 * queryActivitySpu. It builds request parameters from the shared pageNum, the search text and the
 * optional money range. Its response either replaces the list (page 1) or appends to it, then
 * advances pageNum. Pull-to-refresh, typing in the search box, the screen popup, a successful
 * delete and a "marketRefresh" event all reset pageNum to 1 before reloading.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketNewQualifyItemNewAdapter;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.marketNew.NewQualifyApplyActivity;
import com.dd2007.app.shengyijing.ui.popupwindow.MarketScreenPopWindow;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class NewQualifyRecordFragment extends BaseFragment {

    /**
     * View fields are filled by the view binding and set back to null by its unbind().
     */
    RecyclerView recyclerView;
    SmartRefreshLayout swipeRefreshLayout;
    TextView tvImmediatelyApply;
    LinearLayout llNullDataNewQualify;
    LinearLayout llHaveDataNewQualify;
    LinearLayout llSearch;
    EditText etSearch;
    TextView tvScreen;

    /**
     * Next page to request. It starts at 1, is reset to 1 before any full reload, and is advanced
     * only by a successful response that is not the last page.
     */
    private int pageNum = 1;
    private MarketNewQualifyItemNewAdapter adapter;
    /**
     * Audit-state filter read from the "type" argument and sent as auditState. Bundle.getInt gives
     * 0 if the key is missing.
     */
    private int audit_state = 0;
    /**
     * Both are null or empty when there is no bound, and then they are left out of the request.
     */
    private String minMoney, maxMoney; //最低金额,最高金额

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric type. For example, "1" is
     * stored as the int 1.
     */
    public static NewQualifyRecordFragment newInstance(String type) {
        NewQualifyRecordFragment fragment = new NewQualifyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", Integer.parseInt(type));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The isRegistered guard is needed because EventBus throws when the same subscriber registers
     * twice, and this method can run again when the view is recreated.
     */
    @Override
    public int initContentView() {
        //订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_new_qualify_record_syj;
    }

    /**
     * Unregistering in onDestroyView pairs with the registration in initContentView, so no refresh
     * event reaches the fragment while its bound views are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消订阅事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus on the main thread. Only "marketRefresh"
     * restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msg) {
        if ("marketRefresh".equals(msg)) {
            pageNum = 1;
            queryActivitySpu();
        }
    }

    @Override
    public void getBundle(Bundle bundle) {
        audit_state = bundle.getInt("type");
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketNewQualifyItemNewAdapter();
        recyclerView.setAdapter(adapter);

        // A child click, such as a remove button, opens a yes/no dialog. The delete request is
        // sent only from the yes button, using the id of the row clicked.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            ActivitySpuBean spuBean = adapter.getData().get(position);
            AlertYesNoDialog alertYesNoDialog = new AlertYesNoDialog(NewQualifyRecordFragment.this.getContext());
            alertYesNoDialog.setYesListener(v -> {
                deleteitemSpu(spuBean.getId());
                alertYesNoDialog.getDialog().dismiss();
            });

            alertYesNoDialog.showConfimDialog("确认移除该商品吗？", "确认", "取消");
        });

        queryActivitySpu();
    }

    @Override
    public void initData() {

        swipeRefreshLayout.refreshDrawableState();
        // Load-more calls the same loader without resetting anything. It relies on onNext having
        // already moved pageNum to the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryActivitySpu();
            }
        }, recyclerView);
        // Pull-to-refresh clears the money range but keeps the search text, which is still sent on
        // the reload.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                minMoney = null;
                maxMoney = null;
                pageNum = 1;
                queryActivitySpu();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text triggers a reload. Clearing the field leaves the current
                // list until the next refresh.
                if (!StringUtils.isEmpty(s.toString())) {
                    pageNum = 1;
                    queryActivitySpu();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Always sends pageSize "10", type "2" and state 0, plus the optional itemName, minMoney and
     * maxMoney.
     */
    private void queryActivitySpu() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        params.put("type", "2");
        params.put("state", 0);
        params.put("auditState", audit_state);
        if (!StringUtils.isEmpty(etSearch.getText().toString())) {
            params.put("itemName", etSearch.getText().toString());
        }
        if (!StringUtils.isEmpty(minMoney)) {
            params.put("minMoney", minMoney);
        }
        if (!StringUtils.isEmpty(maxMoney)) {
            params.put("maxMoney", maxMoney);
        }
        // The page number is captured when the request is sent. The response then decides replace
        // versus append, and computes the next page, from the page it asked for rather than
        // whatever pageNum holds when it arrives.
        final int requestPage = pageNum;
        addSubscription(App.getmApi().queryAppNewActivitySpu(new Subscriber<HttpResult<List<ActivitySpuBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort(e.getMessage());
                swipeRefreshLayout.finishRefresh(false);
                // On failure pageNum is not advanced, so a load-more retry asks for the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<ActivitySpuBean>> result) {
                if (result != null && result.state) {
                    // Only the first page toggles between the has-data and no-data layouts. An
                    // empty or null first page shows the no-data layout.
                    if (requestPage == 1) {
                        if (result.data != null && result.data.size() > 0) {
                            llHaveDataNewQualify.setVisibility(View.VISIBLE);
                            llNullDataNewQualify.setVisibility(View.GONE);
                        } else {
                            llHaveDataNewQualify.setVisibility(View.GONE);
                            llNullDataNewQualify.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewData(result.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }

                    // For example, with pageCount 3, a response for page 2 sets pageNum to 3, and
                    // the response for page 3 calls loadMoreEnd. A page-1 response with pageCount
                    // 0 or 1 also ends loading.
                    if (requestPage >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum = requestPage + 1;
                    }
                } else {
                    // A null result or a false state counts as a failed load-more, and pageNum
                    // stays unchanged.
                    adapter.loadMoreFail();
                }
                // The refresh indicator is finished with success whether or not the result state
                // was true.
                swipeRefreshLayout.finishRefresh(true);
            }

        }, params));
    }

    /**
     * Sends the single id as spuIds. On success it reloads page 1 and posts "marketRefresh" so
     * other subscribers on the bus reload too. A false state shows the server message. A null
     * result is ignored.
     */
    private void deleteitemSpu(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("spuIds", id);
        addSubscription(App.getmApi().deleteitemSpu(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort(e.getMessage());
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        pageNum = 1;
                        queryActivitySpu();
                        EventBus.getDefault().post("marketRefresh");
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, params));
    }

    /**
     * The list is dimmed to half opacity while the popup is open, and the dismiss listener
     * restores full opacity. Of the values the popup reports, only the two money bounds are kept.
     * Choosing them dismisses the popup and reloads from page 1.
     */
    private void showScreenPopWindow(View view) {
        recyclerView.setAlpha(0.5f);
        MarketScreenPopWindow marketScreenPopWindow = new MarketScreenPopWindow(getContext(), 2);
        marketScreenPopWindow.setmListener(new MarketScreenPopWindow.OnSelectClickListener() {
            @Override
            public void select(String csId, String handId, String time, String bondStatus, String minMoneyE, String maxMoneyE) {
                minMoney = minMoneyE;
                maxMoney = maxMoneyE;
                marketScreenPopWindow.dismiss();
                pageNum = 1;
                queryActivitySpu();
            }
        });
        marketScreenPopWindow.showAsDropDown(view);
        marketScreenPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1.0f);
            }
        });
    }


    /**
     * Called by the view binding's click listeners. The apply button opens NewQualifyApplyActivity
     * with an empty "type" string.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_immediately_apply == view.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "");
            startActivity(NewQualifyApplyActivity.class, bundle);
        } else if (R.id.tv_screen == view.getId()) {
            showScreenPopWindow(tvScreen);
        }

    }
}
