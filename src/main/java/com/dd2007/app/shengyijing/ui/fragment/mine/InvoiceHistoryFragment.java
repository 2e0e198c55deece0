/*
 * Lists the user's past invoice applications and opens the detail screen for one when its row is
 * tapped. initData requests the history and, on each response, binds it through
 * InvoiceHistoryAdapter into listView, which is assigned outside this class. Each row shows the
 * amount, the apply time, a personal or organisation header label, and a status whose text and
 * colour depend on the invoice state.
 */
package com.dd2007.app.shengyijing.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoicingHistoryBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.mine.invoice.InvoiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryFragment extends BaseFragment {


    ListView listView;
    private InvoiceHistoryAdapter adapter;
    private List<QueryInvoicingHistoryBean> dataList;


    @Override
    public int initContentView() {
        return R.layout.fragment_invoice_history_syj;
    }

    @Override
    public void initUI(View view) {

        // Empty placeholder until the first response replaces it.
        dataList = new ArrayList<>();
    }

    @Override
    public void initData() {

        addSubscription(App.getmApi().queryInvoicingHistory(new HttpSubscriber<List<QueryInvoicingHistoryBean>>() {
            @Override
            public void onNext(List<QueryInvoicingHistoryBean> bean) {
                // The response replaces the list outright, and a new adapter is built each time.
                dataList = bean;
                adapter = new InvoiceHistoryAdapter();
                adapter.bindData(dataList);
                listView.setAdapter(adapter);
            }

            @Override
            public void onFinished() {

            }


        }));
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    private class InvoiceHistoryAdapter extends CommonAdapter<QueryInvoicingHistoryBean> {
        InvoiceHistoryAdapter() {
            super(R.layout.item_invoice_history_syj, fraContext);
        }

        @Override
        public void convert(CommonViewHolder holder, final QueryInvoicingHistoryBean testBean) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvStatus = holder.getView(R.id.tv_status);
            tvMoney.setText(testBean.getInvoiceAmount() + "");
            tvTime.setText(testBean.getApplyTime());
            // Head type 1 gives the personal label; every other value, including unexpected ones,
            // gives the organisation label.
            if (testBean.getInvoiceHeadType() == 1) {
                tvTitle.setText("个人");
            } else {
                tvTitle.setText("单位");
            }
            // State 1 means invoicing is still in progress and is drawn in orange. Any other state
            // is shown as issued in the main colour; for example, state 2 gives "已开票" in
            // main_color.
            tvStatus.setTextColor(getResources().getColor(testBean.getInvoiceState() == 1 ? R.color.orange_ff8a09 : R.color.main_color));
            if (testBean.getInvoiceState() == 1) {
                tvStatus.setText("开票中");
            } else {
                tvStatus.setText("已开票");
            }
            // The whole row is the tap target. The id is sent as the string extra "id", so
            // InvoiceDetailActivity has to read it as a String.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(App.context, InvoiceDetailActivity.class);
                    intent.putExtra("id", testBean.getId() + "");
                    startActivity(intent);
                }
            });
        }
    }
}
