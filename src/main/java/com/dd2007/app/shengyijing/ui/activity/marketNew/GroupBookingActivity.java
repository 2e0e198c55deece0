/*
 * Shows the paged list of group-buying products (type 4) and lets the user filter, search, delete
 * and open them. Each change to the filters resets pageNum to 1 and calls queryAppNewActivitySpu:
 * a status or screen popup choice, typed search text, pull-to-refresh, a delete, or a
 * "marketRefresh" event. That method builds the request from the shared fields state, startDate,
 * endDate, leastPrice and maxPrice, plus the search box. Its response either replaces the list
 * (page 1) or appends to it, then advances pageNum so load-more asks for the next page. requestSeq
 * lets only the newest query's result reach the list.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketGroupBookingRecordNewAdapter;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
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

/**
 * 拼团
 */
public class GroupBookingActivity extends BaseActivity {

    /**
     * GroupBookingActivity_ViewBinding assigns these view fields, so they must stay non-private
     * and are null until ButterKnife.bind runs.
     */
    RecyclerView recyclerView;

    /**
     * Holds the loaded rows. Its load-more callback also drives paging.
     */
    MarketGroupBookingRecordNewAdapter adapter;
    /**
     * Shown in place of recyclerView when the first page comes back empty.
     */
    LinearLayout llEmptydata;

    TextView mainTvRight;

    TextView tvItemStatus;
    TextView tvScreen;
    TextView tvApply;
    SmartRefreshLayout swipeRefreshLayout;
    EditText etSearch;

    /**
     * Status filter sent as "state", from 0 to 5. Each value matches one radio button, rb_0 to
     * rb_5, in the status popup.
     */
    private int state = 0;

    /**
     * Filters chosen in the screen popup. They are null until a selection is made, and
     * pull-to-refresh sets them back to null. Dates are sent only if startDate is set, and prices
     * only if both are non-empty.
     */
    private String startDate, endDate, leastPrice, maxPrice;

    /**
     * Next page to request. A successful response increments it while pages remain, so it sits one
     * past the last loaded page.
     */
    private int pageNum = 1;

    /**
     * Number of the latest list query. Responses of older queries are ignored.
     */
    private int requestSeq = 0;

