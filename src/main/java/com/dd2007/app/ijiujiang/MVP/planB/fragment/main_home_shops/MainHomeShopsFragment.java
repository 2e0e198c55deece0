/*
 * Shows a two-column grid of shop items for one group, whose id comes from the "type" argument,
 * and opens a detail screen when an item is tapped. Items are fetched six per page: initViews asks
 * the presenter for page 1, the adapter's load-more listener asks for later pages, and the
 * presenter hands each parsed result back through showShopsItem. pageNum is shared by both request
 * paths and showShopsItem, which moves it forward only after a page arrives. When the fragment is
 * swiped away after being visible, unfinished requests under this fragment's tag are cancelled.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShopItemRecyclerAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.CustomLoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class MainHomeShopsFragment extends BaseFragment<MainHomeShopsContract.View,MainHomeShopsPresenter> implements MainHomeShopsContract.View{

    /**
     * Stays null until onCreateView runs; setUserVisibleHint checks it to ignore visibility
     * changes that come before the views exist.
     */
    private View parentView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ShopItemRecyclerAdapter adapter;

    /**
     * The next page to request; reset to 1 in initViews and raised only in showShopsItem, while
     * pages remain.
     */
    private int pageNum = 1;
    private String groupId;

    // 当前页面是否在前台
    private boolean isFragmentVisible;
    /**
     * Set in onAttach and used to launch the detail screens from item clicks.
     */
    private Activity mActivity;

    public MainHomeShopsFragment() {

    }

    /**
     * The title is stored under "type", and later read back as the group id for requests and the
     * request tag.
     */
    public static MainHomeShopsFragment newInstance(String title) {
        MainHomeShopsFragment newsFragment = new MainHomeShopsFragment();
        Bundle args = new Bundle();
        args.putString("type", title);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    /**
     * Reacts only to real changes: becoming visible marks the fragment visible, and becoming
     * hidden cancels requests only if it was visible before.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 初始化没加载完成不处理
        if (parentView == null) return;

        // 加载完成后第一次进来的操作
        if (isVisibleToUser) {
            // 缓存的Fragment切换回来时执行
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            // 缓存的Fragment切换走了时执行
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

    /**
     * Builds the tag as ClassName + groupId; onFragmentVisiableChange cancels requests under this
     * same string.
     */
    @Override
    protected MainHomeShopsPresenter createPresenter() {
        groupId = getArguments().getString("type");
        return new MainHomeShopsPresenter(ClassName + groupId);
    }

    /**
     * Only the hidden case does anything; passing true is a no-op.
     */
    private void onFragmentVisiableChange(boolean isVisible) {
        if (!isVisible){
            //离开时请求网络未完成则取消
            OkHttpUtils.getInstance().cancelTag(ClassName + groupId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {



        adapter = new ShopItemRecyclerAdapter();

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter shows this layout while its data is empty, for example when the first page
        // has no items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_shop, null);
        adapter.setEmptyView(emptyView);

        adapter.setLoadMoreView(new CustomLoadMoreView());

        recyclerView.setAdapter(adapter);

        // Reset so the first response takes the replace branch in showShopsItem.
        pageNum = 1;

        groupId = getArguments().getString("type");
        // With an empty group id no first request is sent.
        if (!TextUtils.isEmpty(groupId)) {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("pageSize", "6");
            map.put("pageNum", pageNum + "");
            mPresenter.findItems(map);
        }
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is dropped when DoubleClick.isFastClick returns false for this
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                showProgressBar();
                ShopItem item = (ShopItem) adapter.getData().get(position);
                Intent intent_Detail = new Intent(mActivity, ShopDetailsActivity.class);
                Intent intent_Group = new Intent(mActivity, GroupBookingDetailsActivity.class);
                intent_Detail.putExtra("itemId", item.getItemId());
                intent_Group.putExtra("itemId", item.getItemId());
                // Both intents carry the same itemId; activity type 4 opens the group-booking
                // screen and any other type opens the shop details screen.
                if (Integer.parseInt(item.getActivityType()) == 4){
                    mActivity.startActivity(intent_Group);
                } else {
                    mActivity.startActivity(intent_Detail);
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses pageNum as showShopsItem last left it, which is already the page after the
                // last one loaded.
                Map<String, String> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("pageSize", "6");
                map.put("pageNum", pageNum + "");
                mPresenter.findItems(map);
            }

        }, recyclerView);
    }

    /**
     * Page 1 replaces the list; later pages are appended. For example, with pageCount 3 the first
     * response sets pageNum to 2, the second sets it to 3, and the third ends load-more with
     * pageNum kept at 3.
     */
    @Override
    public void showShopsItem(ShopsBean shopsBean) {
        if (pageNum == 1) {
            adapter.setNewData(shopsBean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(shopsBean.getData());
        }

        // A pageCount of 0 or 1 ends load-more right after the first page.
        if (pageNum >= shopsBean.getPageCount()) {

            adapter.loadMoreEnd();

        } else {
            pageNum++;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

}
