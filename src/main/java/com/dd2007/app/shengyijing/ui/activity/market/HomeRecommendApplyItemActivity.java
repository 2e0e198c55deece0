/*
 * Lists the products entered in one home-recommend marketing activity, page by page. The merchant
 * can toggle sorting by stock, price or sales, remove a product, or add products picked on another
 * screen. Intent extras read in initUiAndListener fix the activity id and grouping id that every
 * request uses, and initData wires the list, refresh and load-more before loading the first page.
 * Sorting, refresh, removal and addition all reset or reuse the shared pageNum and sort codes and
 * reload through queryHomeItembyId, whose callback advances pageNum. Successful removals and
 * additions also post "marketRefresh" on the default EventBus.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketHomecommendItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * @Description: 营销报名商品
 */
public class HomeRecommendApplyItemActivity extends BaseActivity {
    /**
     * These view fields are assigned by HomeRecommendApplyItemActivity_ViewBinding when
     * ButterKnife.bind runs in initUiAndListener, and they are null before that and after unbind.
     */
    RecyclerView recyclerView;
    TextView tvRepertory;
    ImageView imRepertory;
    TextView tvPrice;
    ImageView imPrice;
    TextView tvSales;
    ImageView imSales;
    LinearLayout llScreen;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvAdditem;

    /**
     * Next page to request. When it is 1, the response replaces the list, and each successful
     * response increments it until the server's pageCount is reached.
     */
    private int pageNum = 1;
    private MarketHomecommendItemAdapter adapter;
    private String activityType = "";
    private String activityId = "";
    private String groupingId = "";
    /**
     * Direction toggles for the three sort headers. Each tap flips one, and refreshData does not
     * reset them, so after a refresh the next tap continues the alternation where it stopped.
     */
    private boolean repertory_state = true;
    private boolean visitor_state = true;
    private boolean sales_state = true;
    private boolean sortOrder = true;
    /**
     * Sort codes sent to the server: -1 leaves the key out of the request, 0 goes with the
     * ascending icon and 1 with the descending icon. After any header tap or refresh, at most one
     * of the three is not -1.
     */
    private int priceSort = -1;
    private int inventorySort = -1;
    private int salesSort = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_homecommend_apply_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("报名商品");
        ButterKnife.bind(this);
        activityType = getIntent().getStringExtra("activityType");
        activityId = getIntent().getStringExtra("activityId");
        activityId = getIntent().getStringExtra("activityId");

        String entrytype = getIntent().getStringExtra("entrytype");
        String auditState = getIntent().getStringExtra("auditState");
        // The grouping id is read from the key "GroupId" but is sent onward as "groupingId".
        groupingId = getIntent().getStringExtra("GroupId");

        // The add button shows only when entrytype is "分组" and auditState is "审核通过". Any other
        // combination, including missing extras, hides it, because equals on the literal returns
        // false for null.
        if ("分组".equals(entrytype)) {
            if ("审核通过".equals(auditState)) {
                tvAdditem.setVisibility(View.VISIBLE);
            } else {
                tvAdditem.setVisibility(View.GONE);
            }
        } else {
            tvAdditem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketHomecommendItemAdapter();
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.refreshDrawableState();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("NewApi")
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Load-more requests the page in pageNum, which the previous successful response has
        // already advanced.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loading.showWithStatus("");
                queryHomeItembyId();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MarketItemBean itemBean = (MarketItemBean) adapter.getData().get(position);
                // Removal asks for confirmation first. Only the yes button calls delItemsSpu, and
                // the dialog is dismissed after the request starts.
                if (R.id.iv_del == view.getId()) {
                    AlertYesNoDialog dialog = new AlertYesNoDialog(HomeRecommendApplyItemActivity.this);
                    dialog.setYesListener(dialogView -> {
                        delItemsSpu(itemBean.getSpuId());
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog("确认移除该商品吗？", "确认", "取消");
                } else if (R.id.iv_editsku == view.getId())
                {
                    MarketItemBean marketItemBean = HomeRecommendApplyItemActivity.this.adapter.getData().get(position);

                    // The SKU screen opens in "look" mode only for products with more than one
                    // SKU, so a tap on a single-SKU product does nothing.
                    if (marketItemBean.getSkuList().size() > 1) {
                        Intent intent = new Intent(HomeRecommendApplyItemActivity.this, VieBuyingEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", marketItemBean);
                        intent.putExtra("type", "look");
                        startActivity(intent);
                    }

                }
            }
        });
        loading.showWithStatus("");
        queryHomeItembyId();
        // The empty view is attached after the first query has started, and it shows while the
        // adapter holds no data.
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }

