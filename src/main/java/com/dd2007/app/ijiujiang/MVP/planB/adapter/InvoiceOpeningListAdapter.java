/*
 * Lists invoice records in adapter_open_invoice_item rows, showing the project name, submit time,
 * content and amount. A tap on the detail link passes the record to an InvoiceClickListener. The
 * type string given at construction controls the checkboxes: "0" shows the first and keeps space
 * for the other two, and any other value removes all three.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;

//开票列表
public class InvoiceOpeningListAdapter extends BaseQuickAdapter<InvoiceOpeningBean.DataDTO.RecordsDTO, BaseViewHolder> {
    Activity activity;
    /**
     * Compared with "0" on each bind. A null type falls into the hide-all branch, because equals
     * is called on the literal.
     */
    String type;
    InvoiceClickListener listListener;

    public InvoiceOpeningListAdapter(Activity activity, String type) {
        super(R.layout.adapter_open_invoice_item);
        this.activity = activity;
        this.type = type;
    }

    public void setListListener(InvoiceClickListener listener) {
        this.listListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoiceOpeningBean.DataDTO.RecordsDTO item) {
        CheckBox checkBox1 = helper.getView(R.id.checkbox_invoice1);
        CheckBox checkBox2 = helper.getView(R.id.checkbox_invoice2);
        CheckBox checkBox3 = helper.getView(R.id.checkbox_invoice3);
        if ("0".equals(type)) {
            checkBox1.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE in the other branch, keeps the layout space of the second and
            // third boxes.
            checkBox2.setVisibility(View.INVISIBLE);
            checkBox3.setVisibility(View.INVISIBLE);
        } else {
            checkBox1.setVisibility(View.GONE);
            checkBox2.setVisibility(View.GONE);
            checkBox3.setVisibility(View.GONE);
        }
        TextView tv_projectName = helper.getView(R.id.tv_projectName);
        TextView tv_taxIncludedAmount = helper.getView(R.id.tv_taxIncludedAmount);
        TextView tv_goods_text_invoice = helper.getView(R.id.tv_goods_text_invoice);
        TextView tv_transactionHour = helper.getView(R.id.tv_transactionHour);
        TextView tv_look_invoice_detail = helper.getView(R.id.tv_look_invoice_detail);
        tv_projectName.setText(item.relationName);
        tv_transactionHour.setText("提交时间：" + item.createTime);
        tv_goods_text_invoice.setText(item.invoiceContent);
        // The amount is appended after the yuan sign as it is, with no formatting of decimals.
        tv_taxIncludedAmount.setText("￥" + item.amount);
        tv_look_invoice_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the bound record object itself, not a copy.
                listListener.detailOpeningClick(item);
            }
        });
    }

    public interface InvoiceClickListener {
        void detailOpeningClick(InvoiceOpeningBean.DataDTO.RecordsDTO item);
    }
}
