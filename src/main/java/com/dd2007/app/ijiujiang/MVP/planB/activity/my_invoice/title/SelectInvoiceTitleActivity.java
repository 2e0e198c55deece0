/*
 * Shows a list screen for choosing an invoice title, built on InvoiceTitleManagePresenter and its
 * contract view callbacks. initViews sets up the title bar, the RecyclerView with an
 * InvoiceTitleManageAdapter and an empty-data view. It also registers the activity as the
 * pull-to-refresh listener. The add button opens AddInvoiceTitleActivity. The two view fields are
 * filled by SelectInvoiceTitleActivity_ViewBinding from the layout ids.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add.AddInvoiceTitleActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.InvoiceTitleManageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceTitleLIst;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @description : 选择发票抬头界面
 */
public class SelectInvoiceTitleActivity extends BaseActivity<InvoiceTitleManageContract.View, InvoiceTitleManagePresenter> implements InvoiceTitleManageContract.View, OnRefreshListener {

    /**
     * Assigned by SelectInvoiceTitleActivity_ViewBinding from the layout and set back to null by
     * its unbind.
     */
    RecyclerView recycler_invoice_manage;
    SmartRefreshLayout swipe_refresh_invoice_manage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_invoice_title_manage);
    }

    @Override
    protected InvoiceTitleManagePresenter createPresenter() {
        // ClassName comes from BaseActivity and is handed down through the presenter to the
        // model's constructor.
        return new InvoiceTitleManagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择发票抬头");
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);

        InvoiceTitleManageAdapter adapter = new InvoiceTitleManageAdapter(this, 2);
        recycler_invoice_manage.setAdapter(adapter);
        recycler_invoice_manage.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is inflated with a null parent, so its root layout parameters are not
        // taken from the RecyclerView.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));

        swipe_refresh_invoice_manage.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(List<InvoiceTitleLIst.DataDTO> data) {
    }

    @Override
    public void backDeleteResult(String titleId) {
    }

    @Override
    public void backApplyOpenInvoiceData() {
    }

    public void onViewClicked(View view) {
        // Proceeds only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // click is dropped here.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_add_invoice_btn_select) {
            startActivity(AddInvoiceTitleActivity.class);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh animation straight away; no request is started from this callback.
        swipe_refresh_invoice_manage.finishRefresh();
    }
}
