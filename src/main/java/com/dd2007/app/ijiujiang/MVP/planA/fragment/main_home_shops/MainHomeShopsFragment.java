/*
 * Shows one group's shop items in a two-column grid, loading them six per page through the
 * presenter and adding more pages as the list is scrolled. initViews asks for page 1 when the
 * "type" argument holds a group id. The load-more listener asks for the current pageNum.
 * showShopsItem replaces or appends the items and moves pageNum on while pages remain. Requests
 * are tagged with ClassName plus the group id, the same tag given to the presenter, so they can be
 * cancelled when the fragment is hidden. Tapping an item opens group-booking details for activity
 * type 4 and shop details for any other type.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ShopItemRecyclerAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页-商店
 */
public class MainHomeShopsFragment extends BaseFragment<MainHomeShopsContract.View, MainHomeShopsPresenter> implements MainHomeShopsContract.View {


    private View parentView;
    /**
     * The next page to request: it starts at 1 and is advanced by showShopsItem after each page
     * that is not the last.
     */
    private int pageNum = 1;//默认是1
    private ShopItemRecyclerAdapter adapter;
    private Activity mActivity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Records a visible state so that the hidden branch cancels requests only after the fragment
     * was visible.
     */
    private boolean isFragmentVisible;


    private String groupId;

    /**
     * The value is stored under "type" and is read back as the group id by createPresenter and
     * initViews.
     */
    public static MainHomeShopsFragment newInstance(String activeItem) {
        MainHomeShopsFragment fragment = new MainHomeShopsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", activeItem);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onCreateView, and until the view exists they are
        // ignored.
        if (parentView == null) {
            return;
        }
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hidden hint acts only once per visible period, because the flag is cleared here.
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview_scroll, container, false);
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();

        return parentView;
    }

    @Override
    protected MainHomeShopsPresenter createPresenter() {
        groupId = getArguments().getString("type");
        // The tag must equal the one cancelled in onFragmentVisiableChange, which is built from
        // the same ClassName and groupId.
        return new MainHomeShopsPresenter(ClassName + groupId);
    }

    /**
     * Only hiding does anything: pending calls with this fragment's tag are cancelled, and
     * becoming visible does not reload.
     */
    private void onFragmentVisiableChange(boolean b) {
        if (!b) {
            OkHttpUtils.getInstance().cancelTag(ClassName + groupId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected void initViews() {
        ShopItemRecyclerAdapter adapter = new ShopItemRecyclerAdapter();
        this.adapter = adapter;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        // Resetting to 1 makes the first response replace the adapter data instead of appending to
        // it.
        pageNum = 1;

        groupId = getArguments().getString("type");
        // With a missing or empty group id no request is sent, and the adapter keeps its empty
        // state.
        if (!TextUtils.isEmpty(groupId)) {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("pageSize", 6 + "");
            map.put("pageNum", pageNum + "");
            mPresenter.findItems(map);
        }
    }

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
                ShopItem shopItem = (ShopItem) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                Intent intent1 = new Intent(mActivity, GroupBookingDetailsActivity.class);
                intent.putExtra("itemId", shopItem.getItemId());
                intent1.putExtra("itemId", shopItem.getItemId());
                // activityType must be a numeric string, since it is parsed here; 4 selects group
                // booking, and any other number selects shop details.
                if (Integer.parseInt(shopItem.getActivityType()) == 4) {
                    mActivity.startActivity(intent1);
                } else {
                    mActivity.startActivity(intent);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // This reuses the pageNum already advanced by showShopsItem, so after page 1 of 3
                // it requests page 2.
                Map<String, String> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("pageSize", 6 + "");
                map.put("pageNum", pageNum + "");
                mPresenter.findItems(map);
            }
        }, recyclerView);
    }

    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        // With pageCount 3, page 1 replaces the data and pageNum becomes 2, and page 2 is appended
        // and pageNum becomes 3. Page 3 is appended and 3 >= 3 ends loading, so pageNum stays 3.
        if (pageNum == 1) {
            adapter.setNewData(shopsBean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(shopsBean.getData());
        }
        if (pageNum >= shopsBean.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, which is used to start the detail screens.
        mActivity = (Activity) context;
    }


}
