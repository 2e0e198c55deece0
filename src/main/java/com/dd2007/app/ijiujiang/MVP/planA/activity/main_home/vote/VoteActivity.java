/*
 * Lists the votes for the current house and opens a vote's detail page on tap. On each resume,
 * VotePresenter fetches the list and returns two parallel lists through setVoteList: the votes,
 * and one integer type per vote. A tap on row n sends the n-th vote and the n-th type to
 * VoteInfoActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info.VoteInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListVoteAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class VoteActivity extends BaseActivity<VoteContract.View, VotePresenter> implements VoteContract.View {


    RecyclerView mRecyclerView;

    private ListVoteAdapter adapter;

    /**
     * Parallel to the adapter data, so entry n is the type of row n. It is null until the first
     * setVoteList call.
     */
    private List<Integer> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);
    }

    @Override
    protected VotePresenter createPresenter() {
        return new VotePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("投票表决");
        setLeftButtonImage(R.mipmap.ic_back_black);
        adapter = new ListVoteAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) { return;}
                VoteResponse bean = (VoteResponse) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("vote_bean", bean);
                // VoteInfoActivity reads both keys in onCreate. This lookup needs types to have at
                // least as many entries as the list.
                bundle.putInt("vote_type", types.get(position));
                startActivity(VoteInfoActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the list each time the user comes back,
        // for example from the detail page.
        mPresenter.getVoteList();
    }


    @Override
    protected void initEvents() {

    }

    @Override
    public void setVoteList(List<VoteResponse> list, List<Integer> types) {
        hideProgressBar();
        // The types are stored before the data is replaced, so a tap on a new row finds its
        // matching type.
        this.types = types;
        adapter.setTypes(types);
        adapter.setNewData(list);
    }
}
