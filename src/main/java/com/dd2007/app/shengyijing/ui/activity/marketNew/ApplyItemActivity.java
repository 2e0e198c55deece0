/*
 * Lists the items signed up for a marketing activity in pages of 10, filtered by activity type and
 * id, an item state from 0 to 5, search text and an optional price range. Every change to a
 * filter, a pull-to-refresh, a search keystroke with non-empty text and a successful removal
 * resets pageNum to 1 and calls queryActivitySpu, which builds the request map from the current
 * fields. Load-more requests reuse pageNum, which the response callback advances only while pages
 * remain. Removing an item asks for confirmation, calls deleteitemSpu, reloads page 1 and posts
 * "marketRefresh" on the default EventBus, to which VieBuyingActivity subscribes.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketApplyItemAdapter;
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

import rx.Subscriber;

public class ApplyItemActivity extends BaseActivity {

    @BindView(R.id.tv_Item_status)
    TextView tvItemStatus;
    @BindView(R.id.tv_Item_screen)
    TextView tvItemScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    private MarketApplyItemAdapter adapter;
    /**
     * Page number sent in the next request; it starts at 1 and is advanced only by a successful
     * response that is not the last page.
     */
    private int pageNum = 1;
    /**
     * Item state filter sent as "state"; 0 to 5 correspond to radio buttons rb_0 to rb_5 in the
     * status popup.
     */
    private int state = 0;
    /**
     * Price bounds from the screen popup; null or empty bounds are left out of the request.
     */
    private String minPrice, maxPrice;
    private String activityType = "";
    private String activityId = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_market_applyitem_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("报名商品");
        ButterKnife.bind(this);
        // Both extras may be absent; a null activityType is still put into the map, while a null
        // or empty activityId is skipped.
        activityType = getIntent().getStringExtra("activityType");
        activityId = getIntent().getStringExtra("activityId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketApplyItemAdapter();
        recyclerView.setAdapter(adapter);

        //分页加载的实现
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more sends the current pageNum, which the previous successful response has
                // already moved to the next page.
                queryActivitySpu();
            }
        }, recyclerView);

        //下拉刷新
        swipeRefreshLayout.finishRefresh(true);
        // A pull-to-refresh clears the price range but keeps the state filter and search text.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                minPrice = null;
                maxPrice = null;
                queryActivitySpu();
            }
        });

        // Any child-view click in a row is taken as a remove request for that row's item, after a
        // confirmation dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ActivitySpuBean carouselsInfoBean = (ActivitySpuBean) adapter.getData().get(position);

                AlertYesNoDialog alertYesNoDialog = new AlertYesNoDialog(ApplyItemActivity.this);
                alertYesNoDialog.setYesListener(view1 -> {
                    // The dialog is dismissed only after the delete request has been queued; the
                    // list reloads when the server replies.
                    deleteitemSpu(carouselsInfoBean.getId());
                    alertYesNoDialog.getDialog().dismiss();
                });
                alertYesNoDialog.showConfimDialog("确认移除该商品吗？", "确认", "取消");
            }
        });

        // The first page is requested before the empty view is attached; the empty view shows
        // whenever the adapter holds no data.
        queryActivitySpu();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_no_data_syj, null));
    }

    @Override
    protected void initData() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text triggers a search, so clearing the box to empty does not
                // reload the list. Each keystroke sends its own page-1 request.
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

    private void queryActivitySpu() {
        Map<String, Object> map = new HashMap<>();
        // The page is captured when the request is built, because a filter change can reset
        // pageNum to 1 before this response arrives.
        final int requestPage = pageNum;
        map.put("pageNum", pageNum);
        // Page size is sent as a string while pageNum is sent as an int.
        map.put("pageSize", "10");
        map.put("type", activityType);
        map.put("state", state);
        if (!TextUtils.isEmpty(activityId)) {
            // The server key is spelled "activatyIds" and must stay as is to match the request.
            map.put("activatyIds", activityId);
        }

        if (!StringUtils.isEmpty(edtSearch.getText().toString())) {
            map.put("itemName", edtSearch.getText().toString());
        }

        // Bounds set by the screen popup are sent as strings exactly as received.
        if (!StringUtils.isEmpty(minPrice)) {
            map.put("minPrice", minPrice);
        }
        if (!StringUtils.isEmpty(maxPrice)) {
            map.put("maxPrice", maxPrice);
        }
        addSubscription(App.getmApi().queryAppNewActivitySpu(new Subscriber<HttpResult<List<ActivitySpuBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a network error, both the refresh spinner and the load-more footer end in a
                // failed state, and the page number stays the same so that a retry asks for the
                // same page.
                swipeRefreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
                T.showShort(e.getMessage());
            }

            @Override
            public void onNext(HttpResult<List<ActivitySpuBean>> result) {
                // The refresh spinner is stopped for any response, including one the server marks
                // as failed.
                swipeRefreshLayout.finishRefresh(true);
                if (result != null) {
                    if (result.state) {
                        // Page 1 replaces the list, so refreshes and filter changes do not append;
                        // later pages add to it.
                        if (requestPage == 1) {
                            adapter.setNewData(result.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(result.data);
                        }
                        // Worked example: with pageCount 3, a reply for page 2 moves pageNum to 3,
                        // and a reply for page 3 satisfies 3 >= 3 and ends load-more. A pageCount
                        // of 0 ends load-more after the first page.
                        if (requestPage >= result.pageCount) {
                            // 数据全部加载完毕
                            adapter.loadMoreEnd();
                        } else {
                            // 成功获取更多数据
                            pageNum = requestPage + 1;
                        }
                    } else {
                        // A server-side failure marks load-more as failed and shows the server's
                        // message.
                        adapter.loadMoreFail();
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));

    }

    private void deleteitemSpu(String spuId) {
        Map<String, Object> map = new HashMap<>();
        // Only one id is sent, under the plural key "spuIds".
        map.put("spuIds", spuId);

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
                        // The list is reloaded from page 1 with all current filters kept.
                        pageNum = 1;
                        queryActivitySpu();
                        // The string event tells VieBuyingActivity to switch to its record tab, if
                        // it is registered.
                        EventBus.getDefault().post("marketRefresh");
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));
    }

    @OnClick({R.id.tv_Item_status, R.id.tv_Item_screen})
    public void onViewClicked(View view) {
        // Both popups are anchored to the tab that opened them.
        if (R.id.tv_Item_status == view.getId()) {
            //商品状态
            showItemStatusPopWindow(tvItemStatus);
        } else if (R.id.tv_Item_screen == view.getId()) {
            //筛选
            showScreenPopWindow(tvItemScreen);
        }
    }


    /**
     * 选择商品状态
     *
     * @param view 弹窗的锚点
     */
    private void showItemStatusPopWindow(View view) {
        View conentView = LayoutInflater.from(this).inflate(R.layout.popup_select_commodity_state_syj, null);
        // Full width and content height, so the list drops down across the screen under the
        // anchor.
        final PopupWindow mPopWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // Setting a background drawable is what makes outside touches dismiss the popup on older
        // Android versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, whether by selection or by an outside touch, restores the list's
        // opacity.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        RadioButton radioButton0 = conentView.findViewById(R.id.rb_0);
        RadioButton radioButton1 = conentView.findViewById(R.id.rb_1);
        RadioButton radioButton2 = conentView.findViewById(R.id.rb_2);
        RadioButton radioButton3 = conentView.findViewById(R.id.rb_3);
        RadioButton radioButton4 = conentView.findViewById(R.id.rb_4);
        RadioButton radioButton5 = conentView.findViewById(R.id.rb_5);
        // The radio button matching the current state is pre-checked; a state outside 0 to 5
        // leaves all of them unchecked.
        if (state == 0) {
            radioButton0.setChecked(true);
        } else if (state == 1) {
            radioButton1.setChecked(true);
        } else if (state == 2) {
            radioButton2.setChecked(true);
        } else if (state == 3) {
            radioButton3.setChecked(true);
        } else if (state == 4) {
            radioButton4.setChecked(true);
        } else if (state == 5) {
            radioButton5.setChecked(true);
        }
        // Each option sets its own state, returns to page 1, closes the popup and requests again;
        // the six listeners differ only in the state value.
        radioButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 0;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 1;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 2;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        radioButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 3;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        radioButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 4;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        radioButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = 5;
                pageNum = 1;
                mPopWindow.dismiss();
                queryActivitySpu();
            }
        });

        // The list is dimmed before the popup shows and is restored through the dismiss listener.
        setWindowAlpha(0.6f);
        //显示时向下偏移一个view的高度
        mPopWindow.showAsDropDown(view);
    }


    /**
     * 筛选
     */
    private void showScreenPopWindow(View view) {
        // The screen popup dims the list to 0.5 directly, while the status popup uses 0.6 through
        // setWindowAlpha.
        recyclerView.setAlpha(0.5f);
        MarketScreenPopWindow marketScreenPopWindow = new MarketScreenPopWindow(this, 0);
        marketScreenPopWindow.setmListener(new MarketScreenPopWindow.OnSelectClickListener() {
            @Override
            public void select(String select1, String select2, String select3, String select4, String select5, String select6) {
                // Only the third and fourth values, the price bounds, are used; the other four
                // selections are ignored here.
                minPrice = select3;
                maxPrice = select4;
                pageNum = 1;
                marketScreenPopWindow.dismiss();
                queryActivitySpu();
            }
        });
        marketScreenPopWindow.showAsDropDown(view);
        // The dismiss listener is attached after showing, and it still runs on the later
        // dismissal, including the one made in select.
        marketScreenPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                recyclerView.setAlpha(1f);
            }
        });
    }

    /**
     * 设置列表透明度，作为弹窗时的背景变暗效果
     *
     * @param bgAlpha 透明度
     */
    private void setWindowAlpha(float bgAlpha) {
        // Only the list's alpha changes, not the window's, so the search box and tabs stay at full
        // opacity.
        recyclerView.setAlpha(bgAlpha);
    }
}
