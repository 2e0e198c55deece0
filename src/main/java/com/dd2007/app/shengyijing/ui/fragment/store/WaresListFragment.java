/*
 * Shows one shop's goods list for a single item state and lets the user sort, filter by group,
 * select items and move them on or off shelf or delete them. Every list load goes through
 * queryItemsManageList, which adds shop, state and page size to a caller-built map and then
 * replaces or appends adapter data depending on the requested page. The shared fields pageNum, the
 * three sort strings and groupBean make up the current query, and every reload path rebuilds its
 * map from them. String events over EventBus start reloads: "waresRefresh" reloads at once, while
 * "groupRefresh" only sets a flag that onResume later reads.
 */
package com.dd2007.app.shengyijing.ui.fragment.store;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListWaresGroupPopupWindowAdapter;
import com.dd2007.app.shengyijing.adapter.WaresGroupStrSelectAdapter;
import com.dd2007.app.shengyijing.adapter.WaresListAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.bean.WaresListBean;
import com.dd2007.app.shengyijing.bean.request.UpdateItemsBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.store.wares.AddWaresActivity;
import com.dd2007.app.shengyijing.ui.activity.store.wares.GroupManageActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * Registers for EventBus in initContentView and unregisters in onDestroyView, so events arrive
 * only while a view exists; it also acts as the refresh listener of the pull-to-refresh layout.
 */
