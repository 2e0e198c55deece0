/*
 * Read-only detail page for one order that can still be invoiced. initViews casts the "bean" extra
 * to CanInvoiceBean.DataDTO and writes its fields into four text views with fixed labels. It then
 * hands the order's product details to DetailInvoiceTitleAdapter in a vertical list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.DetailInvoiceTitleAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;

/**
 * Details of one order that can still be invoiced (extra "bean", a CanInvoiceBean.DataDTO): the
 * project, order number and time, the products it is made of and the amount with tax. Everything
 * shown comes from the list row; nothing is requested.
 */
public class CanDetailInvoiceTitleActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_can_detail_invoice_title);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("明细");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // getSerializableExtra gives null when the extra is missing; an object of another
        // Serializable type would throw at this cast.
        CanInvoiceBean.DataDTO bean = (CanInvoiceBean.DataDTO) getIntent().getSerializableExtra("bean");
        // Without a bean the method stops here, leaving the layout's own texts and a list with no
        // adapter; the amount shown later is taxIncludedAmount exactly as given, after ￥, with no
        // formatting or rounding.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_project_name)).setText(bean.projectName);
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单编号：" + bean.paymentOrderNumber);
        ((TextView) findViewById(R.id.tv_order_time)).setText("交易时间：" + bean.transactionHour);
        ((TextView) findViewById(R.id.tv_all_money)).setText("合计：￥" + bean.taxIncludedAmount);

        RecyclerView recyclerView = findViewById(R.id.rv_invoice_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DetailInvoiceTitleAdapter adapter = new DetailInvoiceTitleAdapter(this);
        recyclerView.setAdapter(adapter);
        // The product rows are given to the adapter in one go, and the adapter is created only
        // once the bean check has passed.
        adapter.setNewData(bean.productDetails);
    }

    @Override
    protected void initEvents() {

    }
}