    /**
     * Returns to page 1 with no sort keys and neutral icons, then reloads. Pull-to-refresh and a
     * successful add both use it.
     */
    private void refreshData() {
        pageNum = 1;
        sortOrder = true;
        priceSort = -1;
        inventorySort = -1;
        salesSort = -1;
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imPrice.setBackground(getDrawable(R.mipmap.ic_price_sort));
        loading.showWithStatus("");
        queryHomeItembyId();
    }

    /**
     * Receives clicks from the three sort headers and the add button, all forwarded by the view
     * binding. Worked example for stock: with repertory_state true, the first tap sets it to
     * false, so selectInventoryState picks inventorySort 1 and the descending icon. The second tap
     * sets it back to true and picks 0 with the ascending icon. Each tap clears the other two sort
     * codes so only one key is sent, and it returns pageNum to 1 so the new order replaces the
     * list.
     */
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        if (R.id.tv_repertory == view.getId()) {
            salesSort = -1;
            priceSort = -1;
            sortOrder = !repertory_state;
            repertory_state = !repertory_state;
            pageNum = 1;
            selectInventoryState();
            loading.showWithStatus("");
            queryHomeItembyId();
        } else if (R.id.tv_price == view.getId()) {
            inventorySort = -1;
            salesSort = -1;
            sortOrder = !visitor_state;
            visitor_state = !visitor_state;
            pageNum = 1;
            selectVisitorState();
            loading.showWithStatus("");
            queryHomeItembyId();
        } else if (R.id.tv_sales == view.getId()) {
            inventorySort = -1;
            priceSort = -1;
            sortOrder = !sales_state;
            sales_state = !sales_state;
            pageNum = 1;
            selectSalesState();
            loading.showWithStatus("");
            queryHomeItembyId();
        } else if (R.id.tv_additem == view.getId()) {
            Intent intent = new Intent(this, MarketSelectItemActivity.class);
            List<MarketItemBean> data = adapter.getData();
            if (!data.isEmpty()) {
                // Joins the spu ids of the products loaded into the adapter so far and drops the
                // trailing comma: ids a and b give "a,b," and then "a,b". The extra is left out
                // when the list is empty.
                String spuIds = "";
                for (int i = 0; i < data.size(); i++) {
                    MarketItemBean marketItemBean = data.get(i);
                    spuIds += marketItemBean.getSpuId() + ",";
                }
                spuIds = !(TextUtils.isEmpty(spuIds)) ? spuIds.substring(0, spuIds.length() - 1) : spuIds;
                intent.putExtra("spuIds", spuIds);
            }

            // The picker starts with activityType "100", the current groupingId and request code
            // 10001, which onActivityResult matches.
            intent.putExtra("activityType", "100");
            intent.putExtra("groupingId", groupingId);
            startActivityForResult(intent, 10001);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored. Otherwise the serializable "itemBeans" list goes
        // to addHomeItemSpu.
        if (null == data) return;
        if (requestCode == 10001) {
            List<MarketItemBean> itemBeans = (List<MarketItemBean>) data.getSerializableExtra("itemBeans");
            addHomeItemSpu(itemBeans);
        }
    }

