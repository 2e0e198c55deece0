/*
 * Fragment that shows a store's reviews as a vertical RecyclerView list. It inflates its layout,
 * binds views with ButterKnife, and then fills the list with three empty-string items. It makes no
 * presenter calls, and onDestroyView releases the bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListStoreEvaluateAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价的fragment
 */

public class StoreEvaluateFragment extends BaseFragment<StoreEvaluateContract.View, StoreEvaluatePresenter> implements StoreEvaluateContract.View {
    // bound in StoreEvaluateFragment_ViewBinding
    RecyclerView fragEavluateRecy;
    /**
     * Holds the ButterKnife binding so onDestroyView can clear the bound view field.
     */
    Unbinder unbinder;
    private View parentView;

    private ListStoreEvaluateAdapter evaluateAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_store_evaluate,container,false);
        // Binding has to run before initViews, because initEvaluateRecyclerview dereferences
        // fragEavluateRecy, which is null until this call fills it.
        unbinder = ButterKnife.bind(this,parentView);
        initViews();
        initEvents();

        return parentView;
    }

    @Override
    protected void initViews() {
        initEvaluateRecyclerview();
    }



    /**
     * Installs a LinearLayoutManager and the adapter, then hands the adapter three empty strings,
     * so the list shows three rows.
     */
    private void initEvaluateRecyclerview() {
        fragEavluateRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluateAdapter = new ListStoreEvaluateAdapter();
        fragEavluateRecy.setAdapter(evaluateAdapter);
        // placeholder items
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        evaluateAdapter.setNewData(data);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected StoreEvaluatePresenter createPresenter() {
        return new StoreEvaluatePresenter(ClassName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears fragEavluateRecy. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
