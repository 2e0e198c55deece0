/*
 * Shows a fixed layout whose single action is a scan button that opens ScanActivity; it loads no
 * data and makes no requests. The only presenter is a plain BasePresenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_park;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planA.activity.scan.ScanActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 云停车 tab of the smart page. Parking is paid in plan A by scanning the car park's code: the scan
 * screen opens the temporary parking fee (TempPayNewActivity) with the scanned car park, so this
 * tab only leads there.
 */
public class MainSmartParkFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    /**
     * The title is saved under "title"; this class never reads it back.
     */
    public static MainSmartParkFragment newInstance(String title) {
        MainSmartParkFragment fragment = new MainSmartParkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private View parentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // parentView has to be assigned before initEvents, because initEvents finds the button
        // through it.
        parentView = inflater.inflate(R.layout.fragment_main_smart_park, container, false);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter is enough because this tab never asks for data.
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        parentView.findViewById(R.id.tv_park_scan_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the other smart tabs, the scan screen opens only when
                // DoubleClick.isFastClick returns true for this button's id.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                startActivity(ScanActivity.class);
            }
        });
    }
}
