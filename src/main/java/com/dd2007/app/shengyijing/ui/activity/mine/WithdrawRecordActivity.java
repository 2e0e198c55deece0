/*
 * Shows the user's withdrawal records in a paged list. The first page is requested when the UI is
 * set up, and each load-more request from the adapter calls the same query. pageNum is shared
 * between these calls. It moves forward only after a successful page that is not the last one, so
 * a failed or rejected request is retried with the same page number.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.WithdrawRecordAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.WithdrawRecordBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WithdrawRecordAdapter adapter;
    /**
     * Holds the 1-based page to request next. It is never reset, so this activity supports only
     * one forward pass through the list.
     */
    int pageNum = 1;


    @Override
    protected int initContentView() {
        return R.layout.activity_recyclerview_syj;
    }


    @Override
    protected void initUiAndListener() {

        setTitle("提现记录");
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more uses the same query as the first load and relies on pageNum to get the next
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryTxRecordsList();
            }
        }, recyclerView);
        queryTxRecordsList();
    }


    private void queryTxRecordsList() {
        Map<String, Object> params = new HashMap<>();
        // Six records per page. This size is passed to the server, while the end of the list is
        // judged from the returned pageCount.
        params.put("pageSize", "6");
        params.put("pageNum", pageNum);

        // The loading indicator is dismissed in both onNext and onError.
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryTxRecordsList(new Subscriber<HttpResult<List<WithdrawRecordBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Load-more is marked failed and pageNum is unchanged, so tapping the footer asks
                // for the same page again.
                loading.dismiss();
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<WithdrawRecordBean>> hhttpResult) {
                loading.dismiss();
                // A null result only dismisses the indicator and leaves the list and load-more
                // state unchanged.
                if (hhttpResult != null) {
                    // A response with state false leaves the list and pageNum unchanged and marks
                    // load-more failed.
                    if (hhttpResult.state) {
                        // Page 1 replaces the adapter's data, and each later page is appended.
                        if (pageNum == 1) {
                            adapter.setNewData(hhttpResult.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(hhttpResult.data);
                        }
                        // With pageCount 3, the successful responses for pages 1 and 2 move
                        // pageNum to 2 and then 3. The page 3 response meets 3 >= 3, which calls
                        // loadMoreEnd and leaves pageNum at 3. A pageCount of 0 also ends loading
                        // after the first page.
                        if (pageNum >= hhttpResult.pageCount) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum += 1;
                        }
                    } else {
                        adapter.loadMoreFail();
                    }
                }
            }
        }, params));
    }


    @Override
    protected void initData() {

    }
}
