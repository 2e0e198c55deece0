/*
 * Lists a goods item's reviews in pages. initEvents asks the presenter for page pageNum and
 * registers the same request as the adapter's load-more action; the presenter answers with
 * showEvaluates or loadEvaluatesFail, and pageNum is the only state linking each reply to the next
 * request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.EvaluateListResponse;

/**
 * 商品评价: every review of the goods item whose "spuId" the details screen passes, ten per page,
 * the next page loading when the list is scrolled to its end.
 */
public class EvaluateListActivity extends BaseActivity<EvaluateListContract.View, EvaluateListPresenter>
        implements EvaluateListContract.View {

    private RecyclerView rvEvaluate;
    private ListEvaluateAdapter adapter;
    private String spuId;
    /**
     * Next page to request; starts at 1 and only showEvaluates advances it.
     */
    private int pageNum = 1;

    @Override
    protected EvaluateListPresenter createPresenter() {
        return new EvaluateListPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spuId = getIntent().getStringExtra("spuId");
        setView(R.layout.activity_evaluate_list);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("商品评价");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvEvaluate = findViewById(R.id.rv_evaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListEvaluateAdapter();
        // With no reviews, the empty_data layout stands in for the list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvEvaluate.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        // Load-more reads pageNum when it fires, so a page that failed is simply asked for again.
        adapter.setOnLoadMoreListener(() -> mPresenter.queryEvaluateData(spuId, pageNum), rvEvaluate);
        mPresenter.queryEvaluateData(spuId, pageNum);
    }

    /**
     * Page 1 replaces the list, later pages append; pageNum moves on only while pages remain.
     */
    @Override
    public void showEvaluates(EvaluateListResponse response) {
        if (pageNum == 1) {
            adapter.setNewData(response.getData());
        } else if (response.getData() != null) {
            adapter.addData(response.getData());
        }
        adapter.loadMoreComplete();
        // With pageCount 3: page 1 replaces and pageNum becomes 2, page 2 appends and it becomes
        // 3, page 3 appends and loadMoreEnd stops further loads; with pageCount 0 the first page
        // already ends it.
        if (pageNum >= response.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    @Override
    public void loadEvaluatesFail() {
        // pageNum is left as it was, so the next load-more retries the same page.
        adapter.loadMoreFail();
    }
}
