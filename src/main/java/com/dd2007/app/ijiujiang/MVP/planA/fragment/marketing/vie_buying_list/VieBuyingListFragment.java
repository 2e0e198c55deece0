/*
 * Shows the flash-sale items for one time window, taken from the "Start" and "End" arguments; the
 * "State" argument picks the list style. State 2 shows a flat list with item clicks and a remind
 * button. Every other state shows rows made from groups of three items, alternating item type 1
 * and 2. Every request goes through getVieBuyingList(start, end, page), and the first load,
 * load-more, pull-to-refresh and reminder changes all share the single page counter.
 * setVieBuyingList receives each reply, and it also checks state to decide which adapter gets the
 * data.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.VieBuyingAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.VieBuyingOpenAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingMoreItemListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购列表Fragmet
 */
public class VieBuyingListFragment extends BaseFragment<VieBuyingListContract.View, VieBuyingListPresenter> implements VieBuyingListContract.View {

    @BindView(R.id.vie_buying_list_recyckerview)
    RecyclerView vieBuyingListRecyckerview;
    /**
     * Both its refresh and load-more indicators are stopped on every list reply.
     */
    @BindView(R.id.vie_buying_list_smartRefreshLayout)
    SmartRefreshLayout vieBuyingListSmartRefreshLayout;
    private View parentView;

    /**
     * Created only when state == 2, so it stays null, with no listeners, in the other states.
     */
    private VieBuyingAdapter recyclerHomeVieBuyingAdapter;
    /**
     * Created for every state except 2.
     */
    private VieBuyingOpenAdapter recyclerHomeVieBuyingOpenAdapter;

