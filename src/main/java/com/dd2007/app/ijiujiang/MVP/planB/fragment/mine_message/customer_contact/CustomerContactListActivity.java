/*
 * Shows customer-service contacts one page at a time through MessageQANoticePresenter. Requests go
 * out through clientPage, and results come back in clientPage(DataDTO). Pull-to-refresh comes from
 * SmartRefreshLayout. Next pages come from the adapter's own load-more listener, because the
 * layout's load-more callback ends at once. pageNum and loadingMore together decide whether a
 * response replaces the list or is appended to it. Tapping a row's WeChat icon opens AddWXDialog
 * with that record's QR code and WeChat number.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa.MessageQANoticeContract;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa.MessageQANoticePresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageClientPageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageHistoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NoticeMessageBean;
import com.dd2007.app.ijiujiang.view.planB.dialog.AddWXDialog;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CustomerContactListActivity extends BaseActivity<MessageQANoticeContract.View, MessageQANoticePresenter> implements MessageQANoticeContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * The last page shown; it starts at 1 and resets to 1 on refresh.
     */
    private int pageNum=1;
    private int type=0;
    /**
     * Set while a next-page request is pending. The first non-empty response that arrives with
     * this flag set advances pageNum.
     */
    private boolean loadingMore=false;
    CustomerContactAdapter adapter;

    //刷新
    @BindView(R.id.m_recycler_customer)
    RecyclerView m_recycler_customer;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_customer_notice);
    }
    @Override
    protected MessageQANoticePresenter createPresenter() {
        return new MessageQANoticePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("联系客服");
        setLeftButtonImage(R.mipmap.ic_back_black);
        adapter=new CustomerContactAdapter(R.layout.customer_contact_adapter,this);
        m_recycler_customer.setLayoutManager(new LinearLayoutManager(this));
        m_recycler_customer.setAdapter(adapter);
        // Shown whenever the adapter holds no records.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                    // The next page is requested; pageNum advances only once that page arrives.
                    loadingMore=true;
                    mPresenter.clientPage(String.valueOf(pageNum + 1));//分页加载
            }
        }, m_recycler_customer);
        // Initial load of page 1; the response replaces the list because pageNum is still 1.
        mPresenter.clientPage(String.valueOf(pageNum));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MessageClientPageBean.DataDTO.RecordsDTO recordsDTO =
                        (MessageClientPageBean.DataDTO.RecordsDTO) adapter.getItem(position);
                AddWXDialog addWXDialog = new AddWXDialog(CustomerContactListActivity.this,
                        recordsDTO.getWechatQrCode(),recordsDTO.getWechatNo());
                addWXDialog.show();
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns off the adapter's load-more so no page append runs during the refresh. pageNum is
        // then reset so the response replaces the list.
        adapter.setEnableLoadMore(false);
        loadingMore=false;
        pageNum=1;
        mPresenter.clientPage(String.valueOf(pageNum));
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the layout's pull-up at once as unsuccessful; new pages come only from the adapter
        // listener set in initViews.
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void backQAMsgList(NoticeMessageBean noticeMessageBean) {

    }
    @Override
    public void clientPage(MessageClientPageBean.DataDTO dataDTO) {
        // The refresh indicator stops on every result, including a null one.
        smartRefreshLayout.finishRefresh(true);
        if (dataDTO != null && dataDTO!=null) {
            if (dataDTO.getRecords() != null && dataDTO.getRecords().size() > 0) {
                // Example: pageNum is 1 and page 2 returns records, so pageNum becomes 2 and the
                // records are appended. An empty page leaves both pageNum and loadingMore as they
                // were.
                if (loadingMore) {
                    pageNum++;
                    loadingMore=false;
                }
                // A pageNum of 1 means a first load or a refresh, so the old list is replaced.
                if (pageNum == 1) {
                    adapter.setNewData(dataDTO.getRecords());
                } else {
                    adapter.addData(dataDTO.getRecords());
                }
                adapter.loadMoreComplete();
            }
            // Also checked when a page is empty. With 3 pages, loading page 3 makes pageNum 3, and
            // since 3 >= 3 load-more ends; a result of 0 pages ends it on page 1.
            if (pageNum >= dataDTO.getPages()) {
                adapter.loadMoreEnd();
            }
        } else {
            // A failed load-more offers a retry of the same page.
            adapter.loadMoreFail();
        }
    }


    @Override
    public void history(MessageHistoryBean noticeMessageBean) {

    }



}
