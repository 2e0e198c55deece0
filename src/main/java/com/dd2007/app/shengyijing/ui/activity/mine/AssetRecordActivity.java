/*
 * Lists the user's income and expense records six per page and loads the next page when the list
 * scrolls to its end. The right-hand 筛选 button opens a filter screen, which returns an
 * AssetScreenRequest. That request is kept and added to every later query, and receiving it
 * restarts the list from page one. pageNum is the only paging state: it names the page the next
 * request asks for, and only a successful answer moves it forward.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.UserAssetRecordAdapter;
import com.dd2007.app.shengyijing.bean.AssetRecordBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.request.AssetScreenRequest;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AssetRecordActivity extends BaseActivity {

    RecyclerView recyclerView;
    private UserAssetRecordAdapter assetRecordAdapter;
    private int pageNum = 1;
    /**
     * Null until the filter screen returns; while it is null, requests carry no filter keys.
     */
    private AssetScreenRequest request;

    @Override
    protected int initContentView() {
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("收支明细");
        ButterKnife.bind(this);

        setTvRight("筛选");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssetRecordActivity.this, AssetScreenActivity.class);
                startActivityForResult(intent, 10001);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        assetRecordAdapter = new UserAssetRecordAdapter();
        recyclerView.setAdapter(assetRecordAdapter);

        assetRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryInAndOutDetial();
            }
        }, recyclerView);

        queryInAndOutDetial();
    }

    @Override
    protected void initData() {

    }

    private void queryInAndOutDetial() {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("pageSize", "6");
        requestParam.put("pageNum", pageNum);
        // A blank filter field adds no key to the map.
        if (request != null) {
            if (!TextUtils.isEmpty(request.getStartTime())) {
                requestParam.put("startTime", request.getStartTime());
            }
            if (!TextUtils.isEmpty(request.getEndTime())) {
                requestParam.put("endTime", request.getEndTime());
            }
            if (!TextUtils.isEmpty(request.getInOrOut())) {
                requestParam.put("inOrOut", request.getInOrOut());
            }
            if (!TextUtils.isEmpty(request.getTradType())) {
                requestParam.put("tradType", request.getTradType());
            }
        }
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryInAndOutDetial(new Subscriber<HttpResult<List<AssetRecordBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                assetRecordAdapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<AssetRecordBean>> result) {
                loading.dismiss();
                if (result != null && result.state) {
                    // Page one replaces the list, which a new filter needs; later pages are
                    // appended.
                    if (pageNum == 1) {
                        assetRecordAdapter.setNewData(result.data);
                        assetRecordAdapter.loadMoreComplete();
                    } else {
                        assetRecordAdapter.loadMoreComplete();
                        assetRecordAdapter.addData(result.data);
                    }
                    // Example: with pageCount 3, page 1 sets pageNum to 2, the next load asks for
                    // page 2 and sets it to 3, and page 3 meets the limit and ends loading more.
                    if (pageNum >= result.pageCount) {
                        assetRecordAdapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                } else {
                    // A failed state marks loading as failed without moving pageNum, so a retry
                    // asks for the same page.
                    assetRecordAdapter.loadMoreFail();
                }
            }
        }, requestParam));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent replaces the filter, whatever its request or result code, and the
        // list then restarts at page one.
        if (data != null) {
            request = (AssetScreenRequest) data.getSerializableExtra("assetScreen");
            pageNum = 1;
            queryInAndOutDetial();
        }
    }
}