public class WaresListFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.tv_reg)
    TextView tvInventory;
    @BindView(R.id.iv_reg)
    ImageView ivInventory;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_grouping)
    LinearLayout llGrouping;
    @BindView(R.id.ll_salebtn_home)
    LinearLayout llSalebtnHome;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkBox_all)
    CheckBox checkBoxAll;
    @BindView(R.id.ll_checkBox_all)
    LinearLayout llCheckAll;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.groupRecyclerView)
    RecyclerView groupRecyclerView;
    /**
     * Item state from the "TYPE" argument; it is sent as itemState on every list request, and
     * initUI handles only "0", "1" and "2".
     */
    String waresType;
    private WaresListAdapter adapter;
    private SVProgressHUD loading;
    /**
     * Set by a "groupRefresh" event and cleared by getData after one reload, so a group change
     * leads to a single reload on the next resume.
     */
    boolean isRefresh = false;

    //库存值：0：升序，1：降序，-1：默认
    private String inventorySort = "-1";
    //销量值：0：升序，1：降序，-1：默认
    private String salesSort = "-1";
    //价格：0：升序，1：降序，-1：默认
    private String priceSort = "-1";
    private String shopid = "";
    /**
     * Currently chosen group; null means no group filter. Code here never sets it back to null, so
     * once a group is picked every reload that adds itemGroup keeps it.
     */
    private WaresGroupCategoryBean groupBean;

    /**
     * Created lazily on the first showPopWindow call and reused after that.
     */
    private PopupWindow mPopWindow;

    private ListWaresGroupPopupWindowAdapter groupAdapter;

    private WaresGroupStrSelectAdapter strSelectAdapter;

    //商品分组实体
    private List<WaresGroupCategoryBean> groupBeans;

    //页码
    private int pageNum = 1;

    /**
     * Factory that stores the item state and shop id as "TYPE" and "SHOPID" arguments; initUI
     * reads them back by the same keys.
     */
    public static WaresListFragment newInstance(String waresType, String shopId) {
        WaresListFragment fragment = new WaresListFragment();
        Bundle arg = new Bundle();
        arg.putString("TYPE", waresType);
        arg.putString("SHOPID", shopId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int initContentView() {
        // The isRegistered check keeps a second call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_wares_list_syj;
    }

    @Override
    public void getBundle(Bundle arg) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume isRefresh is still false, so this adds no request on top of the load
        // initUI already started.
        getData();
    }

    /**
     * Does nothing unless a "groupRefresh" event came in since the last reload. State "1" loads
     * groups again, because findItemsGroup itself loads the list afterwards; other states reload
     * page 1 with the current sorts and group.
     */
    private void getData() {
        if (isRefresh) {
            if ("1".equals(waresType)) {
                findItemsGroup();
            } else {
                pageNum = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("pageNum", pageNum);
                if (!"-1".equals(priceSort))
                    map.put("priceSort", priceSort);
                if (!"-1".equals(salesSort))
                    map.put("salesSort", salesSort);
                if (!"-1".equals(inventorySort))
                    map.put("stockSort", inventorySort);
                if (groupBean != null)
                    map.put("itemGroup", groupBean.getId());

                queryItemsManageList(map);
            }
            // Cleared after the request starts, so later resumes do not reload again until another
            // "groupRefresh" arrives.
            isRefresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initContentView so a destroyed view gets no more list
        // reloads.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 传递分组刷新数据
     *
     * @param eventType 对事件类型进行判断
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String eventType) {
        // Only marks the fragment for a reload; the reload itself runs in getData on the next
        // onResume.
        if ("groupRefresh".equals(eventType)) {
            isRefresh = true;


        } else if ("waresRefresh".equals(eventType)) {
            pageNum = 1;
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", pageNum);
            if (!"-1".equals(priceSort))
                map.put("priceSort", priceSort);
            if (!"-1".equals(salesSort))
                map.put("salesSort", salesSort);
            if (!"-1".equals(inventorySort))
                map.put("stockSort", inventorySort);
            if (groupBean != null)
                map.put("itemGroup", groupBean.getId());
            queryItemsManageList(map);
        }
    }


    @Override
    public void initUI(View contentView) {
        // Arguments must have been set through newInstance; without them getArguments() returns
        // null and this line throws.
        waresType = getArguments().getString("TYPE");
        shopid = getArguments().getString("SHOPID");

        mSmartRefreshLayout.setOnRefreshListener(this);
        loading = new SVProgressHUD(getActivity(), new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        //加载默认信息
        Map<String, Object> map = new HashMap<>();

        // Type "0" hides grouping and the bottom buttons; "2" also hides the inventory sort; "1"
        // shows the bottom buttons and loads groups first, which then loads the list. Any other
        // value starts no request.
        switch (waresType) {
            case "0":
                llGrouping.setVisibility(View.GONE);
                llSalebtnHome.setVisibility(View.GONE);
                map.put("pageNum", pageNum);
                queryItemsManageList(map);

                break;
            case "2":
                llInventory.setVisibility(View.GONE);
                llGrouping.setVisibility(View.GONE);
                llSalebtnHome.setVisibility(View.GONE);
                map.put("pageNum", pageNum);
                queryItemsManageList(map);
                break;
            case "1":
                llSalebtnHome.setVisibility(View.VISIBLE);
                findItemsGroup();
                break;
        }

        adapter = new WaresListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // One listener handles all buttons inside a row. Shelf and delete actions build an
        // UpdateItemsBean and ask for confirmation first; edit and the row checkbox act at once.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<WaresListBean> arrayList = adapter.getData();
                WaresListBean waresBean = arrayList.get(position);
                String message = "";
                UpdateItemsBean bean = null;
                if (R.id.tv_xiajia == view.getId()) {
                    //下架
                    message = "确认下架吗？";
                    bean = new UpdateItemsBean();
                    bean.setSpuId(waresBean.getSpuId());

                    bean.setOperType("0");
                } else if (R.id.tv_xiugai == view.getId()) {
                    //修改

                    //判断是否在活动中，活动中不可修改
                    if (waresBean.getMarketIsLock() != 2) {
                        Bundle requestBundle = new Bundle();
                        requestBundle.putString("spuId", waresBean.getSpuId());
                        startActivity(AddWaresActivity.class, requestBundle);
                    } else {
                        T.showShort("该商品参加活动禁止修改");
                    }

                } else if (R.id.tv_shangjia == view.getId()) {
                    //上架
                    //此处判断是否选择了配送方式
                    if (TextUtils.isEmpty(waresBean.getDistributionType())) {
                        T.showShort("请设置配送方式");
                        return;
                    } else {
                        message = "确认上架吗？";
                        bean = new UpdateItemsBean();
                        bean.setSpuId(waresBean.getSpuId());
                        bean.setOperType("1");
                    }
                } else if (R.id.tv_shanchu == view.getId()) {
                    //删除
                    message = "确认删除吗？";
                    bean = new UpdateItemsBean();
                    bean.setSpuId(waresBean.getSpuId());
                    bean.setOperType("5");
                } else if (R.id.checkBox == view.getId()) {
                    // After a row checkbox tap the select-all box is brought back in line with the
                    // rows.
                    adapterCheckBoxType();
                }
                // bean stays null for edit and checkbox taps, so only the off-shelf, on-shelf and
                // delete branches reach the dialog.
                if (bean != null) {
                    AlertYesNoDialog dialog = new AlertYesNoDialog(getContext());
                    // Copied into a final local because bean is reassigned above and the lambda
                    // can only capture an effectively final variable.
                    UpdateItemsBean finalBean = bean;
                    dialog.setYesListener(v -> {
                        ArrayList<UpdateItemsBean> arraysBean = new ArrayList<>();
                        arraysBean.add(finalBean);
                        // Sends a one-element list, so the success toast in updateItemsState picks
                        // its text from this item's operation type.
                        updateItemsState(arraysBean);
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog(message, "确认", "取消");
                }
            }
        });

        // Requests pageNum, which the previous successful response has already moved to the next
        // page, and keeps the current sorts and group. Passing recyclerView ties the load-more
        // trigger to this list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String, Object> map = new HashMap<>();
                map.put("pageNum", pageNum);
                if (!"-1".equals(priceSort))
                    map.put("priceSort", priceSort);
                if (!"-1".equals(salesSort))
                    map.put("salesSort", salesSort);
                if (!"-1".equals(inventorySort))
                    map.put("stockSort", inventorySort);
                if (groupBean != null)
                    map.put("itemGroup", groupBean.getId());

                queryItemsManageList(map);
            }
        }, recyclerView);

        checkBoxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box state after the click has toggled it and copies that state onto
                // every loaded row.
                setAdapterCheckBox(checkBoxAll.isChecked());
            }
        });
    }

    /**
     * Public entry for switching into selection mode: the select-all row is shown and the bottom
     * buttons hidden whatever the argument is, while only the row checkboxes follow the argument.
     * It uses adapter, so it must not be called before initUI.
     */
    public void setShowCheckBox(boolean isSetVisibility) {
        llCheckAll.setVisibility(View.VISIBLE);
        llSalebtnHome.setVisibility(View.GONE);
        adapter.setShowCheckBox(isSetVisibility);
    }

    /**
     * Touches only the rows loaded so far; rows from later pages arrive with whatever click flag
     * their data has.
     */
    private void setAdapterCheckBox(boolean isChecked) {
        List<WaresListBean> arrayList = adapter.getData();
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setClick(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    private void adapterCheckBoxType() {
        List<WaresListBean> arrayList = adapter.getData();
        // Starts true and turns false at the first unselected row, so an empty list leaves the
        // select-all box checked.
        boolean isCheckAll = true;
        for (int i = 0; i < arrayList.size(); i++) {
            if (!arrayList.get(i).isClick()) {
                isCheckAll = false;
            }
        }
        checkBoxAll.setChecked(isCheckAll);
    }

    @OnClick({R.id.ll_inventory, R.id.ll_sales, R.id.ll_price, R.id.ll_grouping, R.id.tv_waresgrouping, R.id.tv_addwares, R.id.tv_all_update})
    public void onViewClicked(View view) {
        if (R.id.ll_inventory == view.getId()) {
            changeSortType(ivInventory);

        } else if (R.id.ll_sales == view.getId()) {
            changeSortType(ivSales);

        } else if (R.id.ll_price == view.getId()) {
            changeSortType(ivPrice);

        } else if (R.id.ll_grouping == view.getId()) {
            // The dropdown opens only once findItemsGroup has stored a non-empty group list.
            if (groupBeans != null && !groupBeans.isEmpty()) {
                showPopWindow(view);
            } else {
                T.showShort("您的店铺未添加分组");
            }
        } else if (R.id.tv_waresgrouping == view.getId()) {
            Bundle groupBundle = new Bundle();
            // Passes the stored group list to the group screen; the cast assumes the list object
            // is Serializable, and the value is null if groups were never loaded.
            groupBundle.putSerializable("groupBeans", (Serializable) groupBeans);
            startActivity(GroupManageActivity.class,groupBundle);
        } else if (R.id.tv_addwares == view.getId()) {
            startActivity(AddWaresActivity.class);
        } else if (R.id.tv_all_update == view.getId()) {
            // Batch action: every selected loaded row becomes an off-shelf request with operType
            // "0", sent in one call without a confirm dialog. Nothing is sent when no row is
            // selected.
            List<WaresListBean> arrayList = adapter.getData();
            ArrayList<UpdateItemsBean> arrayBean = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                WaresListBean bean = arrayList.get(i);
                if (bean.isClick()) {
                    UpdateItemsBean itemsBean = new UpdateItemsBean();
                    itemsBean.setSpuId(bean.getSpuId());
                    itemsBean.setOperType("0");
                    arrayBean.add(itemsBean);
                }
            }
            if (!arrayBean.isEmpty())
                updateItemsState(arrayBean);
        }
    }

    /**
     * 展示商品分组弹窗
     *
     * @param anchorView 弹窗显示位置的参照控件
     */
    private void showPopWindow(View anchorView) {
        // A new view is inflated on every call, but the popup keeps the view it was built with the
        // first time. Once groupAdapter exists, the adapter still attached to that first view is
        // the one that gets the new data.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_wareslist_grouplist_syj, null);
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable with a background drawable let a tap outside close
            // the popup, which fires the dismiss listener that undims the window.
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        RecyclerView recyclerViewHouses = (RecyclerView) contentView.findViewById(R.id.rv_popup_houses);
        if (groupAdapter == null) {
            recyclerViewHouses.setLayoutManager(new LinearLayoutManager(getContext()));
            groupAdapter = new ListWaresGroupPopupWindowAdapter();
            recyclerViewHouses.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a group here resets to page 1 and sends only itemGroup and pageNum,
                    // so this request carries no sort keys even if a sort arrow is active.
                    pageNum = 1;
                    // 获取选择的分组
                    groupBean = groupBeans.get(position);
                    // 商品分组名称
                    tvGroup.setText(groupBean.getGroupName());
                    Map<String, Object> map = new HashMap<>();
                    map.put("itemGroup", groupBean.getId());
                    map.put("pageNum", pageNum);

                    queryItemsManageList(map);
                    mPopWindow.dismiss();
                }
            });
        }
        groupAdapter.setNewData(groupBeans);
        //设置背景透明度
        setWindowAlpha(0.6f);
        //设置显示位置
        mPopWindow.showAsDropDown(anchorView);
    }

    /**
     * Finds the tapped arrow by its view id. The matching sort toggles: "-1" or "0" becomes "1"
     * (descending), "1" becomes "0" (ascending). The other two sorts go back to "-1" and their
     * arrows reset, so at most one sort key is sent. For example, the first price tap gives "1",
     * the second "0", the third "1" again.
     */
    private void changeSortType(ImageView type) {
        if (R.id.iv_inventory == type.getId()) {
            if (inventorySort.equals("1")) {
                inventorySort = "0";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                inventorySort = "1";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            salesSort = "-1";
            priceSort = "-1";
        } else if (R.id.iv_sales == type.getId()) {

            if (salesSort.equals("1")) {
                salesSort = "0";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                salesSort = "1";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            inventorySort = "-1";
            priceSort = "-1";
        } else if (R.id.iv_price == type.getId()) {

            if (priceSort.equals("1")) {
                priceSort = "0";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_asc));
            } else {
                priceSort = "1";
                type.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort_des));
            }
            ivInventory.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            ivSales.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_sort));
            inventorySort = "-1";
            salesSort = "-1";
        }
        // Any sort change starts over from page 1 and keeps the selected group.
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        if (!"-1".equals(priceSort))
            map.put("priceSort", priceSort);
        if (!"-1".equals(salesSort))
            map.put("salesSort", salesSort);
        if (!"-1".equals(inventorySort))
            map.put("stockSort", inventorySort);
        if (groupBean != null)
            map.put("itemGroup", groupBean.getId());

        queryItemsManageList(map);
    }

    //查询此门店下的商品分组
    private void findItemsGroup() {

        // Fetches the groups for shopid, stores them in groupBeans, resets to page 1 and then
        // loads the first page of goods in every branch, with only pageNum in the map.
        addSubscription(App.getmApi().findItemsGroup(new HttpSubscriber<List<WaresGroupCategoryBean>>() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onNext(List<WaresGroupCategoryBean> value) {
                //获取返回值
                groupBeans = value;
                pageNum = 1;
                if (value != null && !value.isEmpty()) {
                    //判断分组是否大于3个
                    if (value.size() > 3) {
                        //展示分组信息
                        llGrouping.setVisibility(View.GONE);
                        groupRecyclerView.setVisibility(View.VISIBLE);
                        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        strSelectAdapter = new WaresGroupStrSelectAdapter();
                        groupRecyclerView.setAdapter(strSelectAdapter);
                        strSelectAdapter.setNewData(groupBeans);
                        strSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Tapping the group that is already selected does nothing, so the
                                // same page is not fetched twice.
                                if (strSelectAdapter.getSelectPosition() != position) {
                                    pageNum = 1;
                                    //选中分组
                                    groupBean = groupBeans.get(position);
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("itemGroup", groupBean.getId());
                                    map.put("pageNum", pageNum);

                                    queryItemsManageList(map);
                                    strSelectAdapter.setSelectPosition(position);
                                }
                            }
                        });

                        //查询商品列表
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageNum", pageNum);
                        queryItemsManageList(map);
                    } else {
                        //还是原来的布局
                        llGrouping.setVisibility(View.VISIBLE);
                        groupRecyclerView.setVisibility(View.GONE);
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageNum", pageNum);
                        queryItemsManageList(map);
                    }
                } else {
                    // With no groups only the group list is hidden; llGrouping keeps whatever
                    // visibility it had, and opening it then shows the no-groups message.
                    groupRecyclerView.setVisibility(View.GONE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("pageNum", pageNum);
                    queryItemsManageList(map);
                }

            }
        }, shopid));

    }


    /**
     * Adds shop id, item state and a fixed page size of 6 to the map the caller passes in, so
     * callers only supply page, sort and group.
     */
    private void queryItemsManageList(Map<String, Object> map) {
        map.put("shopId", shopid);
        map.put("itemState", waresType);
        map.put("pageSize", "6");
        // The page number is captured when the request starts, so the response is judged by the
        // page it was sent for even if pageNum has changed since then.
        final int requestPage = pageNum;
        addSubscription(App.getmApi().queryItemsManageList(new Subscriber<HttpResult<List<WaresListBean>>>() {
            @Override
            public void onCompleted() {
                // Ends the pull-to-refresh animation whether the request finishes or fails; a
                // failure also marks load-more as failed so it can be retried.
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<WaresListBean>> value) {
                // A response with state false or a null body is ignored: data, load-more state and
                // pageNum all stay as they were.
                if (value != null && value.state) {
                    // 判断是上拉还是下拉
                    if (requestPage == 1) {
                        // Page 1 replaces the list, even with null data; later pages are appended
                        // only when data is present.
                        adapter.setNewData(value.data);
                    } else if (value.data != null) {
                        adapter.addData(value.data);
                    }
                    // 判断是否已到最后一页
                    if (requestPage >= value.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                        // pageNum always holds the next page to request, set past the page this
                        // response answers. With pageCount 3, pages 1 and 2 each set it, and
                        // page 3 ends load-more with pageNum still 3.
                        pageNum = requestPage + 1;
                    }
                }
            }
        }, map));
    }

    /**
     * Sends the whole list as one JSON string. The toast reads only the first element's operation
     * type, so callers must pass a non-empty list, as both callers here do.
     */
    private void updateItemsState(ArrayList<UpdateItemsBean> arrayList) {
        addSubscription(App.getmApi().updateItemsState(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(HttpResult value) {
                if (value.state) {
                    switch (arrayList.get(0).getOperType()) {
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
                    // Reloading is left to the "waresRefresh" handler instead of being done here,
                    // so any other fragment still registered also reloads.
                    EventBus.getDefault().post("waresRefresh");
                } else {
                    // On failure the server message is shown and no reload event is posted.
                    T.showShort(value.msg);
                }

            }
        }, GsonUtils.getInstance().toJson(arrayList)));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void setWindowAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's window, so it needs the fragment to be
        // attached; getActivity() is null otherwise.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = bgAlpha;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always goes back to page 1 and keeps the current sort and group;
        // queryItemsManageList then ends the refresh animation.
        pageNum = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        if (!"-1".equals(priceSort))
            map.put("priceSort", priceSort);
        if (!"-1".equals(salesSort))
            map.put("salesSort", salesSort);
        if (!"-1".equals(inventorySort))
            map.put("stockSort", inventorySort);
        if (groupBean != null)
            map.put("itemGroup", groupBean.getId());

        queryItemsManageList(map);
    }
}
