/*
 * Shows the details of one invoice, looked up with queryIinvoiceDetails using the "id" intent
 * extra. The view fields are bound in initUiAndListener and filled in initData's response
 * callback. The invoice URL from that response is kept for the show-title button, which opens
 * LookInvoiceActivity with it.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoiceDetailsBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;

public class InvoiceDetailActivity extends BaseActivity {
    /**
     * Read from the "id" extra and sent under the request key "Id" with a capital I.
     */
    private String invoiceId;
    TextView tvType;
    TextView tvMoney;
    TextView tvTitle;
    TextView tvTaxNumber;
    TextView tvEmail;
    TextView tvStatus;
    /**
     * Null until the detail response arrives, so a show-title tap before then passes a null "url"
     * extra.
     */
    private String url;

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_detail_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("发票详情");
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        invoiceId = getIntent().getStringExtra("id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("Id",invoiceId);
        addSubscription(App.getmApi().queryIinvoiceDetails(new HttpSubscriber<QueryInvoiceDetailsBean>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(QueryInvoiceDetailsBean o) {
                tvType.setText(o.getInvoiceHeadType());
                // Appending "" turns the amount into a String before it is shown.
                tvMoney.setText(o.getInvoiceAmount()+"");
                tvTitle.setText(o.getUnitName());
                tvTaxNumber.setText(o.getDutyParagraph());
                tvEmail.setText(o.getEmailAddress());
                tvStatus.setText(o.getInvoiceState());
                url = o.getInvoiceUrl();
            }
        },map));
    }


    public void onViewClicked(View view) {
        // Both bound click views share this method, and the branch is chosen by the clicked view's
        // id.
        if (view.getId() == R.id.tv_show_title) {
            Intent intent = new Intent(App.context, LookInvoiceActivity.class);
            intent.putExtra("url",url);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_send_email) {
            // 发送邮件：无操作
        }
    }
}
