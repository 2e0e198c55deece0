/*
 * Searches the current shop's items by the typed keyword, shows the results in a list six at a
 * time, and lets a row's item be taken off shelf, put on shelf, deleted or opened for editing. A
 * search-button click or a posted "waresRefresh" string resets pageNum to 1 and calls
 * queryItemsManageList, and load-more calls it again with the pageNum that the last successful
 * page left behind. The off-shelf, on-shelf and delete buttons build one UpdateItemsBean and wait
 * for a confirmation dialog before updateItemsState sends it. After a successful update the list
 * reloads from page 1 and the refresh string is posted. Because this activity is registered on
 * EventBus, that post also reaches groupRefresh here and starts one more page-1 query.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.WaresListAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.WaresListBean;
import com.dd2007.app.shengyijing.bean.request.UpdateItemsBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.ScreenUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Search screen for the shop's wares: queries by keyword in pages of 6 and lets each row be taken
 * off shelf, edited, put on shelf or deleted, with a confirmation dialog first.
 */
public class WaresSearchActivity extends BaseActivity {

    /**
     * Both views are assigned by the generated binding when ButterKnife.bind runs in
     * initUiAndListener, so they are null before that call.
     */
    EditText edtSearch;
    RecyclerView recyclerView;
    /**
     * Holds the 1-based page the next query will ask for. A new search or a refresh sets it to 1,
     * and a successful page that is not the last sets it one higher.
     */
    private int pageNum = 1;
    private WaresListAdapter adapter;

    @Override
    protected int initContentView() {
        // The check makes the subscriber register only once, even if this method runs again.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_order_search_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initContentView, so refresh posts stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on EventBus and runs on the main thread. Only "waresRefresh"
     * starts a new query, and it starts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String message){
        if ("waresRefresh".equals(message)){
            pageNum = 1;
            queryItemsManageList();
        }
    }


