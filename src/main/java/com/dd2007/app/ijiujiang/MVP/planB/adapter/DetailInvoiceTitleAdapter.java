/*
 * Binds the product lines of an invoice into four text cells: name, a unit or time cell, a
 * tax-included price and a quantity. Rows whose source is "cos" show the quantity and the unit.
 * Every other source hides the quantity and puts the transaction time in the unit cell.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;

/**
 * @Description 页面描述:产品的适配器
 */

public class DetailInvoiceTitleAdapter extends BaseQuickAdapter<CanInvoiceBean.DataDTO.ProductDetailsDTO, BaseViewHolder> {

    /**
     * Stored at construction; binding reads nothing from it.
     */
    Activity activity;


    public DetailInvoiceTitleAdapter(Activity activity) {
        super(R.layout.adapter_title_detail_invoice_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanInvoiceBean.DataDTO.ProductDetailsDTO item) {
        TextView goodsNameDetail = helper.getView(R.id.tv_goods_name_detail);
        TextView weightDetail = helper.getView(R.id.tv_weight_detail);
        TextView priceDetail = helper.getView(R.id.tv_price_detail);
        TextView numDetail = helper.getView(R.id.tv_num_detail);
        // Equality is tested on the literal, so a null source falls to the non-"cos" branch
        // instead of throwing.
        if ("cos".equals(item.source)) {
            numDetail.setVisibility(View.VISIBLE);
            goodsNameDetail.setText(item.goodsName);
            // An empty amount prints "￥0.0" rather than a blank or "￥null".
            if (ObjectUtils.isNotEmpty(item.taxIncludedAmount)) {
                priceDetail.setText("￥" + item.taxIncludedAmount);
            } else {
                priceDetail.setText("￥0.0");
            }
            if (ObjectUtils.isNotEmpty(item.num)) {
                // A quantity of 3 shows as "x3"; a missing one shows "x0".
                numDetail.setText("x" + item.num);
            } else {
                numDetail.setText("x0");
            }
            weightDetail.setText(item.unit);
        } else {
            // The count is hidden for non-"cos" rows and shown again when a "cos" row is bound.
            numDetail.setVisibility(View.GONE);
            goodsNameDetail.setText(item.goodsName);
            if (ObjectUtils.isNotEmpty(item.taxIncludedAmount)) {
                priceDetail.setText("￥" + item.taxIncludedAmount);
            } else {
                priceDetail.setText("￥0.0");
            }
            weightDetail.setText(item.transactionHour);
        }
    }
}
