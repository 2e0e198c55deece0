/*
 * Base for paged list screens built from a pull-to-refresh frame around a ListView. The subclass
 * supplies the adapter, whether refresh and load-more are allowed, and getData, which reads the
 * shared page counter. initData and a pull both reset page to 1 before fetching. Scrolling to the
 * footer advances page and fetches again until the known total page count is reached.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.widget.LoadMoreScrollListener;
import com.dd2007.app.shengyijing.widget.LoadingFooter;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 有下拉刷新、上拉加载更多的列表
 */

public abstract class BaseListActivity<T> extends BaseActivity {
    /**
     * Package-visible so the generated binding class can assign them.
     */
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout vRotateHeaderListViewFrame;
    @BindView(R.id.listView)
    ListView vListView;
    @BindView(R.id.no_data)
    FrameLayout vNoData;

    /**
     * Private, so it hides the base loading field only inside this class: initData shows this
     * instance, while subclasses that refer to loading reach the base class field.
     */
    private SVProgressHUD loading;
    protected int page = 1; // 页数
    /**
     * 0 means the total is unknown, and then the last-page check never stops loading more.
     */
    protected int total = 0; // 总页数
    private CommonAdapter<T> adapter; // adapter
    protected LoadingFooter loadingFooter; // listView底部的加载

    protected abstract CommonAdapter<T> setupAdapter(); // 设置Adapter
    protected abstract boolean hasLoadMore(); // 是否有加载更多
    protected abstract boolean hasRefresh(); // 是否可以刷新
    protected abstract void getData(); // 获得数据

    @Override
    public int initContentView() {
        return R.layout.activity_base_list_syj;
    }

    @Override
    public void initUiAndListener() {
        // Bound here because the base activity does not bind ButterKnife.
        ButterKnife.bind(this);
        loading = new SVProgressHUD(this);
        adapter = setupAdapter();
        setHeader(vListView);
        if (hasLoadMore()) {
            loadingFooter = new LoadingFooter(this);
            loadingFooter.bindView(vListView);
            vListView.setOnScrollListener(new LoadMoreScrollListener(loadingFooter) {
                @Override
                public void loadMore() {
                    // With total 3 and page 3 a toast is shown, the footer switches to its Deal
                    // state and no request is made; with total 0 every load-more increments page
                    // and fetches.
                    if (total != 0 && page >= total) {
                        com.dd2007.app.shengyijing.utils.T.showShort("已经是最后一页了");
                        loadingFooter.setState(LoadingFooter.State.Deal);
                    } else {
                        page++;
                        getData();
                    }
                }
            });
        }
        vListView.setAdapter(adapter);
        vRotateHeaderListViewFrame.setLastUpdateTimeRelateObject(this);
        vRotateHeaderListViewFrame.disableWhenHorizontalMove(true); // 横向滑动时不触发下拉刷新
        vRotateHeaderListViewFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The refresh header closes after a fixed 2 seconds whether or not getData has
                // returned; the null check covers the field being cleared before the delay ends.
                vRotateHeaderListViewFrame.postDelayed(() -> {
                    if (vRotateHeaderListViewFrame != null) {
                        vRotateHeaderListViewFrame.refreshComplete();
                    }
                }, 2*1000);

               page = 1;
               getData();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With refresh disabled a pull never starts; otherwise the library allows it only
                // while the list is scrolled to its top.
                if (hasRefresh()) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts from the first page and shows this class's private HUD before the first fetch.
        page = 1;
        loading.showWithStatus();
        getData();
    }

    /**
     * Add List Header
     */
    protected void setHeader(ListView listView) {

    }

}