    @SuppressLint("NewApi")
    private void selectInventoryState() {
        if (repertory_state) {
            inventorySort = 0;
            imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            inventorySort = 1;
            imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imPrice.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

    @SuppressLint("NewApi")
    private void selectVisitorState() {
        if (visitor_state) {
            priceSort = 0;
            imPrice.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            priceSort = 1;
            imPrice.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imSales.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

    @SuppressLint("NewApi")
    private void selectSalesState() {
        if (sales_state) {
            salesSort = 0;
            imSales.setBackground(getDrawable(R.mipmap.ic_price_sort_asc_));
        } else {
            salesSort = 1;
            imSales.setBackground(getDrawable(R.mipmap.ic_price_sort_des_));
        }
        imRepertory.setBackground(getDrawable(R.mipmap.ic_price_sort));
        imPrice.setBackground(getDrawable(R.mipmap.ic_price_sort));
    }

    /**
     * description : 分页查询活动下的所有商品信息
     */
    private void queryHomeItembyId() {
        // pageNum is sent as an integer and pageSize as the string "10". Each sort key is added
        // only when its code is not -1, so an unsorted query sends none of the three.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("homeRecommendId", activityId);
        if (priceSort != -1) {
            map.put("priceSort", priceSort);
        }
        if (inventorySort != -1) {
            map.put("inventorySort", inventorySort);
        }
        if (salesSort != -1) {
            map.put("salesSort", salesSort);
        }
        addSubscription(App.getmApi()
                .queryHomeItembyId(new Subscriber<HttpResult<List<MarketItemBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner and the refresh indicator stop and load-more
                        // enters its failed state. pageNum is unchanged, so the same page is
                        // requested next time.
                        loading.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreFail();
                        T.showShort("加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(HttpResult<List<MarketItemBean>> listHttpResult) {
                        loading.dismiss();
                        // A response whose state is false only stops the spinner and the refresh
                        // indicator, leaving the list and pageNum as they were.
                        if (listHttpResult != null && listHttpResult.state) {
                            // Page 1 replaces the data and later pages append to it. Example with
                            // pageCount 3: loading page 1 makes pageNum 2, and loading page 2
                            // makes it 3. When page 3 loads, pageNum >= pageCount holds and
                            // load-more ends.
                            if (pageNum == 1) {
                                adapter.setNewData(listHttpResult.data);
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.addData(listHttpResult.data);
                            }
                            if (pageNum >= listHttpResult.pageCount) {
                                adapter.loadMoreEnd();
                            } else {
                                pageNum++;
                            }

                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, map));

    }

    /**
     * description : 营销中心-移除活动的商品
     */
    private void delItemsSpu(String spuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("spuId", spuId);
        map.put("homeRecommendId", activityId);

        addSubscription(App.getmApi()
                .delItemsSpu(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showShort("移除失败，请稍后重试");
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the list reloads from page 1 so the removed product
                        // disappears, and other screens are told through "marketRefresh". A
                        // refused request shows the server message, and a null result does
                        // nothing.
                        if (httpResult != null) {
                            if (httpResult.state) {
                                pageNum = 1;
                                loading.showWithStatus("");
                                queryHomeItembyId();
                                EventBus.getDefault().post("marketRefresh");
                            } else {
                                T.showShort(httpResult.msg);
                            }
                        }
                    }
                }, map));

    }

    /**
     * description : 营销中心-添加活动的单个或多个商品
     */
    private void addHomeItemSpu(List<MarketItemBean> itemBeans) {
        Map<String, Object> map = new HashMap<>();
        List<MarketItemDataBean> listArray = new ArrayList<>();
        // Each chosen product becomes one entry holding its spu id, with its item info as the
        // name. The list is sent as a JSON string under "itemData", together with the activity id
        // and the grouping id.
        for (int i = 0; i < itemBeans.size(); i++) {
            MarketItemBean marketItemBean = itemBeans.get(i);
            MarketItemDataBean marketItemDataBean = new MarketItemDataBean();
            marketItemDataBean.setItemSpuId(marketItemBean.getSpuId());
            marketItemDataBean.setItemSpuName(marketItemBean.getItemInfo());
            listArray.add(marketItemDataBean);
        }
        map.put("itemData", GsonUtils.getInstance().toJson(listArray));
        map.put("homeRecommendId", activityId);
        map.put("groupingId", groupingId);
        addSubscription(App.getmApi()
                .addHomeItemSpu(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        T.showShort("添加失败，请稍后重试");
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult != null) {
                            // After a successful add, other screens are notified and refreshData
                            // also clears the sort state.
                            if (httpResult.state) {
                                EventBus.getDefault().post("marketRefresh");
                                refreshData();
                            } else {
                                T.showShort(httpResult.msg);
                            }
                        }
                    }
                }, map));
    }

}
