/*
 * Binds the detail lines of an opened invoice in the same four-cell layout that
 * DetailInvoiceTitleAdapter uses, with the same split on the "cos" source. For "cos" rows the
 * middle cell shows the specification type and the quantity cell is visible. For any other source
 * the quantity is hidden and the middle cell shows the transaction time.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpen;

public class DetailInvoiceTitleAdapterNew extends BaseQuickAdapter<InvoiceOpen.DataDTO.InvoiceDetailVoListDTO, BaseViewHolder> {

    /**
     * Kept from the constructor; convert does not use it.
     */
    Activity activity;


    public DetailInvoiceTitleAdapterNew(Activity activity) {
        super(R.layout.adapter_title_detail_invoice_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOpen.DataDTO.InvoiceDetailVoListDTO item) {
        TextView goodsNameDetail = helper.getView(R.id.tv_goods_name_detail);
        TextView weightDetail = helper.getView(R.id.tv_weight_detail);
        TextView priceDetail = helper.getView(R.id.tv_price_detail);
        TextView numDetail = helper.getView(R.id.tv_num_detail);
        // A null source compares false here and takes the non-"cos" path.
        if ("cos".equals(item.source)) {
            numDetail.setVisibility(View.VISIBLE);
            goodsNameDetail.setText(item.goodsName);
            if (ObjectUtils.isNotEmpty(item.taxIncludedAmount)) {//含税金额
                priceDetail.setText("￥" + item.taxIncludedAmount);
            } else {
                priceDetail.setText("￥0.0");
            }
            if (ObjectUtils.isNotEmpty(item.num)) {
                // Quantity 2 reads "x2"; an empty quantity reads "x0".
                numDetail.setText("x" + item.num);
            } else {
                numDetail.setText("x0");
            }
            weightDetail.setText(item.specType);
        } else {
            // Hidden here; the "cos" branch shows it again for recycled holders.
            numDetail.setVisibility(View.GONE);
            goodsNameDetail.setText(item.goodsName);
            // Missing amounts fall back to "￥0.0", as in the "cos" branch.
            if (ObjectUtils.isNotEmpty(item.taxIncludedAmount)) {
                priceDetail.setText("￥" + item.taxIncludedAmount);
            } else {
                priceDetail.setText("￥0.0");
            }
            weightDetail.setText(item.transactionHour);
        }
    }
}
