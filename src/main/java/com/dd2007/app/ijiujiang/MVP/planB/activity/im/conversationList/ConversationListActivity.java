/*
 * Shows the message modules in a list fed by the presenter's unread-count request, which runs from
 * onResume, from pull-to-refresh and after a message is marked read. Each result replaces the
 * whole adapter list, and the presenter's smartRefresh callback ends the pull gesture on both
 * success and error. A module tap passes its name and id in a Bundle to the message screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform.Message_InformActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ConversationListDDYAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ConversationListHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 消息中心: the message modules with their unread counts. A module opens its messages in
 * Message_InformActivity; the counts are reloaded on pull-to-refresh and whenever the screen comes
 * back.
 */
public class ConversationListActivity extends BaseActivity<ConversationListContract.View, ConversationListPresenter> implements ConversationListContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private ConversationListDDYAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_conversation_list);
    }

    @Override
    protected ConversationListPresenter createPresenter() {
        return new ConversationListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消息中心");
        setLeftButtonImage(R.mipmap.ic_back_black);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Only pull-to-refresh is used; the list is not loaded in pages.
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.rv_conversation_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationListDDYAdapter(this);
        recyclerView.setAdapter(adapter);
        // This layout appears while the adapter holds no rows, for example when the reply lists no
        // modules.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
    }

    @Override
    protected void initEvents() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the counts; the presenter's smartRefresh callback stops the
                // header when that request ends.
                loadNoReadNum();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap that DoubleClick.isFastClick accepts for this position opens the
                // message screen; others are dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                ConversationListHomeBean.DataDTO item = (ConversationListHomeBean.DataDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The keys titles and systemModuleId carry the module's name and id; the receiving
                // screen must read the same keys.
                bundle.putString("titles", item.getSystemModule());
                bundle.putString("systemModuleId", item.getSystemModuleId());
                startActivity(Message_InformActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate, so this also makes the first load, and it refreshes counts
        // that changed while another screen was in front, such as after reading a module's
        // messages.
        loadNoReadNum();
    }

    private void loadNoReadNum() {
        // The map from the shared BaseMap instance is the request body; the model sends it as
        // JSON.
        mPresenter.getDdlifeNoReadNum(BaseMap.getInstance().getBaseMap());
    }

    @Override
    public void getDdlifeMessagePage(UserMessagesDDYResponse.DataDTO dataDTO) {

    }

    @Override
    public void getDdlifeNoReadNum(List<ConversationListHomeBean.DataDTO> dataDTOS) {
        // The whole list is replaced with each reply, so counts are never merged with older rows.
        adapter.setNewData(dataDTOS);
    }

    @Override
    public void showUnreadMessage() {
        // Reached after a mark-read; the counts are fetched again from the server instead of being
        // adjusted locally.
        loadNoReadNum();
    }

    @Override
    public void smartRefresh() {
        // The presenter calls this at the end of every count or page request, on error as well,
        // whether or not the user pulled.
        smartRefreshLayout.finishRefresh();
    }
}
