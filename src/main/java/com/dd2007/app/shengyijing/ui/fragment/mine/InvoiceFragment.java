/*
 * Shows recharge records that can be invoiced, lets the user tick several of them with a running
 * total, and hands the ticked records to the invoice-opening screen. initData fetches the records
 * and binds them through InvoiceAdapter into listView. Each row's check box adds its record to
 * datas or removes it, then rewrites the total in tvMoney. onViewClicked sends datas on to
 * OpenInvoiceActivity. listView and tvMoney are assigned by InvoiceFragment_ViewBinding, not in
 * this class.
 */
package com.dd2007.app.shengyijing.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoicingRechargeRecordBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.mine.invoice.OpenInvoiceActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceFragment extends BaseFragment {


    ListView listView;
    TextView tvMoney;

    private InvoiceAdapter adapter;
    private List<QueryInvoicingRechargeRecordBean> dataList;

    /**
     * Records the user has ticked; every row's click listener shares this list, and onViewClicked
     * sends it out.
     */
    private List<QueryInvoicingRechargeRecordBean> datas;

    @Override
    public int initContentView() {
        return R.layout.fragment_invoice_syj;
    }

    @Override
    public void initUI(View view) {
        // Created as an ArrayList, which is what lets onViewClicked cast it to Serializable.
        datas = new ArrayList<>();
    }

    @Override
    public void initData() {

        addSubscription(App.getmApi().queryInvoicingRechargeRecord(new HttpSubscriber<List<QueryInvoicingRechargeRecordBean>>() {

            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(List<QueryInvoicingRechargeRecordBean> bean) {
                // Each response replaces the list outright and builds a fresh adapter rather than
                // updating the old one.
                dataList = bean;

                adapter = new InvoiceAdapter();
                adapter.bindData(dataList);
                listView.setAdapter(adapter);
            }
        }));

    }

    private class InvoiceAdapter extends CommonAdapter<QueryInvoicingRechargeRecordBean> {
        InvoiceAdapter() {
            super(R.layout.item_invoice_syj, fraContext);
        }

        @Override
        public void convert(CommonViewHolder holder, final QueryInvoicingRechargeRecordBean testBean) {
            // This local shadows the fragment's tvMoney and holds the row's own amount view; the
            // total is written through InvoiceFragment.this further down.
            TextView tvMoney = holder.getView(R.id.tv_money);
            final CheckBox cbTime = holder.getView(R.id.cb_time);
            tvMoney.setText(testBean.getPaymentAmount() + "");
            cbTime.setText(testBean.getCreateTime());
            // Every bind sets the box from datas, which alone holds whether a record is
            // selected.
            cbTime.setChecked(datas.contains(testBean));

            cbTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbTime.isChecked()) {
                        datas.add(testBean);
                    } else {
                        // Removes the record by equals match against the bound bean.
                        for (int i = datas.size() - 1; i >= 0; i--) {
                            if (datas.get(i).equals(testBean)) {
                                datas.remove(i);
                            }
                        }
                    }

                    // The total is recomputed from scratch on every click: ticking rows of 100 and
                    // 50 gives 150, then unticking the 50 gives 100, and with nothing ticked it
                    // shows 0.
                    int d = 0;
                    for (int i = 0; i < datas.size(); i++) {
                        d = d + datas.get(i).getPaymentAmount();
                    }

                    InvoiceFragment.this.tvMoney.setText(d + "");
                }
            });
        }
    }

    @Override
    public void getBundle(Bundle bundle) {

    }


    /**
     * Runs on a click of tv_ensure through the view binding; it passes the ticked records,
     * possibly none, to OpenInvoiceActivity under the key "data".
     */
    public void onViewClicked() {
        Intent intent = new Intent(App.context, OpenInvoiceActivity.class);
        intent.putExtra("data", (Serializable) datas);
        startActivity(intent);
    }
}
