/*
 * Shows a two-column grid of points goods for the group id passed in the "type" argument, loading
 * six items per page through the presenter. Each response comes back through
 * queryAppIntegralGroupItem, which replaces or appends the list and moves pageNum forward until
 * the server's page count is reached. The same ClassName + groupId string tags the presenter's
 * requests and is used to cancel them when the fragment is hidden. Tapping an item opens a screen
 * chosen by the item's activity type. initViews calls mPresenter directly, so the presenter must
 * already exist when onCreateView runs.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConvert.IntegralCashCouponActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails.IntegralGoodsDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral.IntegralGoodsListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分商品列表
 * activityType 为 7 时打开兑换券页面，为 6 时打开积分商品详情
 */
public class IntegralHomeShopsFragment extends BaseFragment<IntegralHomeShopsContract.View, IntegralHomeShopsPresenter> implements IntegralHomeShopsContract.View {

    /**
     * Set in onAttach by casting the context, so the host context must be an Activity.
     */
    private Activity mActivity;
    private IntegralGoodsListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "type" argument; it is sent as the groupId request parameter and, after
     * ClassName, forms the network tag.
     */
    private String groupId;
    /**
     * Next page to request; starts at 1 and is advanced only by a response that is not the last
     * page, so load-more can send it as is.
     */
    private int pageNum = 1;
    /**
     * Remembers that the last hint was visible, so the hidden case cancels only on a
     * visible-to-hidden change.
     */
    private boolean isFragmentVisible;
    /**
     * Stays null until onCreateView; setUserVisibleHint uses it to ignore hints that arrive before
     * the view exists.
     */
    private View parentView;

    public static IntegralHomeShopsFragment newInstance(String type) {
        IntegralHomeShopsFragment fragment = new IntegralHomeShopsFragment();
        Bundle bundle = new Bundle();
        // createPresenter and initViews both read this value back under the same "type" key.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onCreateView is dropped and does not update
        // isFragmentVisible.
        if (parentView == null) {
            return;
        }

        if (isVisibleToUser) {
            onFragmentVisiableChange(true);//当前fragment可见的
            isFragmentVisible = true;
            return;
        }

        // Repeated hidden hints after the first do nothing, because the flag is already false.
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);//当前fragment不可见的
            isFragmentVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        // Binding has to happen before initViews, which uses recyclerView at once.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected IntegralHomeShopsPresenter createPresenter() {
        // Also reads groupId here because the tag is needed to build the presenter; for type "12"
        // the tag is ClassName followed by "12".
        groupId = getArguments().getString("type");
        return new IntegralHomeShopsPresenter(ClassName + groupId);
    }

    private void onFragmentVisiableChange(boolean isVisible) {
        // Only the hidden case does anything: every OkHttp call carrying the presenter's tag is
        // cancelled, which drops a pending page request. Becoming visible again does not reload.
        if (!isVisible)//如果当前fragment不可见，就把网络请求掐断
            OkHttpUtils.getInstance().cancelTag(ClassName + groupId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        adapter = new IntegralGoodsListAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter shows this layout while its data list is empty.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

        // Resets paging and asks for the first page of six; the reply's pageNum == 1 branch then
        // replaces the list.
        pageNum = 1;
        groupId = getArguments().getString("type");
        Map map = new HashMap();
        map.put("groupId", groupId);
        map.put("pageSize", "6");
        map.put("pageNum", pageNum + "");
        (mPresenter).queryAppIntegralGroupItem(map);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handled only when DoubleClick.isFastClick(position) returns true.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                showProgressBar();
                // The cast assumes every adapter entry is an
                // IntegralAueryItemsPreferentialBean.DataBean.
                IntegralAueryItemsPreferentialBean.DataBean dataBean = (IntegralAueryItemsPreferentialBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IntegralData", dataBean);
                // Each request code equals the activity type. Any other type value starts no
                // activity.
                if (dataBean.getActivityType() == 7) {
                    Intent intent = new Intent(getContext(), IntegralCashCouponActivity.class);
                    intent.putExtra("IntegralData", dataBean);
                    startActivityForResult(intent, 7);
                } else if (dataBean.getActivityType() == 6) {
                    Intent intent = new Intent(getContext(), IntegralGoodsDetailsActivity.class);
                    intent.putExtra("IntegralData", dataBean);
                    startActivityForResult(intent, 6);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the pageNum the previous response already advanced; after page 1 of a
                // three-page result it sends "2".
                Map map = new HashMap();
                map.put("groupId", groupId);
                map.put("pageSize", "6");
                map.put("pageNum", pageNum + "");
                (mPresenter).queryAppIntegralGroupItem(map);
            }
        }, recyclerView);
    }


    @Override
    public void queryAppIntegralGroupItem(IntegralAueryItemsPreferentialBean integralAueryItemsPreferentialBean) {
        // Page 1 replaces the data; later pages end the load-more spinner and then append. For
        // pageCount 2, the first reply moves pageNum from 1 to 2, and the second is appended and
        // calls loadMoreEnd, leaving pageNum at 2. A pageCount of 0 or 1 ends loading on the first
        // reply.
        if (pageNum == 1) {
            adapter.setNewData(integralAueryItemsPreferentialBean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(integralAueryItemsPreferentialBean.getData());
        }

        if (pageNum >= integralAueryItemsPreferentialBean.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }
}
