/*
 * Drives the local-life page. initViews sets up the category grid and the shop list, then asks the
 * presenter for the icon categories, the popup's category list and page 1 of shops; the replies
 * come back through the View callbacks, which fill the adapters. The filters categoryId, condition
 * and type, and the page counter pageNum, are shared by the click handlers, the scroll listener
 * and loadShops, and every filter change starts again at page 1. loading and hasMore gate the
 * scroll listener, so a page is requested once and paging stops after a short page.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.LocalLiveAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.LocalLivePopupTextAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopIconListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Local life (本地生活) landing page: a search box, the local-life categories as a grid (each
 * opening LocalLiveTypeListActivity with type "0"), and the shop list below, which can be narrowed
 * to one category ("全部商家" popup) or switched to nearby shops ("附近"). Scrolling to the bottom
 * of the page loads the next page of shops.
 */
public class LocalLiveActivity extends BaseActivity<LocalLiveContract.View, LocalLivePresenter> implements LocalLiveContract.View {

    // bound in LocalLiveActivity_ViewBinding
    ImageView imgBack;
    ImageView imgAllShop;
    ImageView imgNearby;
    EditText etSearch;
    TextView tvSearch;
    LinearLayout llAllShop;
    LinearLayout llNearby;
    RecyclerView recyclerView;
    RecyclerView typeRecyclerview;
    Banner banner;
    NestedScrollView nestedScrollView;
    LinearLayout llBannerLayout;
    TextView tvAllShopName;
    TextView tvNearbyName;

    /**
     * Kept as text because the request takes strings; getQueryShopLocalLifeData parses it back to
     * 10 to decide hasMore.
     */
    private static final String PAGE_SIZE = "10";

    private LocalLiveAdapter localLiveAdapter;
    private BaseQuickAdapter<QueryShopIconListBean.DataBean.IconCollBean, BaseViewHolder> typeAdapter;
    /**
     * Created by getGetCategory when the categories arrive; until then it is null and the category
     * popup does not open.
     */
    private LocalLivePopupTextAdapter popupTextAdapter;
    /**
     * Built the first time the popup opens and reused afterwards, so its item listener is attached
     * only once.
     */
    private PopupWindow categoryPopup;

    /**
     * Category of the shop list; empty means all categories.
     */
    private String categoryId = "";
    /**
     * Search text of the shop list.
     */
    private String condition = "";
    /**
     * "0" all shops, "1" nearby shops.
     */
    private String type = "0";
    /**
     * The page last requested, starting at 1; loadShops sets it when sending, not when the reply
     * comes.
     */
    private int pageNum = 1;
    /**
     * Set while a page is being loaded and cleared when it arrives, so scrolling does not ask for
     * the same page twice.
     */
    private boolean loading = false;
    /**
     * Cleared when a page comes back shorter than the page size.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_local_live);
    }

    @Override
    protected LocalLivePresenter createPresenter() {
        return new LocalLivePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        // The page has its own back button and search bar.
        hideTopBar(true);
        // No banner pictures are loaded for this page.
        llBannerLayout.setVisibility(View.GONE);
        // The mark beside 附近 is shown only while type is "1", so it starts hidden to match type
        // "0".
        imgNearby.setVisibility(View.INVISIBLE);

        // Four categories per row. Nested scrolling is off in both lists, so the page scrolls as
        // one inside the NestedScrollView, whose listener does the paging.
        typeRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        typeRecyclerview.setNestedScrollingEnabled(false);
        typeAdapter = new BaseQuickAdapter<QueryShopIconListBean.DataBean.IconCollBean, BaseViewHolder>(R.layout.single_txt_center_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QueryShopIconListBean.DataBean.IconCollBean item) {
                helper.setText(R.id.tv_content, item.getCategory_name());
            }
        };
        typeRecyclerview.setAdapter(typeAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        localLiveAdapter = new LocalLiveAdapter(this, true);
        // Shown while the shop list holds nothing, e.g. after a page-1 reply with no shops.
        localLiveAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(localLiveAdapter);

        // The three requests are independent, and each reply touches only its own adapter, so
        // their order of arrival does not matter.
        mPresenter.setQueryShopIconList();
        mPresenter.setGetCategory();
        loadShops(1);
    }

    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when DoubleClick.isFastClick, keyed here by the row
                // position, returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                QueryShopIconListBean.DataBean.IconCollBean bean = typeAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("categoryName", bean.getCategory_name());
                bundle.putString("categoryId", bean.getCategory_id());
                // "0" makes the list screen use the local-life shop rows.
                bundle.putString("type", "0");
                startActivity(LocalLiveTypeListActivity.class, bundle);
            }
        });
        localLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                QueryShopListBean.DataBean bean = localLiveAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", bean.getId());
                startActivity(StoreInfoActivity.class, bundle);
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The end is reached when the visible bottom reaches the content's height. With
                // scrollY 1500 and a height of 800, content of 2300 pixels or less triggers the
                // next page.
                View child = v.getChildAt(0);
                if (child != null && scrollY + v.getHeight() >= child.getMeasuredHeight()
                        && !loading && hasMore) {
                    // loading is set inside loadShops, so further scroll events before the reply
                    // do not ask again.
                    loadShops(pageNum + 1);
                }
            }
        });
    }

    /**
     * With location switched off the request goes out without a position.
     */
    private void loadShops(int page) {
        // pageNum and loading are set before the request goes out, so the reply handler and the
        // scroll listener see them at once.
        pageNum = page;
        loading = true;
        // With location enabled the location argument is empty; otherwise the fixed text
        // 未开启定位-且没有收货地址 is sent.
        String location = LocalLiveTypeListActivity.isLocationEnabled(this) ? "" : "未开启定位-且没有收货地址";
        // Every filter goes out with each page, so later pages keep the filters that page 1 was
        // loaded with.
        mPresenter.setQueryShopLocalLifeData(location, categoryId, condition, type, "" + pageNum, PAGE_SIZE);
    }