    /**
     * Registers with EventBus before returning the layout so groupRefresh can receive events. The
     * isRegistered check avoids the exception EventBus throws on a second registration.
     */
    @Override
    protected int initContentView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_market_groupbooking_syj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so events posted after the activity is destroyed no longer reach it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every String posted on the default bus. Only "marketRefresh"
     * reloads from page 1, and the current filters are kept. deleteitemSpu posts this same string,
     * so this activity also receives its own post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String str) {
        if ("marketRefresh".equals(str)) {
            pageNum = 1;
            queryAppNewActivitySpu();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("拼团");
        // Views are assigned here, so nothing may touch recyclerView or any other bound field
        // before this call.
        ButterKnife.bind(this);
        setTvRight("拼团报名");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketGroupBookingRecordNewAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, so this reads the tapped row. It
                // passes activityType "4", the same type used in the list query, together with the
                // row's activityId.
                ActivitySpuBean bean = (ActivitySpuBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("activityType", "4");
                bundle.putString("activityId", bean.getActivityId());
                startActivity(ApplyItemActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivitySpuBean bean = (ActivitySpuBean) adapter.getData().get(position);
                // The delete button asks for confirmation first. Only the yes button calls
                // deleteitemSpu with the row's id and then closes the dialog.
                if (R.id.btn_delete == view.getId()) {
                    AlertYesNoDialog dialog = new AlertYesNoDialog(GroupBookingActivity.this);
                    dialog.setYesListener(view1 -> {
                        deleteitemSpu(bean.getId());
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog("确认移除该商品吗？", "确认", "取消");
                } else if (R.id.btn_analyse == view.getId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("itemId", bean.getItemSpuId());
                    bundle.putString("activityId", bean.getActivityId());
                    startActivity(GroupBookingAnalyseActivity.class, bundle);
                }
            }
        });

        // Load-more reuses the list query. The previous response has already advanced pageNum, so
        // this fetches the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryAppNewActivitySpu();
            }
        }, recyclerView);

        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(GroupBookingApplyActivity.class);
            }
        });


        swipeRefreshLayout.finishRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the screen-popup filters but keeps the status filter and
                // the search text.
                pageNum = 1;
                startDate = null;
                endDate = null;
                leastPrice = null;
                maxPrice = null;
                queryAppNewActivitySpu();
            }
        });
        // First load: page 1 with status 0 and no other filters.
        queryAppNewActivitySpu();
    }

    @Override
    protected void initData() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-empty text starts a query, and each keystroke sends one. requestSeq
                // stops a slower, earlier response from overwriting a later one.
                if (!StringUtils.isEmpty(charSequence.toString())) {
                    pageNum = 1;
                    queryAppNewActivitySpu();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 删除商品
     */
    private void deleteitemSpu(String spuIds) {
        Map<String, Object> object = new HashMap<>();
        // Only one id is sent here, taken from the tapped row.
        object.put("spuIds", spuIds);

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
                    // On success the list reloads from page 1 and "marketRefresh" is posted for
                    // other screens. This activity receives the post too, so two queries go out,
                    // e.g. with seq 5 and 6, and only the response for 6 is applied.
                    if (result.state) {
                        pageNum = 1;
                        queryAppNewActivitySpu();
                        EventBus.getDefault().post("marketRefresh");
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, object));
    }

    /**
     * 拼团活动商品列表
     */
    private void queryAppNewActivitySpu() {
        // pageSize is fixed at 10 and type at 4. The remaining keys are added only when their
        // filter is set.
        Map<String, Object> object = new HashMap<>();
        object.put("pageNum", pageNum);
        object.put("pageSize", "10");
        object.put("type", "4");
        object.put("state", state);

        // endDate is sent along with startDate without a check of its own. The screen popup's
        // select callback sets both together.
        if (startDate != null) {
            object.put("startDate", startDate);
            object.put("endDate", endDate);
        }

        //价格区间
        if (!StringUtils.isEmpty(leastPrice) && !StringUtils.isEmpty(maxPrice)) {
            object.put("minPrice", leastPrice);
            object.put("maxPrice", maxPrice);
        }

        if (!StringUtils.isEmpty(etSearch.getText().toString())) {
            object.put("itemName", etSearch.getText().toString());
        }

        // Each call takes a new number, and onNext drops any response whose number is no longer
        // the latest. For example, typing "a" and then "ab" sends seq 1 and seq 2; if 1 answers
        // last, it is ignored.
        final int seq = ++requestSeq;

        addSubscription(App.getmApi().queryAppNewActivitySpu(new Subscriber<HttpResult<List<ActivitySpuBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike onNext, this path has no requestSeq check. Any failed query stops the
                // refresh indicator and marks load-more as failed.
                T.showShort(e.getMessage());
                swipeRefreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<ActivitySpuBean>> listHttpResult) {
                if (seq != requestSeq) {
                    return;
                }
                swipeRefreshLayout.finishRefresh(true);
                if (listHttpResult != null && listHttpResult.state) {
                    // Page 1 replaces the adapter data. A null or empty first page instead hides
                    // the list and shows llEmptydata. Later pages are appended.
                    if (pageNum == 1) {
                        if (listHttpResult.data == null || listHttpResult.data.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            llEmptydata.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            llEmptydata.setVisibility(View.GONE);
                            adapter.setNewData(listHttpResult.data);
                            adapter.loadMoreComplete();
                        }
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(listHttpResult.data);
                    }

                    // pageCount comes from the response. With pageCount 3: page 1 arrives and
                    // pageNum becomes 2, page 2 arrives and it becomes 3, then page 3 arrives, 3
                    // >= 3 holds, and loadMoreEnd stops further loading. An empty first page with
                    // pageCount 0 also ends loading here.
                    if (pageNum >= listHttpResult.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                } else {
                    // A missing response, or one whose state is false, marks load-more as failed
                    // and leaves the list as it is.
                    adapter.loadMoreFail();
                }
            }
        }, object));
    }

    /**
     * Receives clicks from the three views wired up in GroupBookingActivity_ViewBinding and tells
     * them apart by id.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_item_Status == view.getId()) {
            showItemStatusPopWindow(tvItemStatus);
        } else if (R.id.tv_screen == view.getId()) {
            showScreenPopWindow(tvScreen);
        } else if (R.id.tv_apply == view.getId()) {
            startActivity(GroupBookingApplyActivity.class);
        }
    }

    /**
     * 商品状态筛选
     */
    private void showItemStatusPopWindow(View view) {
        // The popup is inflated again on each call. Its six radio buttons map one to one onto
        // state 0 to 5.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_select_commodity_state_syj, null);
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied below, whether the window closes because of a choice
                // or an outside touch.
                recyclerView.setAlpha(1.0f);
            }
        });

        RadioButton rb0 = (RadioButton) contentView.findViewById(R.id.rb_0);
        RadioButton rb1 = (RadioButton) contentView.findViewById(R.id.rb_1);
        RadioButton rb2 = (RadioButton) contentView.findViewById(R.id.rb_2);
        RadioButton rb3 = (RadioButton) contentView.findViewById(R.id.rb_3);
        RadioButton rb4 = (RadioButton) contentView.findViewById(R.id.rb_4);
        RadioButton rb5 = (RadioButton) contentView.findViewById(R.id.rb_5);

        // Checks the button for the current state so the popup shows which filter is active.
        if (state == 0) {
            rb0.setChecked(true);
        } else if (state == 1) {
            rb1.setChecked(true);
        } else if (state == 2) {
            rb2.setChecked(true);
        } else if (state == 3) {
            rb3.setChecked(true);
        } else if (state == 4) {
            rb4.setChecked(true);
        } else if (state == 5) {
            rb5.setChecked(true);
        }

        // Each button sets its state, resets to page 1, closes the popup and reloads. The date,
        // price and search filters are kept.
        rb0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 0;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 1;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 2;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 3;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 4;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        rb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = 5;
                pageNum = 1;
                mPopWindow.dismiss();
                queryAppNewActivitySpu();
            }
        });

        recyclerView.setAlpha(0.6f);
        mPopWindow.showAsDropDown(view);
    }


    /**
     * 商品筛选
     */
    private void showScreenPopWindow(View view) {
        // The list is dimmed to 0.5 while the screen popup is open, and the dismiss listener
        // restores it.
        recyclerView.setAlpha(0.5f);
        MarketScreenPopWindow screenPopWindow;
        // Once dates have been chosen, the popup reopens with them. The 4 is the same activity
        // type used in the list query.
        if (startDate == null) {
            screenPopWindow = new MarketScreenPopWindow(this, 4);
        } else {
            screenPopWindow = new MarketScreenPopWindow(this, 4, startDate, endDate);
        }

        screenPopWindow.setmListener(new MarketScreenPopWindow.OnSelectClickListener() {
            @Override
            public void select(String startDate, String endDate, String leastPrice, String maxPrice, String leastStock, String maxStock) {
                // Stock bounds are delivered but not stored. Only the dates and prices become
                // filters.
                GroupBookingActivity.this.startDate = startDate;
                GroupBookingActivity.this.endDate = endDate;
                GroupBookingActivity.this.leastPrice = leastPrice;
                GroupBookingActivity.this.maxPrice = maxPrice;
                pageNum = 1;
                screenPopWindow.dismiss();

                queryAppNewActivitySpu();
            }
        });
        screenPopWindow.showAsDropDown(view);

        //窗口关闭时恢复列表透明度
        screenPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1.0f);

            }
        });
    }


}
