/*
 * Shows one page of matching items at a time and grows the list as the user scrolls. The field
 * page holds the next page to request: initViews asks for page 1, the load-more listener asks for
 * page, and setVieBuyingList replaces or appends the rows and then either advances page or ends
 * loading. The reminder path reuses the same field by setting it back to 1 before it asks again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuyingSearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.VieBuyingAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 抢购搜索结果: the items of the flash-sale session from "start" to "end" that match "searchName",
 * page by page. A tap opens the goods details; the reminder button switches the item's reminder
 * and reloads the list from page 1.
 */
public class VieBuyingSearchActivity extends BaseActivity<VieBuyingSearchContract.View, VieBuyingSearchPresenter> implements VieBuyingSearchContract.View {

    private RecyclerView rvVieBuyingSearch;
    private VieBuyingAdapter adapter;
    private String start;
    private String end;
    private String searchName;
    /**
     * Next page number to request; it starts at 1, only setVieBuyingList advances it, and it is
     * sent as a string.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_vie_buying_search);
    }

    @Override
    protected VieBuyingSearchPresenter createPresenter() {
        return new VieBuyingSearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // searchName is both the screen title and the search word; start and end bound the session
        // and are passed unchanged with every list request.
        searchName = getIntent().getStringExtra("searchName");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        setTopTitle(searchName);
        rvVieBuyingSearch = findViewById(R.id.rv_vie_buying_search);
        rvVieBuyingSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VieBuyingAdapter();
        rvVieBuyingSearch.setAdapter(adapter);
        // The empty view appears while the adapter holds no rows, for example after a first reply
        // with no items.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        // First request; its reply reaches setVieBuyingList with page still 1, so it replaces the
        // adapter data.
        mPresenter.getVieBuyingList(start, end, searchName, "" + page);
    }

    @Override
    protected void initEvents() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the current page, which the last reply has already advanced to the next
                // unread one.
                mPresenter.getVieBuyingList(start, end, searchName, "" + page);
            }
        }, rvVieBuyingSearch);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when DoubleClick.isFastClick returns true for this row
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                VieBuyingListBean.DataBean dataBean = (VieBuyingListBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(VieBuyingSearchActivity.this, ShopDetailsActivity.class);
                // The details screen receives the item id under the key itemId.
                intent.putExtra("itemId", dataBean.getItemId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                if (view.getId() == R.id.VieBuying_list_item_Remind) {
                    VieBuyingListBean.DataBean dataBean = (VieBuyingListBean.DataBean) adapter.getData().get(position);
                    // The current flag is sent, as on the session list; the server switches it.
                    mPresenter.getVieBuyingRemind(dataBean.getSpuId(), "" + dataBean.getIsRemind());
                }
            }
        });
    }

    @Override
    public void setVieBuyingList(VieBuyingListBean bean) {
        // Page 1 replaces the rows and any later page appends them, so a reload after a reminder
        // switch does not duplicate items.
        if (page == 1) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        adapter.loadMoreComplete();
        // Worked case with pageCount 3: the replies for pages 1 and 2 raise page to 2 and then 3.
        // The reply for page 3 meets 3 >= 3, which ends loading and leaves page at 3. A pageCount
        // of 0 ends loading after the first reply.
        if (page >= bean.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
    }

    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean bean) {
        // On failure the list is left as it is and only the server's message is shown.
        if (bean.isState()) {
            page = 1;
            mPresenter.getVieBuyingList(start, end, searchName, "" + page);
        } else {
            showMsg(bean.getMsg());
        }
    }
}
