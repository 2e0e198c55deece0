/*
 * Shows one paged list of messages for the systemModuleId passed in the intent, loading pages
 * through ConversationListPresenter. initViews builds a request map with page size 20 and asks for
 * page 1. Pull-to-refresh resets the page to 1 and load-more moves it forward, and both reuse that
 * same captured map. getDdlifeMessagePage receives each page, turns msgStyle into an adapter item
 * type, and then replaces or appends rows depending on the current page. Tapping a row marks the
 * message read, routes it through MsgGoToPath and redraws that row.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListPresenter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare.CareSettingsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMessagesRrderAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact.CustomerContactListActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConversationListHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class Message_InformActivity extends BaseActivity<ConversationListContract.View, ConversationListPresenter> implements ConversationListContract.View {

    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.rv_message_info)
    RecyclerView rv_message_info;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ListMessagesRrderAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and the result callback. The callback
     * compares it with the page count to end load-more, and uses it to choose between replacing
     * and appending.
     */
    private int current = 1;
    /**
     * A record whose msgStyle equals an entry here gets that entry's index as its item type; for
     * example "icon_title_context" gives 1. Reordering the array changes which type each style
     * maps to.
     */
    private String typeItem[] = {"icon_title_titleSmall_pic_context", "icon_title_context", "icon_title_pic_context", "icon_title_context_remark"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_message__inform);
    }

    @Override
    protected ConversationListPresenter createPresenter() {
        return new ConversationListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        String titles = getIntent().getStringExtra("titles");
        String systemModuleId = getIntent().getStringExtra("systemModuleId");
        // Both listeners below capture this map and change only "current" in place, so later page
        // requests keep size and systemModuleId without adding them again.
        HashMap baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("current", current);
        baseMap.put("size", 20);
        baseMap.put("systemModuleId", systemModuleId);
        mPresenter.getDdlifeMessagePage(baseMap);
        setStatusbar(this);
        setTopTitle(titles);
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Only these two modules get a right-button label, and the click handler below checks the
        // same two ids; for any other module the click does nothing.
        if ("intelligence_remind".equals(systemModuleId)) {
            setRightButtonText("消息设置");
        } else if ("customer_service_notice".equals(systemModuleId)) {
            setRightButtonText("联系客服");
        }
        frameLayout.setVisibility(View.GONE);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("intelligence_remind".equals(systemModuleId)) {
                    startActivity(CareSettingsActivity.class);
                } else if ("customer_service_notice".equals(systemModuleId)) {
                    startActivity(CustomerContactListActivity.class);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback replace the list instead of appending to
                // it.
                current = 1;
                baseMap.put("current", current);
                mPresenter.getDdlifeMessagePage(baseMap);
            }
        });
        rv_message_info.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMessagesRrderAdapter(Message_InformActivity.this);
        rv_message_info.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(Message_InformActivity.this).inflate(R.layout.empty_data, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment stores the next page in both current and the map before the
                // request is sent; from 1, for example, the request asks for page 2.
                baseMap.put("current", ++current);
                mPresenter.getDdlifeMessagePage(baseMap);
            }
        },rv_message_info);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserMessagesDDYHomeResponse.DataDTO dataDTO = Message_InformActivity.this.adapter.getItem(position);
                // The presenter's dialog flag is turned off before the read-state request is made
                // for this item.
                mPresenter.setDialogShow(false);
                mPresenter.editMsgReadState(dataDTO.getId());
                MsgGoToPath.goToPath(getContext(), dataDTO);
                // The row's isConsult is set to "0" on the local item, and setData redraws that
                // row without fetching the list again.
                dataDTO.setIsConsult("0");
                adapter.setData(position, dataDTO);
            }
        });
    }

    @Override
    public void getDdlifeMessagePage(UserMessagesDDYResponse.DataDTO dataDTO) {
        // A page count at or below the current page means the last page has arrived. With pages 3,
        // current 3 ends load-more, while current 2 lets it continue.
        if (dataDTO.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Each record takes the index of the typeItem entry that matches its msgStyle. A record
        // that matches no entry keeps whatever item type it already had.
        for (int i = 0; i<dataDTO.getRecords().size(); i++) {
            for (int j = 0; j<typeItem.length; j++) {
                if(dataDTO.getRecords().get(i).getMsgStyle().equals(typeItem[j])){
                    dataDTO.getRecords().get(i).setItemType(j);
                }
            }
        }
        // Page 1 comes from the first load or a refresh and replaces the data; any later page is
        // appended.
        if (current == 1) adapter.setNewData(dataDTO.getRecords());
        else adapter.addData(dataDTO.getRecords());
    }

    @Override
    public void getDdlifeNoReadNum(List<ConversationListHomeBean.DataDTO> dataDTOS) {

    }

    @Override
    public void showUnreadMessage() {

    }

    /**
     * Stops the pull-to-refresh animation that onRefresh started.
     */
    @Override
    public void smartRefresh() {
        smartRefreshLayout.finishRefresh();
    }
}
