/*
 * Shows one paged list of records, chosen by the "type" argument set in newInstance. The
 * super-screen and call-record types share OpenSuperRecordAdapter, and any other value uses
 * OpenRecordAdapter for door-open records. initViews requests page 1 and creates exactly one
 * adapter, so it must run before initEvents, which attaches load-more listeners only to a non-null
 * adapter. Each page the presenter delivers lands in setOpenRecordsList or setSuperRecordsList.
 * Both replace the data on page 1, append after that, advance the shared pageIndex, and end
 * loading at the last page.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.OpenRecordAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.OpenSuperRecordAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYSuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

import java.util.List;

public class OpenRecordsFragment extends BaseFragment<OpenRecordsContract.View, OpenRecordsPresenter> implements OpenRecordsContract.View {

    private View parentView;
    RecyclerView recyclerView;
    String string;
    private OpenRecordAdapter adapter;

    private OpenSuperRecordAdapter adapterSuper;
    //初始的开始页
    private int pageIndex = 1;

    /**
     * Stays true until the first door-record page arrives, so the door adapter's load-more
     * listener ignores requests fired before page 1 is shown; the super-record listener has no
     * such check.
     */
    private boolean isFirst = true;

    public static OpenRecordsFragment newInstance(String type) {
        OpenRecordsFragment fragment = new OpenRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.recyclerview_single, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Relies on the bundle from newInstance; the type string picks both the first request and
        // the adapter.
        string = getArguments().getString("type");
        if ("超级屏开门记录".equals(string)) {
            mPresenter.querySuperScreenAllOpenRecord(pageIndex);
            adapterSuper = new OpenSuperRecordAdapter();
            adapterSuper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
            recyclerView.setAdapter(adapterSuper);
        } else {
            if ("对讲记录".equals(string)) {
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
    }

    @Override
    protected void initEvents() {
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Requests the current pageIndex, which already points at the next page
                    // because each delivered page increments it.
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
    public void setOpenRecordsList(DoorOpenRecordResponse openRecordResponse) {
        // Only valid in door-record mode, since adapter is created only there. With pageCount 3,
        // pages 1, 2 and 3 move pageIndex to 2, 3 and 4, and 4 > 3 ends loading.
        final List<DoorOpenRecordResponse.DataBean> data = openRecordResponse.getData();
        if (pageIndex == 1) {
            adapter.setNewData(data);
            isFirst = false;
        } else {
            adapter.loadMoreComplete();
            adapter.addData(data);
        }
        pageIndex++;
        if (pageIndex > openRecordResponse.getParms().getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setSuperRecordsList(DDYSuperOpenRecordResponse.DataDTO dto) {
        // Only valid for the two modes that use adapterSuper. The end is inferred from a short
        // page: 7 records against a size of 10 ends loading, while a full page keeps load-more on.
        final List<DDYSuperOpenRecordResponse.DataDTO.RecordsDTO> records = dto.getRecords();
        if (pageIndex == 1) {
            adapterSuper.setNewData(records);
            isFirst = false;
        } else {
            adapterSuper.loadMoreComplete();

            adapterSuper.addData(records);
        }
        pageIndex++;
        if (records.size() < dto.getSize()) {
            adapterSuper.loadMoreEnd();
        }
    }

    @Override
    public void setOpenRecordsListEnd() {
        // Stops load-more on whichever adapter this mode created; the other one stays null.
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
        if (adapterSuper != null) {
            adapterSuper.loadMoreEnd();
        }
    }
}
