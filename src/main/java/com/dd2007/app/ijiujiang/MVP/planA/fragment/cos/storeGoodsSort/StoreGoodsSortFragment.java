/*
 * Shows one store's goods as a paged list that can be sorted by inventory, sales or price and
 * filtered by goods group, and lets the user open an item or add it to the cart. On view creation
 * it asks the presenter for the store's groups. initShopsGroups then picks either a dropdown popup
 * or a horizontal group strip and requests page 1. Every fresh query resets pageNum to 1 and
 * builds its params from the shared sort strings and groupBean, while showShopsItem and the
 * load-more listener move pageNum forward. Adding to the cart first fetches spec info, and
 * showItemDetail decides from the SKU count whether to add the item directly or open the details
 * page.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeGoodsSort;

import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortContract;
import android.os.Bundle;
import android.util.Log;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopItemListAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.SingleGroupTextAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.MultiClickUtil;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.CosStoreGoodsGroupPopup;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreGoodsSortFragment extends BaseFragment<StoreGoodsSortContract.View, StoreGoodsSortPresenter>
        implements StoreGoodsSortContract.View {

    /**
     * The fields from goodsSortRecy through tvGrouping are assigned by
     * StoreGoodsSortFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and are null
     * again after onDestroyView unbinds.
     */
    RecyclerView goodsSortRecy;
    RecyclerView recyclerView;
    TextView tvInventory;
    ImageView ivInventory;
    TextView tvSales;
    ImageView ivSales;
    TextView tvPrice;
    ImageView ivPrice;
    LinearLayout llGrouping;
    TextView tvGrouping;
    /**
     * Holds the item from the most recent item-child click; showItemDetail reads it when the
     * spec-info reply arrives, so it must be set before findSpecInfoByItemId is called.
     */
    ShopItem selectShopItem;

    private View parentView;
    Unbinder unbinder;
    private ShopItemListAdapter itemListAdapter;
    /**
     * Each sort string is "-1" when unused; changeSortType sets "1" or "0" and keeps at most one
     * of the three away from "-1". Only priceSort and salesSort are put into request params.
     */
    private String inventorySort = "-1", salesSort = "-1", priceSort = "-1";
    /**
     * The group list with a leading "全部" entry, built in initShopsGroups; it is null until then,
     * which makes the grouping click do nothing.
     */
    private List<CosMainItemsGroupResponse.DataBean> groups;
    /**
     * The currently chosen group, whose id is sent as groupId. The "全部" entry has an empty id,
     * which the model drops, so choosing it queries without a group filter.
     */
    private CosMainItemsGroupResponse.DataBean groupBean;
    private String shopId;
    private SingleGroupTextAdapter groupAdapter;

    /**
     * The argument key is "type", but onCreateView reads the value back as shopId.
     */
    public static StoreGoodsSortFragment newInstance(String param1) {
        StoreGoodsSortFragment fragment = new StoreGoodsSortFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page to request next: each fresh query resets it to 1, and showShopsItem increments it
     * after a page arrives unless the last page has been reached.
     */
    private int pageNum = 1;
    /**
     * Created on the first grouping click and reused for later clicks.
     */
    private CosStoreGoodsGroupPopup groupPopup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Expects the arguments set by newInstance.
        shopId = getArguments().getString("type");
        parentView = inflater.inflate(R.layout.fragment_store_goods_sort, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        // initViews must run before initEvents, because initEvents attaches listeners to the
        // itemListAdapter that initViews creates.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        // Only the groups are requested here; the first page of goods is requested from
        // initShopsGroups once the groups are known.
        mPresenter.findItemsGroup(shopId);

        //内容recy
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemListAdapter = new ShopItemListAdapter();
        itemListAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        itemListAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(itemListAdapter);
    }

    @Override
    protected void initEvents() {
        itemListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When DoubleClick.isFastClick returns false for this position, the click is
                // dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                selectShopItem = (ShopItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_click_home:
                    case R.id.shopImage: {
                        Bundle bundle = new Bundle();
                        bundle.putString("itemId", selectShopItem.getItemId());
                        // activityType is parsed as an integer; 4 opens the group-buying details
                        // page and any other value opens the ordinary shop details page.
                        // showItemDetail repeats the same rule.
                        if (Integer.parseInt(selectShopItem.getActivityType()) == 4) { //团购商品
                            startActivity(GroupBookingDetailsActivity.class, bundle);
                        } else {
                            startActivity(ShopDetailsActivity.class, bundle);
                        }
                        break;
                    }
                    case R.id.addCart: {//加入购物车
                        // Only the spec lookup is sent here; showItemDetail decides from the SKU
                        // count whether the item is added directly or the details page opens.
                        MultiClickUtil.clickButton(new MultiClickUtil.OnClickListener() {
                            @Override
                            public void onClick() {
                                Log.e("购物车", "店铺 分类 商品列表加入购物车");
                                //先查询是否有skuID
                                mPresenter.findSpecInfoByItemId(selectShopItem.getItemId());
                            }
                        });
                        break;
                    }
                }
            }
        });
        // Load-more sends the current pageNum, which showShopsItem has already moved past the last
        // loaded page, together with the same sort and group params as a fresh query.
        itemListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String, String> params = new HashMap<>();
                // Every goods query in this class uses a page size of 6.
                params.put("pageSize", "6");
                params.put("shopId", shopId);
                params.put("pageNum", "" + pageNum);
                if (!"-1".equals(priceSort)) {
                    params.put("price", priceSort);
                }
                if (!"-1".equals(salesSort)) {
                    params.put("sales", salesSort);
                }
                if (groupBean != null) {
                    params.put("groupId", groupBean.getId());
                }
                mPresenter.findItems(params);
            }
        }, recyclerView);
    }

    @Override
    protected StoreGoodsSortPresenter createPresenter() {
        return new StoreGoodsSortPresenter(ClassName);
    }

    /**
     * The view binding wires this to the four ll_* containers. The sort containers go through
     * changeSortType, which also re-queries.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_inventory: {
                changeSortType(ivInventory);
                break;
            }
            case R.id.ll_sales: {
                changeSortType(ivSales);
                break;
            }
            case R.id.ll_price: {
                changeSortType(ivPrice);
                break;
            }
            case R.id.ll_grouping: {
                // Before initShopsGroups has run there are no groups, so the click does nothing.
                if (groups == null || groups.isEmpty()) {
                    return;
                }
                if (groupPopup == null) {
                    groupPopup = new CosStoreGoodsGroupPopup(getContext(), groups, StoreGoodsSortFragment.this);
                    groupPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AppTools.setWindowAttributes(getActivity(), 1);
                        }
                    });
                }
                // The window attribute is set to 0.5f while the popup is open and back to 1 by the
                // dismiss listener, so each show is paired with a restore.
                groupPopup.showAsDropDown(llGrouping, 0, 0);
                AppTools.setWindowAttributes(getActivity(), 0.5f);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if it is unbound twice, so this must run once per bind made in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> dataBeans) {
        // Prepends a "全部" entry with an empty id, so groups always has one more entry than
        // dataBeans.
        List<CosMainItemsGroupResponse.DataBean> allGroupData = new ArrayList<>();
        CosMainItemsGroupResponse.DataBean all = new CosMainItemsGroupResponse.DataBean();
        all.setId("");
        all.setGroupName("全部");
        allGroupData.add(all);
        allGroupData.addAll(dataBeans);
        groups = allGroupData;
        // The threshold counts server groups only. With 3 groups (4 entries including "全部") the
        // popup button is used; with 4 or more the horizontal strip is shown.
        if (dataBeans.size() < 4) { //小于4的时候用pop
            llGrouping.setVisibility(View.VISIBLE);
            //请求数据
            pageNum = 1;
            Map<String, String> params = new HashMap<>();
            params.put("pageSize", "6");
            params.put("shopId", shopId);
            params.put("pageNum", "" + pageNum);
            // This first query sends only the shop and page params.
            mPresenter.findItems(params);
        } else { //不小于4的用 recy
            llGrouping.setVisibility(View.GONE);
            goodsSortRecy.setVisibility(View.VISIBLE);
            goodsSortRecy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            groupAdapter = new SingleGroupTextAdapter(R.layout.shop_top_category_layout, getContext());
            groupAdapter.setType(1);
            goodsSortRecy.setAdapter(groupAdapter);
            groupAdapter.setNewData(allGroupData);
            // Starts with "全部" selected; the model drops its empty groupId, so the first page is
            // unfiltered.
            groupBean = allGroupData.get(0);
            //请求数据
            pageNum = 1;
            Map<String, String> params = new HashMap<>();
            params.put("shopId", shopId);
            params.put("pageSize", "6");
            params.put("pageNum", "" + pageNum);
            if (!"-1".equals(priceSort)) {
                params.put("price", priceSort);
            }
            if (!"-1".equals(salesSort)) {
                params.put("sales", salesSort);
            }
            if (groupBean != null) {
                params.put("groupId", groupBean.getId());
            }
            mPresenter.findItems(params);

            // Choosing a group in the strip restarts from page 1 with the current sort strings.
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    groupBean = groupAdapter.getData().get(position);
                    groupAdapter.updateClicks(position);
                    //请求数据
                    pageNum = 1;
                    Map<String, String> params = new HashMap<>();
                    params.put("shopId", shopId);
                    params.put("pageSize", "6");
                    params.put("pageNum", "" + pageNum);
                    if (!"-1".equals(priceSort)) {
                        params.put("price", priceSort);
                    }
                    if (!"-1".equals(salesSort)) {
                        params.put("sales", salesSort);
                    }
                    if (groupBean != null) {
                        params.put("groupId", groupBean.getId());
                    }
                    mPresenter.findItems(params);
                }
            });
        }
    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // Page 1 replaces the list and later pages append. Example with pageCount 3: the page-1
        // reply sets the data and moves pageNum to 2, load-more fetches page 2 and moves pageNum
        // to 3, and the page-3 reply meets 3 >= 3 and ends loading.
        if (pageNum == 1) {
            itemListAdapter.setNewData(shopsBean.getData());
            itemListAdapter.loadMoreComplete();
        } else {
            itemListAdapter.loadMoreComplete();
            itemListAdapter.addData(shopsBean.getData());
        }
        if (pageNum >= shopsBean.getPageCount()) {
            itemListAdapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    /**
     * 分组选择处理
     */
    @Override
    public void setStoreGroup(CosMainItemsGroupResponse.DataBean dataBean) {
        // Receives a chosen group (the popup is constructed with this fragment), stores it as
        // groupBean, shows its name in tvGrouping and restarts the query from page 1.
        groupBean = dataBean;
        tvGrouping.setText(dataBean.getGroupName());
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageSize", "6");
        params.put("pageNum", "" + pageNum);
        if (!"-1".equals(priceSort)) {
            params.put("price", priceSort);
        }
        if (!"-1".equals(salesSort)) {
            params.put("sales", salesSort);
        }
        if (groupBean != null) {
            params.put("groupId", groupBean.getId());
        }
        mPresenter.findItems(params);
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean bean) {
        // With exactly one SKU, one unit goes straight to the cart, sending that SKU's getSkuInfo
        // value as itemId. Zero or several SKUs lead to the details page for selectShopItem
        // instead.
        if (bean.getSpecSku().size() == 1) { //单规格 加入购物车
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("1");
            addOrderItemsBean.setItemId(bean.getSpecSku().get(0).getSkuInfo());
            mPresenter.addToCart(addOrderItemsBean);
        } else { //多规格 去详情页
            Bundle bundle = new Bundle();
            bundle.putString("itemId", selectShopItem.getItemId());
            if (Integer.parseInt(selectShopItem.getActivityType()) == 4) { //团购商品
                startActivity(GroupBookingDetailsActivity.class, bundle);
            } else {
                startActivity(ShopDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Switches on the icon's id, so callers must pass ivInventory, ivSales or ivPrice.
     */
    private void changeSortType(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.iv_inventory: {
                // Inventory and price toggle. From "-1" or "0" a press gives "1" with the
                // descending icon, and the next press gives "0" with the ascending icon. For
                // example, pressing price twice sends price=1 and then price=0.
                if (inventorySort.equals("1")) {
                    inventorySort = "0";
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    inventorySort = "1";
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                }
                tvInventory.setTextColor(getResources().getColor(R.color.themeGreen));
                tvSales.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));

                // Clearing the other two keeps a single sort active.
                salesSort = "-1";
                priceSort = "-1";
                break;
            }
            case R.id.iv_sales: {
                // Sales has no toggle; every press sets "1" and the descending icon.
                salesSort = "1";
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
                tvSales.setTextColor(getResources().getColor(R.color.themeGreen));
                tvInventory.setTextColor(getResources().getColor(R.color.black_66));
                tvPrice.setTextColor(getResources().getColor(R.color.black_66));
                ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
                ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));

                inventorySort = "-1";
                priceSort = "-1";
                break;
            }
            case R.id.iv_price: {
                if (priceSort.equals("1")) {
                    priceSort = "0";
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
                } else {
                    priceSort = "1";
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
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
        }
        //重新查询数据
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "6");
        params.put("shopId", shopId);
        params.put("pageNum", "" + pageNum);
        if (!"-1".equals(priceSort)) {
            params.put("price", priceSort);
        }
        if (!"-1".equals(salesSort)) {
            params.put("sales", salesSort);
        }
        if (groupBean != null) {
            params.put("groupId", groupBean.getId());
        }
        mPresenter.findItems(params);
    }

}
