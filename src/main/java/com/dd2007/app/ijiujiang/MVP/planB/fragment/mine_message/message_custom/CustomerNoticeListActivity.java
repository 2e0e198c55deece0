/*
 * Shows a paged list of customer notices, or of history-service records when the "type" intent
 * extra is 1. Each request goes through MessageQANoticePresenter.history with type and page number
 * as strings. The results come back in history(), which replaces the list for page 1 and appends
 * for later pages. Pull-to-refresh resets pageNum to 1, and the adapter's load-more listener
 * raises it. The refresh layout's own load-more is ended at once, so paging runs only through the
 * adapter. pageNum is the shared state that ties each response to its request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact.CustomerContactListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa.MessageQANoticeContract;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_qa.MessageQANoticePresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageClientPageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageHistoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NoticeMessageBean;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CustomerNoticeListActivity extends BaseActivity<MessageQANoticeContract.View, MessageQANoticePresenter> implements
        MessageQANoticeContract.View , OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.m_recycler_customer)
    RecyclerView m_recycler_customer;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    CustomerNoticeHistoryAdapter historyAdapter;
    /**
     * Holds the 1-based page most recently requested. history() reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int pageNum = 1;
    /**
     * Filter sent with every request: the default 0 is the notice list, and 1 is the history list.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_customer_notice);
        historyAdapter = new CustomerNoticeHistoryAdapter(this);
        m_recycler_customer.setLayoutManager(new LinearLayoutManager(this));
        m_recycler_customer.setAdapter(historyAdapter);
        historyAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data,null));
        historyAdapter.setLoadMoreView(new CustomLoadMoreView());
        historyAdapter.setEnableLoadMore(true);
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so that, when the response arrives, history()
                // sees a page number above 1 and appends the rows.
                pageNum++;
                mPresenter.history(type+"", pageNum + "");
            }
        },m_recycler_customer);
        mPresenter.history(type+"", pageNum + "");

    }
    @Override
    protected MessageQANoticePresenter createPresenter() {
        return new MessageQANoticePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        type =getIntent().getIntExtra("type",0);
        // Type 1 gets the "历史服务" (history service) title and no right-button text. Any other type
        // gets "客服通知" (customer notice) and a "联系客服" (contact customer service) button.
        if (type == 1){
            setTopTitle("历史服务");
        }else {
            setTopTitle("客服通知");
            setRightButtonText("联系客服");
        }
        setLeftButtonImage(R.mipmap.ic_back_black);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact screen opens only for the notice list, matching the button text set
                // in initViews.
                if (type != 1){
                    startActivity(CustomerContactListActivity.class);
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned off so the adapter cannot raise pageNum while the page-1 request is
        // in flight.
        historyAdapter.setEnableLoadMore(false);
        pageNum = 1;
        mPresenter.history( type +"", pageNum + "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the refresh layout's footer at once as unsuccessful; more pages come only from the
        // adapter listener set in onCreate.
        smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * Left empty: this screen requests only history, so neither this callback nor clientPage has
     * work here.
     */
    @Override
    public void backQAMsgList(NoticeMessageBean model) {

    }

    @Override
    public void clientPage(MessageClientPageBean.DataDTO data) {

    }

    @Override
    public void history(MessageHistoryBean model) {
        // The refresh spinner is stopped on every response, including a null model.
        smartRefreshLayout.finishRefresh(true);
        if (model!=null&&model.getData()!=null){
            // A null or empty record list leaves the shown rows unchanged, but the load-more state
            // below is still updated.
            if (model.getData().getRecords()!=null&&model.getData().getRecords().size()>0){
                if (pageNum==1){
                    historyAdapter.setNewData(model.getData().getRecords());
                }else {
                    historyAdapter.addData(model.getData().getRecords());
                }
            }
            // For example, with pages = 3, responses for pageNum 1 and 2 call loadMoreComplete and
            // pageNum 3 calls loadMoreEnd. With pages = 0, page 1 already satisfies 1 >= 0 and
            // ends loading.
            if (pageNum >= model.getData().getPages()) {
                //数据全部加载完毕
                historyAdapter.loadMoreEnd();
            } else {
                //成功获取更多数据
                historyAdapter.loadMoreComplete();
            }
        }

    }


}
