/*
 * Lists rush-buy items for the Start and End arguments, with pull-to-refresh and load-more paging.
 * The State argument picks the layout. States other than 2 regroup each page into rows of up to
 * three items with alternating row types. State 2 shows one tappable item per row with a reminder
 * button. initViews loads the first page, and the refresh and load-more listeners load further
 * pages; setVieBuyingList fills the adapter and advances page. A successful reminder change
 * reloads the list from page 1 through setVieBuyingRemind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.vie_buying_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.VieBuyingAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.VieBuyingOpenAdapter;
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
 * @desc :抢购列表
 */
public class VieBuyingListFragment extends BaseFragment<VieBuyingListContract.View, VieBuyingListPresenter> implements VieBuyingListContract.View {

    RecyclerView vieBuyingListRecyckerview;
    SmartRefreshLayout vieBuyingListSmartRefreshLayout;

    private View parentView;
    /**
     * Created only when state is 2; it stays null in every other state.
     */
    private VieBuyingAdapter recyclerHomeVieBuyingAdapter;
    /**
     * Created for every state except 2; it stays null in state 2.
     */
    private VieBuyingOpenAdapter recyclerHomeVieBuyingOpenAdapter;
    /**
     * Start and End come from the arguments and go unchanged into every list request. Start is
     * also added to ClassName in createPresenter.
     */
    private String Start;
    private String End;
    /**
     * The next page to request. A value of 1 makes the response replace the list, and it grows
     * only while the server reports more pages.
     */
    private int page = 1;
    /**
     * Copied from the "State" argument. initViews and setVieBuyingList both switch on it, so the
     * adapter that gets created and the adapter that gets filled must match.
     */
    private int state = 0;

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
        Bundle bundle = getArguments();
        Start = bundle.getString("Start");
        End = bundle.getString("End");
        // getInt returns 0 when "State" is absent, which selects the grouped layout of case 0.
        state = bundle.getInt("State");
        // States 0 and 1 show grouped rows that cannot be tapped; state 2 shows single tappable
        // items with a reminder button; any other state shows grouped rows without paging.
        switch (state){
            case 0:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                vieBuyingListRecyckerview.setLayoutManager(linearLayoutManager);
                recyclerHomeVieBuyingOpenAdapter = new VieBuyingOpenAdapter();
                vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingOpenAdapter);
                recyclerHomeVieBuyingOpenAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));

                // Load-more sends the current page, which setVieBuyingList has already moved past
                // the last page shown.
                recyclerHomeVieBuyingOpenAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPresenter.getVieBuyingList(Start, End, "" + page);
                    }
                }, vieBuyingListRecyckerview);
                break;
            // Same setup as case 0: grouped rows, no item taps, and load-more paging.
            case 1:
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
                linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                vieBuyingListRecyckerview.setLayoutManager(linearLayoutManager1);
                recyclerHomeVieBuyingOpenAdapter = new VieBuyingOpenAdapter();
                vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingOpenAdapter);
                recyclerHomeVieBuyingOpenAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));

                recyclerHomeVieBuyingOpenAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPresenter.getVieBuyingList(Start, End, "" + page);
                    }
                }, vieBuyingListRecyckerview);
                break;
            case 2:
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                vieBuyingListRecyckerview.setLayoutManager(linearLayoutManager2);
                recyclerHomeVieBuyingAdapter = new VieBuyingAdapter();
                vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingAdapter);
                recyclerHomeVieBuyingAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));

                recyclerHomeVieBuyingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!DoubleClick.isFastClick(position)) {
                            return;
                        }
                        // A tap opens ShopDetailsActivity with the item's itemId as the "itemId"
                        // extra.
                        String ItemId = VieBuyingListFragment.this.recyclerHomeVieBuyingAdapter.getData().get(position).getItemId();
                        Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                        intent.putExtra("itemId", ItemId);
                        startActivity(intent);
                    }
                });
                recyclerHomeVieBuyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!DoubleClick.isFastClick(position)) {
                            return;
                        }
                        // Only the reminder button reacts; clicks on any other child view do
                        // nothing here.
                        if (view.getId() == R.id.VieBuying_list_item_Remind) {
                            VieBuyingListBean.DataBean dataBean = VieBuyingListFragment.this.recyclerHomeVieBuyingAdapter.getData().get(position);
                            String spuId = dataBean.getSpuId();
                            int isRemind = dataBean.getIsRemind();
                            // Sends the item's spuId and its current isRemind value as a string.
                            // The row redraw and the progress bar happen before the reply, and
                            // setVieBuyingRemind then reloads the whole list.
                            mPresenter.getVieBuyingRemind(spuId, "" + isRemind);
                            recyclerHomeVieBuyingAdapter.notifyItemChanged(position);
                            showProgressBar();
                        }
                    }
                });
                recyclerHomeVieBuyingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPresenter.getVieBuyingList(Start, End, "" + page);
                    }
                }, vieBuyingListRecyckerview);
                break;
            // This branch adds no load-more listener, so unknown states show only what the first
            // request and refreshes bring in.
            default:
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
                linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                vieBuyingListRecyckerview.setLayoutManager(linearLayoutManager3);
                recyclerHomeVieBuyingOpenAdapter = new VieBuyingOpenAdapter();
                vieBuyingListRecyckerview.setAdapter(recyclerHomeVieBuyingOpenAdapter);
                recyclerHomeVieBuyingOpenAdapter.setEmptyView(LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.empty_data, null));
                break;
        }

        showProgressBar();
        mPresenter.getVieBuyingList(Start, End, "" + page);
    }

    @Override
    protected void initEvents() {
        vieBuyingListSmartRefreshLayout.setEnableRefresh(true);
        vieBuyingListSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the response replace the adapter data instead of
                // appending to it.
                VieBuyingListFragment.this.page = 1;
                mPresenter.getVieBuyingList(Start, End, "" + page);
            }
        });
    }

    @Override
    protected VieBuyingListPresenter createPresenter() {
        return new VieBuyingListPresenter(ClassName + Start);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles every list response. The refresh and load-more indicators are stopped and the
     * progress bar is hidden before the state and data checks. A failed or data-less reply
     * therefore still clears them, but it leaves the list and page unchanged.
     */
    @Override
    public void setVieBuyingList(VieBuyingListBean Bean) {
        vieBuyingListSmartRefreshLayout.finishLoadMore(true);
        vieBuyingListSmartRefreshLayout.finishRefresh(true);
        hideProgressBar();
        if (!Bean.isState()) return;
        if (Bean.getData() == null) return;
        // Java matches case 2 to its own label even though default is written before it, so only
        // states other than 2 take the grouped branch.
        switch (state){
            case 0:
            case 1:
            default:
                // Example: 7 items on page 1 become rows of 3, 3 and 1 items, typed 1, 2 and 1,
                // and replace the adapter data. Later pages regroup their own items from scratch.
                // Row types restart at 1 on each page, and a short last row is never merged with
                // the next page's items.
                if(page == 1){
                    List<VieBuyingMoreItemListBean> dataBeanList = new ArrayList<>();
                    ArrayList<ArrayList<VieBuyingListBean.DataBean>> arrayLists = setPacket(Bean);
                    for (int i = 0; i < arrayLists.size(); i++) {
                        VieBuyingMoreItemListBean VieBuyingMoreItemListBean = new VieBuyingMoreItemListBean();
                        VieBuyingMoreItemListBean.setListData(arrayLists.get(i));
                        if(i % 2 == 0){
                            VieBuyingMoreItemListBean.setItemType(1);
                            dataBeanList.add(VieBuyingMoreItemListBean);
                        }else {
                            VieBuyingMoreItemListBean.setItemType(2);
                            dataBeanList.add(VieBuyingMoreItemListBean);
                        }
                    }
                    recyclerHomeVieBuyingOpenAdapter.setNewData(dataBeanList);
                    recyclerHomeVieBuyingOpenAdapter.loadMoreComplete();
                }else {
                    List<VieBuyingMoreItemListBean> dataBeanList = new ArrayList<>();
                    ArrayList<ArrayList<VieBuyingListBean.DataBean>> arrayLists = setPacket(Bean);
                    for (int i = 0; i < arrayLists.size(); i++) {
                        VieBuyingMoreItemListBean VieBuyingMoreItemListBean = new VieBuyingMoreItemListBean();
                        VieBuyingMoreItemListBean.setListData(arrayLists.get(i));
                        if(i % 2 == 0){
                            VieBuyingMoreItemListBean.setItemType(1);
                        }else {
                            VieBuyingMoreItemListBean.setItemType(2);
                        }
                        dataBeanList.add(VieBuyingMoreItemListBean);
                    }
                    recyclerHomeVieBuyingOpenAdapter.loadMoreComplete();
                    recyclerHomeVieBuyingOpenAdapter.addData(dataBeanList);
                }
                //加载最后一页
                if (page >= Bean.getPageCount()) {
                    recyclerHomeVieBuyingOpenAdapter.loadMoreEnd();
                //加载下一页
                } else {
                    // With pageCount 2, the page 1 response moves page to 2, and the page 2
                    // response calls loadMoreEnd, which stops further load-more calls.
                    page++;
                }
                break;
            case 2:
                // Same paging rule as the grouped branch, but items go into the adapter as they
                // arrive, one per row.
                if(this.page == 1){
                    recyclerHomeVieBuyingAdapter.setNewData(Bean.getData());
                    recyclerHomeVieBuyingAdapter.loadMoreComplete();
                }else{
                    recyclerHomeVieBuyingAdapter.loadMoreComplete();
                    recyclerHomeVieBuyingAdapter.addData(Bean.getData());
                }
                if (page >= Bean.getPageCount()) { //加载最后一页
                    recyclerHomeVieBuyingAdapter.loadMoreEnd();
                } else {
                    page++;
                }
                break;
        }
    }

    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean Bean) {
        // The request comes only from the state-2 reminder button, so recyclerHomeVieBuyingAdapter
        // exists here. Success resets page to 1 and reloads, so the new reminder state comes from
        // the server. Failure shows the server message and leaves the list as it was.
        hideProgressBar();
        if (Bean.isState()) {
            page = 1;
            mPresenter.getVieBuyingList(Start, End, "" + page);
            recyclerHomeVieBuyingAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), Bean.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 对取得的内容进行分包(每个大包装固定3个小的包)
     * */
    private ArrayList<ArrayList<VieBuyingListBean.DataBean>> setPacket(VieBuyingListBean bean) {
        // Closes a row after every third item (i % 3 == 2) and also at the last index, so a size
        // that is a multiple of 3 gets no extra empty row. Trace with 7 items: rows close at i =
        // 2, 5 and 6, giving sizes 3, 3 and 1. An empty data list gives an empty result.
        ArrayList<ArrayList<VieBuyingListBean.DataBean>> bigLists = new ArrayList<>();
        ArrayList<VieBuyingListBean.DataBean> smallLists = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            smallLists.add(bean.getData().get(i));
            if(i % 3 == 2){
                bigLists.add(smallLists);
                smallLists = new ArrayList<>();
            }else if(i == (bean.getData().size() -1)){
                bigLists.add(smallLists);
            }
        }
        return bigLists;
    }

}
