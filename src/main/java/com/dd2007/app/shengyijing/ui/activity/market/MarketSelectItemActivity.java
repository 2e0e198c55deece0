/*
 * Shows a paged, searchable list of goods that the user can tick, and returns the ticked items to
 * the caller. Each page request builds its query from intent extras read at start, plus the search
 * text, at most one active sort column and the chosen group. activityType decides which of two
 * endpoints is called. pageNum and loadGeneration are shared by both request paths: each request
 * made with pageNum at 1 bumps the generation, and replies tagged with an older generation are
 * dropped. Saving puts the ticked items in the result and finishes the activity.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListWaresGroupPopupWindowAdapter;
import com.dd2007.app.shengyijing.adapter.MarketSelectItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class MarketSelectItemActivity extends BaseActivity {

    RecyclerView recyclerView;
    EditText edtSearch;
    TextView tvInventory, tvSales, tvPrice, tvGroup, tvSelectNum;
    ImageView ivInventory, ivSales, ivPrice;

    MarketSelectItemAdapter adapter;
    /**
     * Holds the next page to request. It moves forward only after a page arrives and more pages
     * remain, so a load-more call uses it unchanged.
     */
    private int pageNum = 1;
    /**
     * Counts query restarts. Each request keeps the value current when it was sent, and its reply
     * is used only if that value is still current.
     */
    private int loadGeneration = 0;
    private String activityType = "";
    private String spuIds = "";
    private String rushToBuyDate = "";
    private String endDate = "";
    private String scene = "";
    /**
     * Search text from the box, sent only when it is not empty.
     */
    private String nameOrpageNum = "";
    /**
     * Sort states: "-1" keeps the key out of the query, otherwise the value is "1" or "0".
     * changeSortType lets at most one of the three differ from "-1".
     */
    private String inventorySort = "-1";
    private String salesSort = "-1";
    private String priceSort = "-1";
    /**
     * Group picked in the popup, null until one is chosen.
     */
    private WaresGroupCategoryBean groupBean;
    /**
     * Null until the findItemsGroup reply arrives. It then holds a name-only leading entry
     * followed by the shop's groups.
     */
    private List<WaresGroupCategoryBean> groupBeans;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_item_syj;
    }

    @Override
    protected void initUiAndListener() {
        // The view fields are used from here on, so binding comes first.
        ButterKnife.bind(this);

        // Any of these extras may be missing and then reads as null. Later uses go through
        // TextUtils.isEmpty, which treats null as empty.
        activityType = getIntent().getStringExtra("activityType");
        spuIds = getIntent().getStringExtra("spuIds");
        rushToBuyDate = getIntent().getStringExtra("rushToBuyDate");
        endDate = getIntent().getStringExtra("endDate");
        scene = getIntent().getStringExtra("scene");


        // The emptiness check comes first so equals never runs on a null activityType.
        if (!TextUtils.isEmpty(activityType) && (activityType.equals("3") || activityType.equals("100"))) {
            setTitle("添加商品");
        } else {
            setTitle("适用商品");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketSelectItemAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_goods_syj, null));
        recyclerView.setAdapter(adapter);
        // The adapter calls this as the list nears its end. selectUrl then fetches pageNum, which
        // already points at the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                selectUrl();
            }
        }, recyclerView);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    nameOrpageNum = edtSearch.getText().toString().trim();
                    // A new search restarts at page one, so selectUrl bumps the generation and the
                    // list is replaced. That is why the ticked count shown goes back to zero.
                    pageNum = 1;
                    tvSelectNum.setText("已经选中0个商品");
                    selectUrl();
                }
                return false;
            }
        });
        // The first page and the group list are requested together at start.
        pageNum = 1;
        selectUrl();
        findItemsGroup();
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // After a click on any child view in a row, the count is rebuilt by scanning the isClick
        // flag of every loaded item. For example, two ticked out of ten loaded gives 2.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MarketItemBean> data = MarketSelectItemActivity.this.adapter.getData();
                int select = 0;
                for (int x = 0; x < data.size(); x++) {
                    if (data.get(x).isClick())
                        select++;
                }
                tvSelectNum.setText("已经选中" + select + "个商品");
            }
        });
    }

    /**
     * A request made with pageNum at 1 starts a new generation. Load-more calls for later pages
     * keep the current one. For instance, if page 3 is still pending when the user sorts, the
     * generation goes from 1 to 2 and the page-3 reply, tagged 1, is ignored.
     */
    private void selectUrl() {
        if (pageNum == 1)
            loadGeneration++;
        // activityType "100" uses the home endpoint, and any other value, or none, uses the
        // general one.
        if (!TextUtils.isEmpty(activityType) && activityType.equals("100")) {
            //店铺首页
            queryHomeitemSpu();
        } else {
            queryitemSpu();
        }
    }

    private void queryitemSpu() {
        // Only non-empty filters and non-default sorts go into the map, so the server sees just
        // the criteria in effect. The page size is fixed at ten.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(rushToBuyDate))
            map.put("startDate", rushToBuyDate);
        if (!TextUtils.isEmpty(endDate))
            map.put("endDate", endDate);
        if (!TextUtils.isEmpty(scene))
            map.put("scene", scene);
        if (!TextUtils.isEmpty(spuIds))
            map.put("spuIds", spuIds);
        if (!TextUtils.isEmpty(activityType))
            map.put("activityType", activityType);
        if (!TextUtils.isEmpty(nameOrpageNum))
            map.put("nameOrpageNum", nameOrpageNum);
        if (!"-1".equals(priceSort))
            map.put("priceSort", priceSort);
        if (!"-1".equals(salesSort))
            map.put("salesSort", salesSort);
        if (!"-1".equals(inventorySort))
            map.put("inventorySort", inventorySort);
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getId())) {
            map.put("groupId", groupBean.getId());
        }
        // Captured at send time so that onNext can tell whether a newer query started while this
        // one was in flight.
        final int generation = loadGeneration;
        addSubscription(App.getmApi().queryitemSpu(new Subscriber<HttpResult<List<MarketItemBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
                // Marks the load as failed in the adapter. pageNum is left as it was, so a retry
                // asks for the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<MarketItemBean>> bean) {
                // A null reply, a false state or a stale generation leaves both the list and
                // pageNum untouched.
                if (bean == null || !bean.state || generation != loadGeneration)
                    return;
                //不管第几页 最后都要隐藏
                if (pageNum == 1) {
                    // Page one replaces the list, and later pages are appended.
                    adapter.setNewData(bean.data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(bean.data);
                }
                // With pageCount 3, page 1 moves pageNum to 2 and page 2 moves it to 3. Page 3
                // then meets 3 >= 3, so load-more is turned off and pageNum stays at 3.
                if (pageNum >= bean.pageCount) {
                    adapter.loadMoreEnd();
                } else {
                    pageNum++;
                }
            }
        }, map));
    }

    /**
     * Uses the same paging and stale-reply handling as queryitemSpu. It leaves out the date, scene
     * and activityType filters and adds an optional groupingId from the intent.
     */
    private void queryHomeitemSpu() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(spuIds))
            map.put("spuIds", spuIds);
        if (!TextUtils.isEmpty(nameOrpageNum))
            map.put("nameOrpageNum", nameOrpageNum);
        if (!"-1".equals(priceSort))
            map.put("priceSort", priceSort);
        if (!"-1".equals(salesSort))
            map.put("salesSort", salesSort);
        if (!"-1".equals(inventorySort))
            map.put("inventorySort", inventorySort);
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getId())) {
            map.put("groupId", groupBean.getId());
        }
        // groupingId is read from the intent on every request instead of being stored, and is sent
        // only when it is present and not empty.
        if (getIntent().hasExtra("groupingId")){
            String groupingId=getIntent().getStringExtra("groupingId");
            if (groupingId!=null&&!TextUtils.isEmpty(groupingId)){
                map.put("groupingId", groupingId);
            }
        }
        final int generation = loadGeneration;
        addSubscription(App.getmApi().queryHomeitemSpu(new Subscriber<HttpResult<List<MarketItemBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<MarketItemBean>> bean) {
                // Applies the same guard against null, failed or stale replies as the general
                // query.
                if (bean == null || !bean.state || generation != loadGeneration)
                    return;
                //不管第几页 最后都要隐藏
                if (pageNum == 1) {
                    adapter.setNewData(bean.data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(bean.data);
                }
                if (pageNum >= bean.pageCount) {
                    adapter.loadMoreEnd();
                } else {
                    pageNum++;
                }
            }
        }, map));
    }

    private void findItemsGroup() {

        // The shop id comes from the app-wide current shop, and each reply rebuilds groupBeans
        // from scratch.
        App.getmApi().findItemsGroup(new HttpSubscriber<List<WaresGroupCategoryBean>>() {

            @Override
            public void onNext(List<WaresGroupCategoryBean> beans) {
                groupBeans = new ArrayList<>();
                // The leading entry is given only a name, so while getId returns null or empty for
                // it, choosing it makes the item queries leave out groupId.
                WaresGroupCategoryBean bean = new WaresGroupCategoryBean();
                bean.setGroupName("全部分组");
                groupBeans.add(bean);
                groupBeans.addAll(beans);
            }

            @Override
            public void onFinished() {

            }
        }, App.getInstance().getShopListBean().getId());
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing.
     */
    public void onViewClicked(View view) {

        if (R.id.tv_save_wares == view.getId()) {
            // Collects every ticked item among those loaded and clears its flag. It then returns
            // them as itemBeans with RESULT_OK and closes the screen.
            List<MarketItemBean> data = adapter.getData();
            ArrayList<MarketItemBean> beans = new ArrayList<>();
            String spuIds = "";
            for (int x = 0; x < data.size(); x++) {
                if (data.get(x).isClick()) {
                    data.get(x).setClick(false);
                    beans.add(data.get(x));
                    spuIds += data.get(x).getSpuId() + ",";
                }
            }
            Intent intent = new Intent();
            intent.putExtra("itemBeans", beans);
            setResult(RESULT_OK, intent);
            finish();
        } else if (R.id.ll_inventory == view.getId()) {
            changeSortType(ivInventory);
        } else if (R.id.ll_sales == view.getId()) {
            changeSortType(ivSales);
        } else if (R.id.ll_price == view.getId()) {
            changeSortType(ivPrice);
        } else if (R.id.ll_grouping == view.getId()) {
            // groupBeans stays null until findItemsGroup answers, so an early tap shows a toast
            // instead of opening the popup.
            if (groupBeans == null || groupBeans.isEmpty()) {
                T.showShort("您的店铺未添加分组");
            } else {
                showPopWindow(view);
            }
        }

    }

    /**
     * Each click cycles the clicked column: "-1" or "0" becomes "1" with the descending icon, and
     * "1" becomes "0" with the ascending icon, so three clicks go -1, 1, 0, 1. The other two
     * columns go back to "-1" and the neutral icon.
     */
    private void changeSortType(ImageView view) {
        if (R.id.iv_inventory == view.getId()) {
            if (inventorySort.equals("1")) {
                inventorySort = "0";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                inventorySort = "1";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            salesSort = "-1";
            priceSort = "-1";
        } else if (R.id.iv_sales == view.getId()) {
            if (salesSort.equals("1")) {
                salesSort = "0";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                salesSort = "1";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            inventorySort = "-1";
            priceSort = "-1";
        } else if (R.id.iv_price == view.getId()) {
            if (priceSort.equals("1")) {
                priceSort = "0";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                priceSort = "1";
                view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            inventorySort = "-1";
            salesSort = "-1";
        }
        // Any sort change restarts at page one, which bumps the generation through selectUrl and
        // replaces the list.
        pageNum = 1;
        tvSelectNum.setText("已经选中0个商品");
        selectUrl();
    }

    private ListWaresGroupPopupWindowAdapter groupAdapter;
    private PopupWindow mPopWindow;

    /**
     * The popup window and its group adapter are each created on the first call only. Later calls
     * just dim the screen and show the same window again under the clicked view.
     */
    private void showPopWindow(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_wareslist_grouplist_syj, null);
        //固定好PopupWindow的宽高
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置PopupWindow是否能响应外部点击事件
            mPopWindow.setFocusable(true);
            // Focusable, outside-touchable and a background drawable together let a tap outside
            // the popup or the back key dismiss it.
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming set before showing, whichever way the popup is closed.
                    setWindowAlpha(1.0f);
                }
            });
        }

        RecyclerView mPopupRv = popupView.findViewById(R.id.rv_popup_houses);
        if (groupAdapter == null) {
            mPopupRv.setLayoutManager(new LinearLayoutManager(this));
            groupAdapter = new ListWaresGroupPopupWindowAdapter();
            mPopupRv.setAdapter(groupAdapter);
            // The adapter gets the groupBeans list as it stands when the popup first opens.
            groupAdapter.setNewData(groupBeans);
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a group restarts at page one and reloads with that group. The row
                    // position indexes groupBeans directly, leading entry included.
                    pageNum = 1;
                    groupBean = groupBeans.get(position);
                    tvGroup.setText(groupBean.getGroupName());
                    selectUrl();
                    tvSelectNum.setText("已经选中0个商品");
                    mPopWindow.dismiss();
                }
            });
        }

        // Sets the activity window's alpha to 0.6 while the popup is open.
        setWindowAlpha(0.6f);
        mPopWindow.showAsDropDown(view);
    }

    /**
     * The new alpha takes effect only once the attributes are passed back through setAttributes.
     */
    private void setWindowAlpha(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
