/*
 * Lists payments that can be invoiced, with project, amount, paid time and goods text, and
 * forwards user actions to an InvoiceClickListener. When type is "0", only the first checkbox is
 * shown and bound to the item's isCheck flag. Toggling it writes the new state back into the item
 * and calls allCheck, so the data list itself holds the selection. setListListener must be called
 * before any row is tapped or toggled, because both handlers call the listener directly.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;

import java.util.List;

public class MyInvoiceListAdapter extends BaseQuickAdapter<CanInvoiceBean.DataDTO, BaseViewHolder> {

    Activity activity;
    /**
     * Compared as the string "0"; any other value, including null, hides all three checkboxes with
     * GONE.
     */
    String type;  //0-可开发票
    InvoiceClickListener listListener;
    public MyInvoiceListAdapter(Activity activity, String type) {
        super(R.layout.adapter_open_invoice_item);
        this.activity=activity;
        this.type=type;
    }

    public void setListListener(InvoiceClickListener listListener) {
        this.listListener = listListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanInvoiceBean.DataDTO item) {
        CheckBox checkbox1= helper.getView(R.id.checkbox_invoice1);
        CheckBox checkbox2= helper.getView(R.id.checkbox_invoice2);
        CheckBox checkbox3= helper.getView(R.id.checkbox_invoice3);
        if("0".equals(type)){
            checkbox1.setVisibility(View.VISIBLE);
            checkbox2.setVisibility(View.INVISIBLE);
            checkbox3.setVisibility(View.INVISIBLE);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not fire the previous item's handler and flip that item's isCheck.
            checkbox1.setOnCheckedChangeListener(null);
            checkbox1.setChecked(item.isCheck);
        }else {
            checkbox1.setVisibility(View.GONE);
            checkbox2.setVisibility(View.GONE);
            checkbox3.setVisibility(View.GONE);
        }
        TextView tv_projectName= helper.getView(R.id.tv_projectName);//项目名称
        TextView tv_taxIncludedAmount= helper.getView(R.id.tv_taxIncludedAmount);//金额
        TextView tv_goods_text_invoice= helper.getView(R.id.tv_goods_text_invoice);//商品名称（是否多个）
        TextView tv_transactionHour= helper.getView(R.id.tv_transactionHour);//交易时间
        TextView tv_look_invoice_detail= helper.getView(R.id.tv_look_invoice_detail);//查看消费明细
        tv_projectName.setText(item.projectName);
        tv_transactionHour.setText("支付时间："+item.transactionHour);
        List<CanInvoiceBean.DataDTO.ProductDetailsDTO> products=item.productDetails;
        // No products gives empty text, exactly one shows that product's goodsName, and two or
        // more point to the detail list; for example, 3 products show the see-details text.
        if(products!=null&&products.size()>0){
            if(item.productDetails.size()>1){
                tv_goods_text_invoice.setText("发票内容：详见消费明细");
            }else {
                tv_goods_text_invoice.setText("发票内容："+item.productDetails.get(0).goodsName);
            }
        }else {
            tv_goods_text_invoice.setText("");
        }
        tv_taxIncludedAmount.setText("￥"+item.taxIncludedAmount);
        //查看消费明细
        tv_look_invoice_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listListener.detailClick(item);
            }
        });
        // Attached after setChecked, so only later toggles reach it; outside type "0" it is still
        // set, but the checkbox is hidden.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                item.isCheck=isCheck;
                listListener.allCheck(item);
            }
        });


    }
    /**
     * Callbacks from rows: allCheck after an item's check flag changes, and detailClick when the
     * detail link is tapped.
     */
    public interface  InvoiceClickListener{

        void allCheck(CanInvoiceBean.DataDTO item);
        void detailClick(CanInvoiceBean.DataDTO item);

    }
}