    /**
     * Read once in initViews; setVieBuyingList later branches on the same value.
     */
    private int state;
    /**
     * Sent unchanged in every list request; createPresenter also adds start to ClassName to make
     * the presenter's tag.
     */
    private String start, end;
    /**
     * Set back to 1 by refresh and by a successful reminder change, so the reply that follows
     * replaces the list.
     */
    private int page = 1;//整形当前页码
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_vie_buying, container, false);
        ButterKnife.bind(this, parentView);
        setBackNet(false);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        // Arguments must be present. A missing "State" makes Bundle.getInt return 0, which selects
        // the grouped layout with load-more.
        Bundle bundle = getArguments();
        this.start = bundle.getString("Start");
        this.end = bundle.getString("End");
        this.state = bundle.getInt("State");

        if (state == 0 || state == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(OrientationHelper.VERTICAL);
            vieBuyingListRecyckerview.setLayoutManager(manager);
            recyclerHomeVieBuyingOpenAdapter = new VieBuyingOpenAdapter();
            vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingOpenAdapter);
            recyclerHomeVieBuyingOpenAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));
            recyclerHomeVieBuyingOpenAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Asks for the page that the last reply already advanced.
                    mPresenter.getVieBuyingList(start, end, page + "");
                }
            }, vieBuyingListRecyckerview);
        }else if (state == 2) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(OrientationHelper.VERTICAL);
            vieBuyingListRecyckerview.setLayoutManager(manager);
            recyclerHomeVieBuyingAdapter = new VieBuyingAdapter();
            vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingAdapter);
            recyclerHomeVieBuyingAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));
            recyclerHomeVieBuyingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    // Reads the item from the adapter at the clicked position and passes its
                    // itemId to ShopDetailsActivity under "itemId".
                    VieBuyingListBean.DataBean dataBean = recyclerHomeVieBuyingAdapter.getData().get(position);
                    String itemId = dataBean.getItemId();
                    Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                    intent.putExtra("itemId", itemId);
                    startActivity(intent);
                }
            });
            recyclerHomeVieBuyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }

                    switch (view.getId()) {
                        case R.id.VieBuying_list_item_Remind: {//设置提醒
                            VieBuyingListBean.DataBean dataBean = recyclerHomeVieBuyingAdapter.getData().get(position);
                            // Sends the item's current isRemind value as a string; the server
                            // reply is handled in setVieBuyingRemind. notifyItemChanged redraws
                            // the row right away with unchanged data, and the new flag appears
                            // only after the list reloads.
                            String spuId = dataBean.getSpuId();
                            int isRemind = dataBean.getIsRemind();
                            mPresenter.getVieBuyingRemind(spuId, isRemind + "");
                            recyclerHomeVieBuyingAdapter.notifyItemChanged(position);
                            showProgressBar();
                            break;
                        }
                    }
                }
            });
            recyclerHomeVieBuyingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.getVieBuyingList(start, end, page + "");
                }
            }, vieBuyingListRecyckerview);
        } else {
            // This branch sets no load-more listener, so only the first page is requested.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(OrientationHelper.VERTICAL);
            vieBuyingListRecyckerview.setLayoutManager(manager);
            recyclerHomeVieBuyingOpenAdapter = new VieBuyingOpenAdapter();
            vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingOpenAdapter);
            recyclerHomeVieBuyingOpenAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));
        }
        // The progress bar shown here is hidden by the first list reply.
        showProgressBar();
        mPresenter.getVieBuyingList(start, end, page + "");
    }

    @Override
    protected void initEvents() {
        vieBuyingListSmartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        vieBuyingListSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again at page 1 makes the reply replace the list instead of adding to
                // it.
                page = 1;
                mPresenter.getVieBuyingList(start, end, page + "");
            }
        });
    }

    @Override
    protected VieBuyingListPresenter createPresenter() {
        return new VieBuyingListPresenter(ClassName + start);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setVieBuyingList(VieBuyingListBean vieBuyingListBean) {
        // Indicators and the progress bar are cleared before the checks below, so they stop even
        // when the reply is rejected or has no data.
        vieBuyingListSmartRefreshLayout.finishLoadMore(true);
        vieBuyingListSmartRefreshLayout.finishRefresh(true);
        hideProgressBar();
        // These early returns leave page and the adapters unchanged.
        if (vieBuyingListBean.isState() == false) return;
        if (vieBuyingListBean.getData() == null) return;
        if (state != 2) {
            // Seven items become groups of 3, 3 and 1, and because i starts at 0 for every page
            // they get types 1, 2, 1. Item types therefore restart at 1 on each page instead of
            // carrying on across pages.
            if (page == 1) {
                List<VieBuyingMoreItemListBean> listBeans = new ArrayList<>();
                ArrayList<ArrayList<VieBuyingListBean.DataBean>> listDataBeans = setPacket(vieBuyingListBean);
                for (int i = 0; i < listDataBeans.size(); i++) {
                    VieBuyingMoreItemListBean vieBuyingMoreItemListBean = new VieBuyingMoreItemListBean();
                    vieBuyingMoreItemListBean.setListData(listDataBeans.get(i));
                    if (i % 2 == 0) {//偶数
                        vieBuyingMoreItemListBean.setItemType(1);
                        listBeans.add(vieBuyingMoreItemListBean);
                    } else {//奇数
                        vieBuyingMoreItemListBean.setItemType(2);
                        listBeans.add(vieBuyingMoreItemListBean);
                    }
                }
                recyclerHomeVieBuyingOpenAdapter.setNewData(listBeans);
                recyclerHomeVieBuyingOpenAdapter.loadMoreComplete();
            } else {
                List<VieBuyingMoreItemListBean> listBeans = new ArrayList<>();
                ArrayList<ArrayList<VieBuyingListBean.DataBean>> listDataBeans = setPacket(vieBuyingListBean);
                for (int i = 0; i < listDataBeans.size(); i++) {
                    VieBuyingMoreItemListBean vieBuyingMoreItemListBean = new VieBuyingMoreItemListBean();
                    vieBuyingMoreItemListBean.setListData(listDataBeans.get(i));
                    if (i % 2 == 0) {//偶数
                        vieBuyingMoreItemListBean.setItemType(1);
                    } else {//奇数
                        vieBuyingMoreItemListBean.setItemType(2);
                    }
                    listBeans.add(vieBuyingMoreItemListBean);
                }
                recyclerHomeVieBuyingOpenAdapter.loadMoreComplete();
                recyclerHomeVieBuyingOpenAdapter.addData(listBeans);
            }

            // With pageCount 3, the replies for pages 1 and 2 advance page; the reply for page 3
            // calls loadMoreEnd and page stays at 3.
            if (page >= vieBuyingListBean.getPageCount()) {//已到最后一页
                recyclerHomeVieBuyingOpenAdapter.loadMoreEnd();
            } else {
                page++;
            }
        } else if (state == 2) {
            if (page == 1) {
                // Flat list for state 2: page 1 replaces the data and later pages are appended
                // after the spinner is cleared.
                recyclerHomeVieBuyingAdapter.setNewData(vieBuyingListBean.getData());
                recyclerHomeVieBuyingAdapter.loadMoreComplete();
            } else {
                recyclerHomeVieBuyingAdapter.loadMoreComplete();
                recyclerHomeVieBuyingAdapter.addData(vieBuyingListBean.getData());
            }
            if (page >= vieBuyingListBean.getPageCount()) {//已到最后一页
                recyclerHomeVieBuyingAdapter.loadMoreEnd();
            } else {
                page++;
            }
        }
    }

    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean) {
        // On success the list is requested again from page 1 so it picks up the changed reminder
        // flag; notifyDataSetChanged runs before that reply arrives. On failure the server message
        // is shown and page is left as it was.
        hideProgressBar();
        if (vieBuyingRemindBean.isState() == true) {
            page = 1;
            mPresenter.getVieBuyingList(start, end, page + "");
            recyclerHomeVieBuyingAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), vieBuyingRemindBean.getMsg(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 把list分包，每三条一组
     */
    private ArrayList<ArrayList<VieBuyingListBean.DataBean>> setPacket(VieBuyingListBean vieBuyingListBean) {
        // Index i with i % 3 == 2 closes a full group; otherwise the last index closes a partial
        // one. Size 5 gives [0,1,2] at i=2 and [3,4] at i=4. Size 3 closes at i=2 without reaching
        // the else-if, so no empty group is added. Empty data gives an empty result.
        ArrayList<ArrayList<VieBuyingListBean.DataBean>> cpmplexList = new ArrayList<>();
        ArrayList<VieBuyingListBean.DataBean> simpleList = new ArrayList<>();
        for (int i = 0; i < vieBuyingListBean.getData().size(); i++) {
            simpleList.add(vieBuyingListBean.getData().get(i));
            if (i % 3 == 2) { // 判断是否应该分组
                cpmplexList.add(simpleList);
                simpleList = new ArrayList<>();
            } else if (i == vieBuyingListBean.getData().size() - 1) {// 判断数组是否遍历完毕
                cpmplexList.add(simpleList);
            }
        }
        return cpmplexList;
    }
}
