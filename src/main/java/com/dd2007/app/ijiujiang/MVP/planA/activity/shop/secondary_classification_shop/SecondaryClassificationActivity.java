/*
 * Shows a paged list of shop items, filtered by category id or by keyword and optionally by one
 * shop. The user can re-sort it, switch between a single column and a two-column grid, swap to a
 * list of stores, add single-spec items to the cart, or open item details. One shared params map
 * carries the request state, and pageIndex is the page cursor. initViews, onNewIntent, the sort
 * tabs and load-more all change that map and then call the presenter's findItems, and the results
 * come back through showShopsItem. The add-to-cart path runs from a child click to
 * findSpecInfoByItemId, then to showItemDetail, and from there to either addToCart or a details
 * screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.search.SearchActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.SecondaryClassificationAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListSearchStoreAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.MultiClickUtil;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's view callbacks for presenter results, and RequestLoadMoreListener so
 * the item adapter can ask for the next page when the list is scrolled to its end.
 */
public class SecondaryClassificationActivity extends BaseActivity<SecondaryClassificationContract.View, SecondaryClassificationPresenter>
        implements SecondaryClassificationContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = SecondaryClassificationActivity.class.getSimpleName().toString();

    @BindView(R.id.SecondarySysStatusBar)
    View SecondarySysStatusBar;
    @BindView(R.id.iv_back)
    Button ivBack;
    @BindView(R.id.switchType)
    ImageView switchType;
    @BindView(R.id.sortSales)
    TextView sortSales;
    @BindView(R.id.sortPrice)
    TextView sortPrice;
    @BindView(R.id.sortNew)
    TextView sortNew;
    @BindView(R.id.sortScore)
    TextView sortScore;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.shopsRecycleView)
    RecyclerView shopsRecycleView;
    @BindView(R.id.sortPriceLogo)
    ImageView sortPriceImage;
    @BindView(R.id.tv_categoryName)
    TextView tvCategoryName;
    @BindView(R.id.ll_empty_shop)
    LinearLayout llEmptyShop;


    private String priceSort = "1";         //价格排序 1 降序 0 升序
    private String gradeSort = "1";         //评分排序
    private String salesSort = "1";         //销量排序
    private String itemTimeSort = "1";      //上新时间排序
    /**
     * Holds the direction value that is written under whichever key sortKey names. It becomes "0"
     * whenever a different sort tab is chosen, and only repeat taps on the price tab flip it
     * between "0" and "1".
     */
    private String defaultSort = "1";       //默认排序

    /**
     * This is a 1-based page number sent as pageNum. showShopsItem treats pageIndex == 1 as
     * "replace the list" and any other value as "append".
     */
    private int pageIndex = 1;
    /**
     * Holds the last item whose row or add-to-cart button was tapped. showItemDetail reads it
     * later, so the spec response is always matched to the most recent tap.
     */
    private ShopItem selectShopItem;
    private SecondaryClassificationAdapter secondaryClassificationAdapter;
    /**
     * When true the list uses a LinearLayoutManager; when false it uses a two-column
     * GridLayoutManager.
     */
    private boolean isHorizontal = true;// 当前为横向显示
    /**
     * These five tabs are recoloured together, so only the tab just chosen shows the theme colour.
     */
    private TextView[] sortButtonIds;
    /**
     * This request map is shared by the first load, load-more and the sort changes. It is mutated
     * in place, so keys stay in it between requests until they are removed or overwritten.
     */
    private Map<String, String> params;
    private String categoryName;
    private String searchName;
    /**
     * While empty, no sort key has been added yet. The first params.remove(sortKey) then removes
     * the "" key, which this class never puts.
     */
    private String sortKey = "";
    private String categoryId;
    private String shopId;

    private ListSearchStoreAdapter storeAdapter;
    /**
     * Forwarded to ShopDetailsActivity only when it is non-empty.
     */
    private String isServer = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // categoryId and shopId are taken from the intent before setView, and initViews later
        // reads both to build the first request.
        categoryId = getIntent().getStringExtra("categoryId");
        if (getIntent().hasExtra("shopId"))
            shopId = getIntent().getStringExtra("shopId");
        setView(R.layout.activity_secondary_classification);
    }

    @Override
    protected SecondaryClassificationPresenter createPresenter() {
        return new SecondaryClassificationPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        //获取页面中心点标题
        categoryName = getIntent().getStringExtra("categoryName");
        searchName = getIntent().getStringExtra("searchName");
        if (getIntent().hasExtra("isServer"))
            isServer = getIntent().getStringExtra("isServer");

        tvCategoryName.setText(categoryName);
        // The store tab appears only for keyword searches (searchName present) made outside a
        // specific shop.
        if (TextUtils.isEmpty(searchName) || !TextUtils.isEmpty(shopId))
            tvStore.setVisibility(View.GONE);
        else
            tvStore.setVisibility(View.VISIBLE);

        secondaryClassificationAdapter = new SecondaryClassificationAdapter(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_shop, null);
        secondaryClassificationAdapter.setEmptyView(emptyView);
        shopsRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Registering with the RecyclerView lets scrolling near the last item trigger
        // onLoadMoreRequested.
        secondaryClassificationAdapter.setOnLoadMoreListener(this, shopsRecycleView);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        secondaryClassificationAdapter.setLoadMoreView(customLoadMoreView);
        shopsRecycleView.setAdapter(secondaryClassificationAdapter);

        storeAdapter = new ListSearchStoreAdapter();
        // A child tap and a whole-row tap both open StoreInfoActivity with the store's id, but
        // only the row tap passes through the DoubleClick check.
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CosStoreListResponse.DataBean dataBean = (CosStoreListResponse.DataBean) adapter.getData().get(position);
                showProgressBar();
                Bundle bundle = new Bundle();
                bundle.putString("shopId", dataBean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when isFastClick returns true for this position key;
                // otherwise it is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CosStoreListResponse.DataBean dataBean = (CosStoreListResponse.DataBean) adapter.getData().get(position);
                showProgressBar();
                Bundle bundle = new Bundle();
                bundle.putString("shopId", dataBean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });

        // tvStore is included so that choosing the store tab turns the four item sort tabs black,
        // and the reverse.
        sortButtonIds = new TextView[]{
                sortSales, sortPrice, sortNew, sortScore, tvStore
        };
        params = new HashMap<>();
        // A category id takes precedence. Without one, the title text categoryName is sent as the
        // search keyword.
        if (TextUtils.isEmpty(categoryId))
            params.put("keyWord", categoryName);
        else
            params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        // Pages hold 6 items, and showShopsItem stops load-more once the returned pageNum equals
        // pageCount.
        params.put("pageSize", "6");
        params.put("pageNum", String.valueOf(pageIndex));
        mPresenter.findItems(params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds params from scratch, so the earlier sort entry is not sent with this request,
        // although the sortKey field and the tab colours are left as they were.
        categoryName = intent.getStringExtra("categoryName");
        tvCategoryName.setText(categoryName);
        // A missing categoryId extra clears the field to "", which sends the new categoryName as
        // keyWord.
        if (intent.hasExtra("categoryId")) {
            categoryId = intent.getStringExtra("categoryId");
        } else {
            categoryId = "";
        }

        sortButtonIds = new TextView[]{
                sortSales, sortPrice, sortNew, sortScore, tvStore
        };
        pageIndex = 1;
        params = new HashMap<>();
        if (TextUtils.isEmpty(categoryId))
            params.put("keyWord", categoryName);
        else
            params.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        params.put("pageSize", "6");
        params.put("pageNum", String.valueOf(pageIndex));
        // The list is hidden behind the empty layout until showShopsItem sets the visibility from
        // the new results.
        llEmptyShop.setVisibility(View.VISIBLE);
        shopsRecycleView.setVisibility(View.GONE);
        showProgressBar();
        mPresenter.findItems(params);
    }

    @Override
    protected void initEvents() {
        // This child click is the add-to-cart button. selectShopItem is set before the spec lookup
        // so that showItemDetail can fall back to opening this item's details.
        secondaryClassificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                    @Override
                    public void onClick() {
                        Log.e("购物车", "搜索商品列表加入购物车");
                        selectShopItem = (ShopItem) adapter.getData().get(position);
                        mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
                    }
                });
            }
        });
        secondaryClassificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                //进入商品详情
                showProgressBar();
                selectShopItem = (ShopItem) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("itemId", selectShopItem.getItemId());
                // activityType 4 opens the group-booking details screen. Integer.parseInt throws
                // NumberFormatException if activityType is null or not numeric.
                if (Integer.parseInt(selectShopItem.getActivityType()) == 4) {
                    startActivity(GroupBookingDetailsActivity.class, bundle);
                } else {
                    if (!TextUtils.isEmpty(isServer))
                        bundle.putString("isServer", isServer);

                    startActivity(ShopDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void setStatusbar(Activity context) {
        // On KitKat and above the spacer view's height is set to the status bar height so the
        // content sits below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View statusBarView = findViewById(R.id.SecondarySysStatusBar);
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = BarUtils.getStatusBarHeight();
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setLeftButtonImage(int resid) {
        Drawable left = this.getResources().getDrawable(resid);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic minimum size first; otherwise it would have empty bounds and not show.
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        ivBack.setCompoundDrawables(left, null, null, null);
    }

    @OnClick({R.id.iv_back, R.id.switchType,
            R.id.sortSales, R.id.sortPrice, R.id.sortNew, R.id.sortScore, R.id.tv_store, R.id.shoppingCart, R.id.tv_categoryName
    })
    public void onViewClicked(View view) {
        // Each view id is debounced on its own, so a fast tap on one tab does not block a
        // different tab.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shoppingCart:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.switchType:
                // Starting from the default isHorizontal == true, the first tap gives adapter type
                // 0 on a two-column grid. The adapter is set again after the layout manager
                // changes so that the rows are rebound with the new type.
                if (isHorizontal) {
                    secondaryClassificationAdapter.setType(0);
                    switchType.setBackground(getDrawable(R.mipmap.ic_type_vertical));
                    shopsRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
                    shopsRecycleView.setAdapter(secondaryClassificationAdapter);
                    isHorizontal = false;
                } else {
                    secondaryClassificationAdapter.setType(1);
                    switchType.setBackground(getDrawable(R.mipmap.ic_type_horizontal));
                    shopsRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    shopsRecycleView.setAdapter(secondaryClassificationAdapter);
                    isHorizontal = true;
                }
                break;
            case R.id.sortSales:
                // The second argument becomes the params key itself, for example "sales" is sent
                // with the value "0" or "1".
                changeSortType(sortSales, "sales");
                break;
            case R.id.sortPrice:
                changeSortType(sortPrice, "price");
                break;
            case R.id.sortNew:
                changeSortType(sortNew, "itemTime");
                break;
            case R.id.sortScore:
                changeSortType(sortScore, "grade");
                break;
            case R.id.tv_store:
                changeSortTypeStore(tvStore, "store");
                break;
            case R.id.tv_categoryName:
                startActivity(SearchActivity.class);
                break;
        }

    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // Page 1 replaces the adapter data. An empty or null first page shows the empty layout and
        // ends load-more, and loadMoreEnd(true) hides the load-more footer as well.
        if (pageIndex == 1) {
            if (shopsBean.getData() == null || shopsBean.getData().isEmpty()) {
                llEmptyShop.setVisibility(View.VISIBLE);
                shopsRecycleView.setVisibility(View.GONE);
                secondaryClassificationAdapter.loadMoreEnd(true);
            } else {
                llEmptyShop.setVisibility(View.GONE);
                shopsRecycleView.setVisibility(View.VISIBLE);
                secondaryClassificationAdapter.setNewData(shopsBean.getData());
            }
        } else {
            // Later pages are appended to what is already shown.
            secondaryClassificationAdapter.addData(shopsBean.getData());
        }
        secondaryClassificationAdapter.loadMoreComplete();
        // For example, with pageCount 3 the third response ends load-more, and further scrolling
        // no longer calls onLoadMoreRequested.
        if (shopsBean.getPageNum() == shopsBean.getPageCount()) {
            secondaryClassificationAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        // With exactly one SKU, one unit of that SKU is added straight to the cart, using
        // getSkuInfo as the item id. With any other count the user is sent to the details screen
        // for selectShopItem, so a spec can be picked there.
        if (dataBean.getSpecSku().size() == 1) {
            //加入购物车
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("1");
            addOrderItemsBean.setItemId(dataBean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addOrderItemsBean);
        } else {
            //多规格时进入商品详情
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            if (Integer.parseInt(selectShopItem.getActivityType()) == 4) {
                startActivity(GroupBookingDetailsActivity.class, bundle);
            } else {
                if (!TextUtils.isEmpty(isServer))
                    bundle.putString("isServer", isServer);
                startActivity(ShopDetailsActivity.class, bundle);
            }

        }
    }

    @Override
    public void showCosStoreList(List<CosStoreListResponse.DataBean> dataBeans) {
        // On a null or empty list the empty layout is shown, and storeAdapter keeps whatever data
        // it had before.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            shopsRecycleView.setVisibility(View.VISIBLE);
            llEmptyShop.setVisibility(View.GONE);
            storeAdapter.setNewData(dataBeans);
        } else {
            shopsRecycleView.setVisibility(View.GONE);
            llEmptyShop.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reattaches the item adapter, which undoes the store tab. For example, tapping price first
     * sets sortKey "price" and sends price=0 with the ascending icon. Tapping price again sends
     * price=1 with the descending icon. Tapping sales after that removes price and sends sales=0.
     */
    private void changeSortType(View view, String sortType) {
        shopsRecycleView.setAdapter(secondaryClassificationAdapter);
        // A different tab clears the previous key from params, so only one sort key is ever sent
        // at a time.
        if (!sortKey.equalsIgnoreCase(sortType)) {
            params.remove(sortKey);
            sortKey = sortType;
            for (TextView sortButtonId : sortButtonIds) {
                if (sortButtonId.getId() == view.getId()) {
                    sortButtonId.setTextColor(getResources().getColor(R.color.themeGreen));
                    if (view.getId() == R.id.sortPrice)
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_asc));
                    else
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort));
                } else
                    sortButtonId.setTextColor(getResources().getColor(R.color.black));
            }
            defaultSort = "0";
        } else {
            // Repeat taps flip the direction only for price; a repeated tap on any other tab
            // simply re-sends the same value.
            if (view.getId() == R.id.sortPrice) {
                if (defaultSort.equals("0")) {
                    defaultSort = "1";
                    sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_des));
                } else {
                    defaultSort = "0";
                    sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_asc));
                }
            }
        }
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        params.put(sortKey, defaultSort);
        Log.e(TAG, "change " + sortType + "__" + defaultSort);
        // Any sort change restarts at page 1, so showShopsItem replaces the list instead of
        // appending to it.
        pageIndex = 1;
        params.put("pageNum", String.valueOf(pageIndex));

        mPresenter.findItems(params);
    }

    private void changeSortTypeStore(View view, String sortType) {
        // Swaps the RecyclerView to the store adapter. Load-more stays attached to the item
        // adapter, so store results arrive as a single list.
        shopsRecycleView.setAdapter(storeAdapter);

        // Records "store" as the sort key and removes the previous item sort from params, but
        // "store" itself is never put into params.
        if (!sortKey.equalsIgnoreCase(sortType)) {
            params.remove(sortKey);
            sortKey = sortType;
            for (TextView sortButtonId : sortButtonIds) {
                if (sortButtonId.getId() == view.getId()) {
                    sortButtonId.setTextColor(getResources().getColor(R.color.themeGreen));
                    if (view.getId() == R.id.sortPrice)
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort_des));
                    else
                        sortPriceImage.setBackground(getDrawable(R.mipmap.ic_price_sort));
                } else
                    sortButtonId.setTextColor(getResources().getColor(R.color.black));
            }
            defaultSort = "1";
        }
        // Stores are queried by categoryName, and the result comes back through showCosStoreList.
        mPresenter.queryShopInfo(categoryName);
    }


    @Override
    public void onLoadMoreRequested() {
        // Moves on to the next page and keeps the current sort and filter keys already in params.
        pageIndex += 1;
        params.put("pageNum", String.valueOf(pageIndex));
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);
        mPresenter.findItems(params);
    }
}