    public void onViewClicked(View view) {
        // Same DoubleClick gate as the lists, keyed here by the view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                // Trimmed; an empty box sends an empty condition.
                condition = etSearch.getText().toString().trim();
                hideSoftInput(this, etSearch);
                // Every filter change loads page 1, which replaces the list instead of appending
                // to it.
                loadShops(1);
                break;
            case R.id.ll_all_shop:
                showCategoryPopup();
                break;
            case R.id.ll_nearby:
                // Tapping again goes back to all shops.
                if ("1".equals(type)) {
                    type = "0";
                    imgNearby.setVisibility(View.INVISIBLE);
                } else {
                    type = "1";
                    imgNearby.setVisibility(View.VISIBLE);
                }
                loadShops(1);
                break;
        }
    }

    private void showCategoryPopup() {
        // Does nothing until the category list has arrived, or when it came back empty.
        if (popupTextAdapter == null || popupTextAdapter.getData().isEmpty()) {
            return;
        }
        if (categoryPopup == null) {
            RecyclerView popupList = new RecyclerView(this);
            popupList.setBackgroundColor(getResources().getColor(R.color.white));
            popupList.setLayoutManager(new LinearLayoutManager(this));
            popupList.setAdapter(popupTextAdapter);
            // Focusable, so the popup takes touches; together with the transparent background and
            // outside touch, a tap outside closes it.
            categoryPopup = new PopupWindow(popupList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            categoryPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            categoryPopup.setOutsideTouchable(true);
            popupTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ShopCategoryBean.DataBean> data = popupTextAdapter.getData();
                    ShopCategoryBean.DataBean chosen = data.get(position);
                    // Tapping the chosen category again clears the filter.
                    boolean select = !chosen.isSelected();
                    // Single choice: every item is cleared before the tapped one is set, e.g.
                    // tapping B while A is chosen leaves only B selected.
                    for (ShopCategoryBean.DataBean item : data) {
                        item.setSelected(false);
                    }
                    chosen.setSelected(select);
                    popupTextAdapter.notifyDataSetChanged();
                    // Deselecting brings back the empty id and the 全部商家 title.
                    categoryId = select ? chosen.getCategory_id() : "";
                    tvAllShopName.setText(select ? chosen.getCategory_name() : "全部商家");
                    categoryPopup.dismiss();
                    loadShops(1);
                }
            });
        }
        categoryPopup.showAsDropDown(llAllShop);
    }

    @Override
    public void getQueryShopLocalLifeData(QueryShopListBean bean) {
        loading = false;
        // Null data counts as an empty page, which also clears hasMore.
        List<QueryShopListBean.DataBean> data = bean.getData() == null
                ? new ArrayList<QueryShopListBean.DataBean>() : bean.getData();
        // A full page keeps hasMore true. For example, 7 shops clear it, while a final page of
        // exactly 10 clears it only when the next request returns 0.
        hasMore = data.size() >= Integer.parseInt(PAGE_SIZE);
        // pageNum is the page last asked for, so page 1 replaces the list and later pages append.
        if (pageNum == 1) {
            localLiveAdapter.setNewData(data);
        } else {
            localLiveAdapter.addData(data);
        }
    }

    @Override
    public void getQueryShopIconList(QueryShopIconListBean bean) {
        if (bean.getData() == null) {
            return;
        }
        typeAdapter.setNewData(bean.getData().getIconColl());
    }

    @Override
    public void getGetCategory(ShopCategoryBean bean) {
        // Made on the first reply; later replies only replace its data.
        if (popupTextAdapter == null) {
            popupTextAdapter = new LocalLivePopupTextAdapter();
        }
        popupTextAdapter.setNewData(bean.getData());
    }
}
