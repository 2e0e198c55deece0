/*
 * Shows one shop's goods as a paged list. The list can be filtered by group and ordered by sales
 * or price, and taps on a row open a detail page or add the item to the cart. When the view is
 * created, the presenter is asked for the shop's groups. initShopsGroups then puts a "全部" entry in
 * front and sends the first goods query. Every later query builds the same map from shopId,
 * pageNum, priceSort, salesSort and groupBean, and showShopsItem advances pageNum so load-more
 * fetches the next page. A cart tap first fetches the item's specs, and showItemDetail then either
 * adds the item at once or opens a detail page.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeGoodsSort.StoreGoodsSortPresenter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShopItemListAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.SingleGroupTextAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.MultiClickUtil;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.CosStoreGoodsGroupPopup;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreGoodsSortFragment extends BaseFragment<StoreGoodsSortContract.View,
        StoreGoodsSortPresenter> implements StoreGoodsSortContract.View {

    @BindView(R.id.goods_sort_recy)
    RecyclerView goodsSortRecy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.iv_inventory)
    ImageView ivInventory;
    /**
     * Each sort state is a string: "-1" means not selected, "1" goes with the descending icon and
     * "0" with the ascending one. inventorySort is read only by changeSortType, to decide its own
     * next state.
     */
    private String inventorySort = "-1";
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    /**
     * Set only to "1" when sales is chosen, and reset to "-1" when inventory or price is chosen.
     * Non-"-1" values are sent as the "sales" parameter.
     */
    private String salesSort = "-1";
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    /**
     * The first tap gives "1", and repeated taps switch between "1" and "0". Non-"-1" values are
     * sent as the "price" parameter.
     */
    private String priceSort = "-1";
    @BindView(R.id.ll_grouping)
    LinearLayout llGrouping;
    @BindView(R.id.tv_grouping)
    TextView tvGrouping;
    Unbinder unbinder;

    private ShopItemListAdapter itemListAdapter;                      // 商品列表适配器
    private SingleGroupTextAdapter groupAdapter;                      // 店铺所有商品分组适配器
    private CosStoreGoodsGroupPopup groupPopup;               // 商品分组筛选弹窗
    /**
     * The server's groups with the "全部" entry first, as built by initShopsGroups. It stays null
     * until the groups reply arrives, and the grouping button does nothing while it is null or
     * empty.
     */
    private List<CosMainItemsGroupResponse.DataBean> groups;          // 商品分组数据

    private View parentView;                // 该fragment的View
    private String shopId;                  // 当前索引店铺

    /**
     * In popup mode this stays null until a group is picked, so queries leave out groupId. In
     * horizontal-list mode it starts as "全部", whose empty id the model drops before sending.
     */
    private CosMainItemsGroupResponse.DataBean groupBean;             // 当前索引分组
    /**
     * The page the next request asks for. It is reset to 1 before each fresh query and raised by
     * showShopsItem after any page that is not the last, so at reply time it still equals the page
     * that was requested.
     */
    private int pageNum = 1;                  // 当前页数
    /**
     * The row tapped last. showItemDetail reads it when the spec reply comes back, so it refers to
     * whichever item was tapped most recently.
     */
    ShopItem selectShopItem;

    /**
     * The shop id is stored under the key "type", and onCreateView reads it back from the same
     * key.
     */
    public static StoreGoodsSortFragment newInstance(String shopId) {
        StoreGoodsSortFragment fragment = new StoreGoodsSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取父页面的bundle
        shopId = getArguments().getString("type");
        parentView = inflater.inflate(R.layout.fragment_store_goods_sort, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // initViews must run before initEvents, because initEvents attaches listeners to
        // itemListAdapter, which initViews creates.
        initViews();
        initEvents();
        return this.parentView;
    }

    @Override
    protected void initViews() {
        // The groups request goes out first, and its reply starts the first goods query through
        // initShopsGroups.
        mPresenter.findItemsGroup(shopId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemListAdapter = new ShopItemListAdapter();
        // The empty view shows when the adapter has no rows, for example when page 1 comes back
        // with no goods.
        itemListAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        itemListAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(itemListAdapter);
    }

    @Override
    protected void initEvents() {
        itemListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handling goes on only when DoubleClick.isFastClick(position) returns true.
                if (!DoubleClick.isFastClick(position)) return;
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()) {
                    // There is no break here, so tapping the image falls through to the whole-row
                    // case and opens the same page.
                    case R.id.shopImage:
                        //点击店铺图标
                    case R.id.ll_click_home:
                        //点击整行
                        Bundle bundle = new Bundle();
                        // activityType is parsed as an int: 4 opens the group-booking page and any
                        // other number opens shop details. A non-numeric value throws
                        // NumberFormatException.
                        bundle.putString("itemId", selectShopItem.getItemId());
                        //判断是否是拼团商品
                        if (Integer.parseInt(selectShopItem.getActivityType()) == 4) {
                            startActivity(GroupBookingDetailsActivity.class, bundle);
                        } else {
                            startActivity(ShopDetailsActivity.class, bundle);
                        }
                        break;
                    // Nothing is added yet. The spec lookup's reply comes back through
                    // showItemDetail, which decides what to do.
                    case R.id.addCart:
                        //加入购物车
                        MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                            @Override
                            public void onClick() {
                                LogUtils.e("购物车---店铺 分类 商品列表加入购物车");
                                //查询是几个sku
                                mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
                            }
                        });
                        break;
                }
            }
        });
        // Sends the current filters again with the pageNum that showShopsItem has already
        // advanced. pageSize is always "6".
        itemListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String, String> params = new HashMap<>();
                params.put("pageSize", "6");
                params.put("shopId", shopId);
                params.put("pageNum", "" + pageNum);
                if (!"-1".equals(priceSort)) params.put("price", priceSort);
                if (!"-1".equals(salesSort)) params.put("sales", salesSort);
                // groupId is added only when a group has been selected.
                if (groupBean != null) params.put("groupId", groupBean.getId());
                mPresenter.findItems(params);
            }
        }, recyclerView);
    }

    @Override
    protected StoreGoodsSortPresenter createPresenter() {
        return new StoreGoodsSortPresenter(ClassName);
    }

    /**
     * Each sort tap restarts from page 1 through changeSortType. The grouping tap only opens the
     * popup, and its choice arrives through setStoreGroup.
     */
    @OnClick({R.id.ll_inventory, R.id.ll_sales, R.id.ll_price,R.id.ll_grouping})
    public void onViewClicked(View view) {
        //防快速点击
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_inventory:
                //库存
                changeSortType(ivInventory);
                break;
            case R.id.ll_sales:
                //销量
                changeSortType(ivSales);
                break;
            case R.id.ll_price:
                //价格
                changeSortType(ivPrice);
                break;
            // ll_grouping is made visible only in popup mode, that is, when there are fewer than 4
            // server groups. The tap is ignored until groups has loaded.
            case R.id.ll_grouping:
                //分组
                if (groups == null || groups.isEmpty()) {
                    return;
                }
                if (groupPopup == null) {
                    // The popup is built once, with the groups list as it is now, and reused on
                    // later taps.
                    groupPopup = new CosStoreGoodsGroupPopup(getContext(), groups, this);
                    groupPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AppTools.setWindowAttributes(getActivity(),1f);
                        }
                    });
                }
                groupPopup.showAsDropDown(llGrouping, 0, 0);
                // Dims the window to 0.5 while the popup shows. The dismiss listener sets it back
                // to 1.
                AppTools.setWindowAttributes(getActivity(),0.5f);
                break;
        }
    }

    /**
     * 与UnBind绑定以处理内存泄露
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the bound view fields and clears their
        // click listeners.
        unbinder.unbind();
    }

    /**
     * The mode depends on how many groups the server returned, not on the size of result. For
     * example, 3 groups give 4 entries and popup mode, while 4 groups give 5 entries and a
     * horizontal list.
     */
    @Override
    public void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> datas) {
        //全部商品分组
        List<CosMainItemsGroupResponse.DataBean> result = new ArrayList<>();
        CosMainItemsGroupResponse.DataBean groupAll = new CosMainItemsGroupResponse.DataBean();
        // The empty id makes the model skip groupId, so "全部" queries the whole shop.
        groupAll.setId("");
        groupAll.setGroupName("全部");
        result.add(groupAll);
        result.addAll(datas);
        groups = result;
        //分组个数<4时以popup形式展示，否则以横向列表展示
        if (datas.size() < 4) {
            llGrouping.setVisibility(View.VISIBLE);
            // Popup mode starts from page 1 without price, sales or groupId parameters.
            pageNum = 1;
            Map<String, String> params = new HashMap<>();
            params.put("pageSize", "6");
            params.put("shopId", shopId);
            params.put("pageNum", "" + pageNum);
            mPresenter.findItems(params);
        } else {
            llGrouping.setVisibility(View.GONE);
            goodsSortRecy.setVisibility(View.VISIBLE);
            goodsSortRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new SingleGroupTextAdapter(R.layout.shop_top_category_layout, getContext());
            groupAdapter.setType(1);
            goodsSortRecy.setAdapter(groupAdapter);
            groupAdapter.setNewData(result);
            // The first entry is "全部", so the first query covers all goods.
            groupBean = result.get(0);
            //默认查询第一个分组数据
            pageNum = 1;
            Map<String, String> params = new HashMap<>();
            params.put("shopId", shopId);
            params.put("pageSize", "6");
            params.put("pageNum", "" + pageNum);
            if (!"-1".equals(priceSort)) params.put("price", priceSort);
            if (!"-1".equals(salesSort)) params.put("sales", salesSort);
            if (groupBean != null) params.put("groupId", groupBean.getId());
            mPresenter.findItems(params);

            // A tap marks the chosen group through updateClicks and reloads from page 1, keeping
            // the current sort.
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) return;
                    groupBean = groupAdapter.getData().get(position);
                    groupAdapter.updateClicks(position);
                    pageNum = 1;
                    Map<String, String> params = new HashMap<>();
                    params.put("shopId", shopId);
                    params.put("pageSize", "6");
                    params.put("pageNum", "" + pageNum);
                    if (!"-1".equals(priceSort)) params.put("price", priceSort);
                    if (!"-1".equals(salesSort)) params.put("sales", salesSort);
                    if (groupBean != null) params.put("groupId", groupBean.getId());
                    mPresenter.findItems(params);
                }
            });
        }
    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // Page 1 replaces the list; later pages are appended after loadMoreComplete.
        if (pageNum == 1){
            itemListAdapter.setNewData(shopsBean.getData());
            itemListAdapter.loadMoreComplete();
        }else {
            itemListAdapter.loadMoreComplete();
            itemListAdapter.addData(shopsBean.getData());
        }
        // For example, with pageCount 3: page 1 raises pageNum to 2, page 2 raises it to 3, and
        // page 3 gives 3 >= 3, which calls loadMoreEnd.
        if (pageNum >= shopsBean.getPageCount()) {
            itemListAdapter.loadMoreEnd();
        } else {
            pageNum = pageNum + 1;
        }

    }

    /**
     * Shows the chosen group's name and reloads from page 1 with the current price and sales sort.
     */
    @Override
    public void setStoreGroup(CosMainItemsGroupResponse.DataBean item) {
        groupBean = item;
        tvGrouping.setText(item.getGroupName());
        //重新获取数据
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageSize", "6");
        params.put("pageNum", "" + pageNum);
        if (!"-1".equals(priceSort)) params.put("price", priceSort);
        if (!"-1".equals(salesSort)) params.put("sales", salesSort);
        if (groupBean != null) params.put("groupId", groupBean.getId());
        mPresenter.findItems(params);
    }

    /**
     * Exactly one SKU adds quantity "1" to the cart, using getSkuInfo as the item id. Zero or
     * several SKUs open the detail page for selectShopItem, following the same activityType rule
     * as a row tap.
     */
    @Override
    public void showItemDetail(ShopDetailsBean.DataBean item) {
        //判断几个sku,如果多个sku就进入详情页
        if (item.getSpecSku().size() == 1){
            //添加到购物车
            AddOrderItemsBean addItemsBean = new AddOrderItemsBean();
            addItemsBean.setItemNum("1");
            addItemsBean.setItemId(item.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addItemsBean);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            //判断是否是拼团商品
            if (Integer.parseInt(selectShopItem.getActivityType()) == 4) {
                startActivity(GroupBookingDetailsActivity.class, bundle);
            } else {
                startActivity(ShopDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Only one sort can be active at a time. The chosen label turns themeGreen, the other labels
     * turn black_66, the other icons go neutral, and the other states are reset to "-1". For
     * example, tapping price twice gives "1" and then "0", and a following sales tap sets price
     * back to "-1".
     */
    private void changeSortType(ImageView iv) {
        switch (iv.getId()) {
            case R.id.iv_inventory:
                if (inventorySort.equals("1")) {
                    inventorySort = "0";
                    iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    inventorySort = "1";
                    iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                }
                tvInventory.setTextColor(getResources().getColor(R.color.themeGreen));
                tvSales.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                salesSort = "-1";
                priceSort = "-1";
                break;
            case R.id.iv_sales:
                salesSort = "1";
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                tvSales.setTextColor(getResources().getColor(R.color.themeGreen));
                tvInventory.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                inventorySort = "-1";
                priceSort = "-1";
                break;
            case R.id.iv_price:
                if (priceSort.equals("1")) {
                    priceSort = "0";
                    iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    priceSort = "1";
                    iv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                }
                tvPrice.setTextColor(getResources().getColor(R.color.themeGreen));
                tvInventory.setTextColor(getResources().getColor(R.color.black_66));
                tvSales.setTextColor(getResources().getColor(R.color.black_66));
                ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                inventorySort = "-1";
                salesSort = "-1";
                break;
        }

        // Every sort change reloads from page 1 with the new sort and the current group.
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "6");
        params.put("shopId", shopId);
        params.put("pageNum", "" + pageNum);
        if (!"-1".equals(priceSort)) params.put("price", priceSort);
        if (!"-1".equals(salesSort)) params.put("sales", salesSort);
        if (groupBean != null) params.put("groupId", groupBean.getId());
        mPresenter.findItems(params);
    }
}
