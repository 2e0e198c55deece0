/*
 * Shows one paged list of records in a RecyclerView, chosen by the "type" argument given to
 * newInstance. "超级屏开门记录" and "对讲记录" use OpenSuperRecordAdapter with their own presenter queries,
 * and any other value uses OpenRecordAdapter with appQueryOpenRecord. onViewCreated runs
 * initViews, which picks the adapter and requests page 1, and then initEvents, which adds
 * load-more to that adapter. The presenter answers through the three setter methods, which share
 * pageIndex to fill the list and stop paging.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.OpenRecordAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.OpenSuperRecordAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import java.util.List;

public class OpenRecordsFragment extends BaseFragment<OpenRecordsContract.View, OpenRecordsPresenter> implements OpenRecordsContract.View {

    private View parentView;

    /**
     * Next page to request, starting at 1; each delivered page increments it, and its value
     * decides whether data replaces or appends.
     */
    private int pageIndex = 1;

    /**
     * Stays true until the first door-record page is delivered; the door load-more listener
     * ignores requests until then.
     */
    private boolean isFirst = true;

    /**
     * Only one of adapter and adapterSuper is created per fragment; the other stays null, which
     * initEvents and setOpenRecordsListEnd rely on.
     */
    private OpenRecordAdapter adapter;

    private OpenSuperRecordAdapter adapterSuper;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String string;

    public static OpenRecordsFragment newInstance(String string) {
        OpenRecordsFragment frag = new OpenRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", string);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.recyclerview_single, container, false);
        // Binding must happen here, before initViews touches recyclerView.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initEvents only adds listeners to adapters that
        // already exist.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        string = getArguments().getString("type");

        // Both named types share OpenSuperRecordAdapter and differ only in the query; any other or
        // missing type takes the door-record branch.
        if ("超级屏开门记录".equals(string)) {
            mPresenter.querySuperScreenAllOpenRecord(pageIndex);
            adapterSuper = new OpenSuperRecordAdapter();
            adapterSuper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapterSuper);

        } else if ("对讲记录".equals(string)) {
            mPresenter.queryCallRecord(pageIndex);
            adapterSuper = new OpenSuperRecordAdapter();
            adapterSuper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapterSuper);

        } else {
            mPresenter.appQueryOpenRecord(pageIndex);
            adapter = new OpenRecordAdapter();
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    protected void initEvents() {

        if (adapter != null) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    //第一页已在初始化时请求
                    if (!isFirst) {
                        mPresenter.appQueryOpenRecord(pageIndex);
                    }

                }
            }, recyclerView);
        }

        if (adapterSuper != null) {
            adapterSuper.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {

                    // pageIndex is already the next page here, since setSuperRecordsList
                    // increments it after each delivery.
                    if ("超级屏开门记录".equals(string)) {
                        mPresenter.querySuperScreenAllOpenRecord(pageIndex);
                    } else if ("对讲记录".equals(string)) {
                        mPresenter.queryCallRecord(pageIndex);
                    }

                }
            }, recyclerView);
        }

    }


    @Override
    protected OpenRecordsPresenter createPresenter() {
        return new OpenRecordsPresenter(ClassName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setOpenRecordsList(DoorOpenRecordResponse openRecords) {
        List<DoorOpenRecordResponse.DataBean> list = openRecords.getData();
        // Page 1 replaces the list, and later pages end the pending load-more and then append.
        if (pageIndex == 1) {
            adapter.setNewData(list);
            isFirst = false;
        } else {
            adapter.loadMoreComplete();
            adapter.addData(list);
        }
        pageIndex++;
        // Example: with a page count of 3, delivering page 3 makes pageIndex 4, which exceeds 3,
        // so load-more is ended.
        if (pageIndex > openRecords.getParms().getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setSuperRecordsList(SuperOpenRecordResponse superOpenRecords) {
        List<SuperOpenRecordResponse.DataBean> list = superOpenRecords.getData();
        if (pageIndex == 1) {
            adapterSuper.setNewData(list);
            isFirst = false;
        } else {
            adapterSuper.loadMoreComplete();
            adapterSuper.addData(list);
        }
        pageIndex++;
        // Same end test as the door list, but the page count comes straight from the response
        // instead of from getParms().
        if (pageIndex > superOpenRecords.getPageCount()) {
            adapterSuper.loadMoreEnd();
        }
    }

    @Override
    public void setOpenRecordsListEnd() {
        // Called when a reply is missing, unsuccessful or fails; it ends load-more on whichever
        // adapter exists and leaves pageIndex unchanged.
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
        if (adapterSuper != null) {
            adapterSuper.loadMoreEnd();
        }
    }
}
