/*
 * Shows an activity notice list that starts empty: onCreateView inflates the layout, and initViews
 * attaches an ActivityInformAdapter to its RecyclerView. Nothing here adds items, so the empty
 * view is what appears.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.message.activity_inform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.ActivityInformAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Activity notices (type "1" of Message_InformActivity), listed with ActivityInformAdapter. No
 * request of the app serves this list, so it stays empty and shows the empty-data view.
 */
public class ActivityInformFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    private View rootView;
    RecyclerView recyclerView;
    private ActivityInformAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before initViews runs, because initViews looks up the RecyclerView
        // inside it.
        rootView = inflater.inflate(R.layout.fragment_activity_inform, container, false);
        initViews();
        initEvents();
        return rootView;
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ActivityInformAdapter();
        // With no items, the adapter shows the empty_data layout in place of rows.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter satisfies BaseFragment; no request is made here.
        return new BasePresenter<>();
    }
}
