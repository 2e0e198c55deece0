/*
 * Shows one invoice record's title, content, creation time and amount straight from the serialized
 * record in the Intent, then asks the presenter for that record's detail lines by recordId. When
 * the answer arrives through backInvoiceDetail, the amount shown first is replaced by the server's
 * tax-included total and the adapter receives the line list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.DetailInvoiceTitleAdapterNew;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;

/**
 * Details of an invoice being issued or issued (extra "bean", an InvoiceOpeningBean record, and
 * "type", the tab it was opened from): title, content and time from the record, then the lines
 * and the total loaded for its recordId.
 */
public class DetailInvoiceTitleActivity extends BaseActivity<DetailInvoiceTitleContract.View, DetailInvoiceTitlePresenter>
        implements DetailInvoiceTitleContract.View {

    /**
     * Created empty in initViews and filled only by backInvoiceDetail, so the list stays empty
     * until the detail request answers.
     */
    private DetailInvoiceTitleAdapterNew adapter;
    private TextView tvAllMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_detail_invoice_title);
    }

    @Override
    protected DetailInvoiceTitlePresenter createPresenter() {
        return new DetailInvoiceTitlePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("发票详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvAllMoney = findViewById(R.id.tv_all_money);
        RecyclerView recyclerView = findViewById(R.id.rv_invoice_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailInvoiceTitleAdapterNew(this);
        recyclerView.setAdapter(adapter);

        InvoiceOpeningBean.DataDTO.RecordsDTO bean = (InvoiceOpeningBean.DataDTO.RecordsDTO) getIntent().getSerializableExtra("bean");
        // Without the "bean" extra the header keeps its layout defaults and no detail request is
        // sent, so backInvoiceDetail is never called and the list stays empty.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_invoice_title)).setText(bean.title);
        ((TextView) findViewById(R.id.tv_invoice_content)).setText(bean.invoiceContent);
        ((TextView) findViewById(R.id.tv_invoice_time)).setText(bean.createTime);
        // The record's own amount is shown at once so a total is visible before the request
        // returns; backInvoiceDetail later overwrites this text.
        tvAllMoney.setText("合计：￥" + bean.amount);
        mPresenter.queryDetail(bean.recordId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backInvoiceDetail(InvoiceOpen.DataDTO data) {
        // Replaces the record's amount with the server's tax-included total for the same record.
        tvAllMoney.setText("合计：￥" + data.totalTaxIncludedAmount);
        adapter.setNewData(data.invoiceDetailVoList);
    }
}
