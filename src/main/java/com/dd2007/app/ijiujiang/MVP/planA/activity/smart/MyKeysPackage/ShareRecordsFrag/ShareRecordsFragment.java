/*
 * Shows the user's door-key share records in a swipeable, paged list and lets a record be deleted.
 * initViews sets up the swipe menu and adapter and asks the presenter for page 1. The load-more
 * listener raises pageIndex and requests the next page, and setShareRecordsList merges each reply
 * into list. A swipe delete stores the row position and record and shows a confirm dialog.
 * onConfirmClick then sends a visitor-auth operation or a record removal, and on success the
 * presenter calls notifyAdapter, which applies the change at the stored position. A
 * MyKayShareInfoBean event on EventBus reloads from page 1.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.ShareRecordAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：分享记录
 */

public class ShareRecordsFragment extends BaseFragment<ShareRecordsContract.View, ShareRecordsPresenter>
        implements ShareRecordsContract.View, DDTextDialog.DialogTextClickListener {

    SwipeMenuRecyclerView recyclerView;
    private View parentView;

    private ShareRecordAdapter adapter;

    /**
     * Page number of the next request, starting at 1; reset to 1 on refresh and raised by one on
     * each load-more.
     */
    private int pageIndex = 1;

    /**
     * Rows shown so far. After page 1 arrives it is the same list object handed to the adapter, so
     * later pages and removals made here show once the adapter is notified.
     */
    private List<MyKayShareInfoBean> list = new ArrayList<>();

    private int adapterPosition;//选择的item位置
    private int menuType;//菜单操作类型，2为删除
    /**
     * Record picked in the swipe menu and read by onConfirmClick; it is set together with
     * adapterPosition and menuType in the same click handler that shows the dialog.
     */
    private MyKayShareInfoBean dataBean;

    public static ShareRecordsFragment newInstance(String type) {
        ShareRecordsFragment shareRecordsFragment = new ShareRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        shareRecordsFragment.setArguments(bundle);
        return shareRecordsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_swipe_recyclerview, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again while this fragment is still registered, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到分享信息变更事件后从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MyKayShareInfoBean info) {
        pageIndex = 1;
        list = new ArrayList<>();
        mPresenter.queryShareReocrd(pageIndex);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SwipeMenuCreator mMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // One right-side delete button, 100dp wide and full row height; as the only item
                // it is menu position 0 in the click listener.
                int swipeLeftWidth = getResources().getDimensionPixelSize(R.dimen.dimen_100dp);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).
                        setBackground(R.color.themeRed).
                        setText("删除").
                        setTextColor(Color.WHITE).
                        setWidth(swipeLeftWidth).
                        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        recyclerView.setSwipeMenuCreator(mMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new ShareRecordAdapter(getContext());
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_keyshare, null));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                MyKayShareInfoBean info = (MyKayShareInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The row's record goes whole to the detail screen as a Serializable extra under
                // "shareInfo".
                bundle.putSerializable("shareInfo", info);

                startActivity(MyKeysShareInfoActivity.class, bundle);
            }
        });
        list = new ArrayList<>();
        // First page request as soon as the views are ready; its reply arrives in
        // setShareRecordsList.
        mPresenter.queryShareReocrd(pageIndex);
    }

    @Override
    protected ShareRecordsPresenter createPresenter() {
        return new ShareRecordsPresenter(ClassName);
    }

    @Override
    public void setShareRecordsFinish() {
        // Called for every failed or rejected query; in the swipe library's
        // loadMoreFinish(dataEmpty, hasMore), (true, false) marks loading as finished with nothing
        // more to fetch.
        recyclerView.loadMoreFinish(true, false);
    }

    @Override
    public void setShareRecordsList(DoorShareRecordResponse response) {
        List<MyKayShareInfoBean> pageData = response.getData();
        // A page beyond pageCount means the list is exhausted: with pageCount 3, a load-more
        // asking for page 4 adds nothing and ends loading.
        if (pageIndex <= response.getPageCount()) {
            if (pageIndex == 1) {
                // Page 1 replaces everything, and list now points at the same object given to the
                // adapter, so the appends below change the shown data directly.
                list = pageData;
                adapter.setNewData(pageData);
            } else {
                list.addAll(pageData);
                adapter.notifyDataSetChanged();
            }
            // (false, true) reports data present and more pages possible, so scrolling to the end
            // fires onLoadMore again.
            recyclerView.loadMoreFinish(false, true);
        } else {
            recyclerView.loadMoreFinish(true, false);
        }
    }

    @Override
    public void notifyAdapter() {
        // Uses the position and menuType stored by the swipe-menu click. menuType 2 removes the
        // row; any other value is written as the record's use state and only that row is redrawn.
        if (menuType == 2) {
            list.remove(adapterPosition);
            adapter.notifyDataSetChanged();
        } else {
            list.get(adapterPosition).setUseState(menuType);
            adapter.notifyItemChanged(adapterPosition);
        }
    }

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Position 0 is the delete button. Confirming the dialog lands in onConfirmClick,
            // which reads the dataBean and menuType set just below.
            if (menuPosition == 0 && list != null) {
                new DDTextDialog.Builder(getContext())
                        .setContent("删除后开门权限失效\n确认删除吗？")
                        .setClickListener(ShareRecordsFragment.this)
                        .create().show();
                dataBean = list.get(adapterPosition);
                menuType = 2;
            }
        }
    };

    @Override
    public void onConfirmClick(int type) {

    }

    @Override
    public void onConfirmClick() {
        // Records with a visitor photo go through operateVisitorAuth with type 2; the others are
        // removed by record id. Both paths call notifyAdapter on success.
        if (!TextUtils.isEmpty(dataBean.getVisitorPhoto())) {
            mPresenter.operateVisitorAuth(dataBean, 2);
        } else {
            mPresenter.removeShareReocrd(dataBean);
        }
    }

    @Override
    public void onCancelClick() {

    }


    //添加加载更多监听
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Raised before the request so that setShareRecordsList compares the page just asked
            // for against pageCount.
            pageIndex++;
            mPresenter.queryShareReocrd(pageIndex);
        }
    };
}
