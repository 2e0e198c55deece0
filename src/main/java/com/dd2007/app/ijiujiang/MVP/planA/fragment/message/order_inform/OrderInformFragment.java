/*
 * Shows a fixed empty-data page for order notices, with no list, events or requests.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.message.order_inform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Order notices (type "0" of Message_InformActivity). No request of the app serves this list, so
 * the page shows the empty-data view.
 */
public class OrderInformFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating empty_data as the root leaves no views for initViews or initEvents to set up,
        // which is why both are empty.
        rootView = inflater.inflate(R.layout.empty_data, container, false);
        initViews();
        initEvents();
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter satisfies BaseFragment's presenter type.
        return new BasePresenter<>();
    }
}
