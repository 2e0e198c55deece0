/*
 * Shows one group of points-redemption goods in a two-column grid, loaded six at a time through
 * the presenter. initViews requests page 1, and the load-more listener requests later pages.
 * queryAppIntegralGroupItem, the view callback, fills the adapter and advances pageNum to the next
 * page to ask for. groupId is read from the "type" argument; it selects the group and, joined to
 * ClassName, names the requests that hiding the fragment cancels. Tapping an item opens a coupon
 * screen or a goods screen, chosen by the item's activity type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConvert.IntegralCashCouponActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.shopIntegral.IntegralGoodsListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class IntegralHomeShopsFragment extends BaseFragment<IntegralHomeShopsContract.View, IntegralHomeShopsPresenter> implements IntegralHomeShopsContract.View {
    private Activity mActivity;
    RecyclerView                  recyclerView;
    private String                groupId;

    /**
     * Set to true once the fragment has been reported visible after its view exists. A hide
     * therefore cancels requests only after a show, and never twice in a row.
     */
    private boolean isFragmentVisible;
    private View parentView;
    private IntegralGoodsListAdapter adapter;
    /**
     * The next page to request. initViews resets it to 1, and it advances only while the server
     * reports more pages.
     */
    private int pageNum = 1;

    /**
     * Stores the group id under "type". createPresenter and initViews both read it back through
     * getArguments, so a fragment built without these arguments throws there.
     */
    public static IntegralHomeShopsFragment newInstance(String  type) {
        IntegralHomeShopsFragment fragment = new IntegralHomeShopsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onCreateView are ignored, because there is no list to act on
        // yet.
        if (parentView == null) {
            return;
        }
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        // Only a change from visible to hidden cancels requests; a repeated hidden hint does
        // nothing.
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected IntegralHomeShopsPresenter createPresenter() {
        // The tag is built from groupId, read here from the arguments as initViews does, so it
        // matches the tag the cancel call in onFragmentVisiableChange uses.
        groupId = getArguments().getString("type");
        return new IntegralHomeShopsPresenter(ClassName + groupId);
    }

    /**
     * Only the hidden case does anything. It cancels OkHttp requests tagged with ClassName plus
     * groupId, which is the same string createPresenter gives the presenter.
     */
    private void onFragmentVisiableChange(boolean isVisible) {
        if (!isVisible) {
            OkHttpUtils.getInstance().cancelTag(ClassName + groupId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        adapter = new IntegralGoodsListAdapter();
        // Two columns; the empty view shows when the group has no items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        // With page 1, queryAppIntegralGroupItem replaces the adapter data instead of appending to
        // it.
        pageNum = 1;
        groupId = getArguments().getString("type");
        Map<String, String> preferentialMap = new HashMap<>();
        preferentialMap.put("groupId", groupId);
        // The page size is fixed at 6, and the load-more request sends the same size so that page
        // numbers line up.
        preferentialMap.put("pageSize","6");
        preferentialMap.put("pageNum", String.valueOf(pageNum));
        mPresenter.queryAppIntegralGroupItem(preferentialMap);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                showProgressBar();
                IntegralAueryItemsPreferentialBean.DataBean data = IntegralHomeShopsFragment.this.adapter.getData().get(position);
                Bundle extras = new Bundle();
                extras.putSerializable("IntegralData", data);

                // Type 7 opens IntegralCashCouponActivity and type 6 opens
                // IntegralGoodsDetailsActivity. Each gets the item as the "IntegralData" extra and
                // uses the type as its request code. Any other type opens nothing, although the
                // progress bar has already been shown.
                if(data.getActivityType() == 7){
                    Intent intent = new Intent(getContext(), IntegralCashCouponActivity.class);
                    intent.putExtra("IntegralData", data);
                    startActivityForResult(intent, 7);
                }else if(data.getActivityType() == 6){
                    Intent intent = new Intent(getContext(), IntegralGoodsDetailsActivity.class);
                    intent.putExtra("IntegralData", data);
                    startActivityForResult(intent, 6);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends pageNum as it stands, which the previous response has already advanced.
                // For example, after page 1 of a 3-page result pageNum is 2, so this asks for page
                // 2.
                Map<String, String> preferentialMap = new HashMap<>();
                preferentialMap.put("groupId", groupId);
                preferentialMap.put("pageSize","6");
                preferentialMap.put("pageNum", String.valueOf(pageNum));
                mPresenter.queryAppIntegralGroupItem(preferentialMap);
            }
        }, recyclerView);
    }

    @Override
    public void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean bean) {
        // Page 1 replaces the list and later pages append to it; loadMoreComplete ends the loading
        // footer in both cases.
        if (pageNum==1){
            adapter.setNewData(bean.getData());
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }
        // Trace with pageCount 3: page 1 arrives and pageNum becomes 2, page 2 arrives and pageNum
        // becomes 3, then page 3 arrives and loadMoreEnd stops further load-more calls. A
        // pageCount of 0 or 1 ends paging after the first response.
        if(pageNum>=bean.getPageCount()){
            adapter.loadMoreEnd();
        }else {
            pageNum += 1;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

}