    @Override
    protected void initUiAndListener() {
        // This call must come before anything that touches edtSearch or recyclerView.
        ButterKnife.bind(this);
        View mViewBar = findViewById(R.id.view_add);
        if (mViewBar != null) {
            // Below KitKat the status-bar spacer view is hidden. On newer versions its height is
            // set to the status bar height by changing the existing layout params in place.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mViewBar.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams params = mViewBar.getLayoutParams();
                params.height = ScreenUtils.getStatusBarHeight(this);
            }
        }
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_cancel).setOnClickListener(v -> finish());
        edtSearch.setHint("商品内容");
        adapter = new WaresListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's item is read from the adapter's data at the clicked position.
                WaresListBean bean = (WaresListBean) adapter.getData().get(position);
                UpdateItemsBean updateItemsBean = null;
                String content = "";
                if (R.id.tv_xiajia == view.getId()) {
                    updateItemsBean = new UpdateItemsBean();
                    updateItemsBean.setSpuId(bean.getSpuId());
                    updateItemsBean.setOperType("0");
                    content = "确认下架吗？";
                } else if (R.id.tv_xiugai == view.getId()) {
                    // An item whose marketIsLock is 2 is not opened for editing, and only a short
                    // message is shown. Otherwise AddWaresActivity opens with the item's spuId.
                    if (bean.getMarketIsLock() != 2){
                        Bundle bundle = new Bundle();
                        bundle.putString("spuId", bean.getSpuId());
                        startActivity(AddWaresActivity.class, bundle);
                    }else {
                        T.showShort("该商品参加活动禁止修改");
                    }
                } else if (R.id.tv_shangjia == view.getId()) {
                    // Putting an item on shelf needs a non-empty distributionType. Without one, a
                    // message is shown and the handler returns before any dialog.
                    if (TextUtils.isEmpty(bean.getDistributionType())) {
                        T.showShort("请设置配送方式");
                        return;
                    }
                    updateItemsBean = new UpdateItemsBean();
                    updateItemsBean.setSpuId(bean.getSpuId());
                    updateItemsBean.setOperType("1");
                    content = "确认上架吗？";
                } else if (R.id.tv_shanchu == view.getId()) {
                    updateItemsBean = new UpdateItemsBean();
                    updateItemsBean.setSpuId(bean.getSpuId());
                    updateItemsBean.setOperType("5");
                    content = "确认删除吗？";
                }
                // Only the off-shelf, on-shelf and delete branches set updateItemsBean; editing and
                // blocked cases fall through without a dialog.
                if (updateItemsBean != null) {
                    AlertYesNoDialog dialog = new AlertYesNoDialog(WaresSearchActivity.this);
                    // The bean is copied into a final local so the lambda below can capture it.
                    UpdateItemsBean finalUpdateItemsBean = updateItemsBean;
                    dialog.setYesListener(v -> {
                        ArrayList<UpdateItemsBean> list = new ArrayList<>();
                        list.add(finalUpdateItemsBean);
                        // The request goes out before the dialog is dismissed. The list always
                        // holds exactly this one item.
                        updateItemsState(list);
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog(content, "确认", "取消");
                }

            }
        });
        // Each load-more request reuses pageNum, which the previous successful onNext has already
        // moved to the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryItemsManageList();
            }
        }, recyclerView);

        // Assigns the loading spinner that both requests show and dismiss. Its start and finish
        // callbacks do nothing.
        loading = new SVProgressHUD(this, new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * The generated binding calls this method when the search button is clicked. It always
     * restarts from page 1.
     */
    public void onViewClicked() {
        pageNum = 1;
        queryItemsManageList();
    }

    private void queryItemsManageList(){
        // The spinner is shown before the empty-text check, so the empty branch below has to
        // dismiss it again.
        loading.showWithStatus();
        String searchText = edtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchText)){
            T.showShort("请输入搜索内容");
            loading.dismiss();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The shop id comes from the app-wide shop bean. pageSize is fixed at "6" and itemState at
        // "1" for every query.
        map.put("shopId", App.getInstance().getShopListBean().getId());
        map.put("pageNum", pageNum);
        map.put("pageSize", "6");
        map.put("itemState", "1");
        map.put("likeSearchCriteria", searchText);
        // Records which page this request asked for, so the response decides between replacing and
        // appending by this value even if pageNum changes while it is in flight.
        final int requestPage = pageNum;
        addSubscription(App.getmApi().queryItemsManageList(new Subscriber<HttpResult<List<WaresListBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<WaresListBean>> result) {
                // A null or failed result dismisses the spinner and marks load-more failed.
                if (result == null || !result.state) {
                    loading.dismiss();
                    adapter.loadMoreFail();
                    return;
                }
                List<WaresListBean> goodsList = result.data;
                // Page 1 replaces the whole list. Later pages are appended, and a null page is
                // skipped.
                if (requestPage == 1) {
                    adapter.setNewData(goodsList);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                    if (goodsList != null) {
                        adapter.addData(goodsList);
                    }
                }
                // Once the requested page reaches pageCount, load-more is ended; otherwise pageNum
                // is set past it for the next request, e.g. pageCount 3: pages 1 and 2 advance,
                // page 3 ends. The spinner is dismissed on every page.
                loading.dismiss();
                if (requestPage >= result.pageCount) {
                    adapter.loadMoreEnd();
                } else {
                    pageNum = requestPage + 1;
                }
            }
        }, map));
    }

    /**
     * 商品上下架、删除
     */
    private void updateItemsState(ArrayList<UpdateItemsBean> list) {
        // A single state-change request carries the whole list as a JSON string. onFinished
        // dismisses the spinner.
        addSubscription(App.getmApi().updateItemsState(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                // On success, a message matching the first item's operType is shown, and then the
                // list is reset and reloaded.
                if (result.state) {
                    // The message is chosen from the first item's operType; only one item is ever
                    // put in the list here. Codes "3" and "5" show a delete message.
                    switch (list.get(0).getOperType()) {
                        case "0":
                            T.showShort("下架成功");
                            break;
                        case "1":
                            T.showShort("上架成功");
                            break;
                        case "3":
                        case "5":
                            T.showShort("删除成功");
                            break;
                    }
                    pageNum = 1;
                    // Reloads this screen from page 1, then posts the refresh string so other
                    // subscribers update too.
                    queryItemsManageList();
                    EventBus.getDefault().post("waresRefresh");
                } else {
                    // On failure, the server's msg is shown and the list is left as it is.
                    T.showShort(result.msg);
                    loading.dismiss();
                }
            }
        }, GsonUtils.getInstance().toJson(list)));
    }
}
