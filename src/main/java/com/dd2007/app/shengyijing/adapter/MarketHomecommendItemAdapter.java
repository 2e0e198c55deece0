/*
 * Binds a product row in the qualify-item layout with name, price, sales, stock, a joined spec
 * line and a Glide image. The visitor, sales and order-amount views are hidden on every bind, and
 * only the approved state shows visitors and sales again. The audit state is a string from "1" to
 * "3". It picks the status icon and text and shows the delete icon only when the item is approved.
 * The SKU edit icon is always hidden.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;

import java.util.List;

public class MarketHomecommendItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {

    public MarketHomecommendItemAdapter() {
        super(R.layout.listitem_market_newqualify_item_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_oldPrice, "¥" + item.getPrice())
                .setText(R.id.tv_sales, "销量：" + item.getSales())
                .setText(R.id.tv_itemStock, "库存:" + item.getItemStock());

        // Spec values are joined with "+" between elements, so "S" and "M" give "规格:S+M". A null
        // SKU list is not handled here.
        String spec = "规格:";
        List<MarketItemBean.SkuListBean> skuList = item.getSkuList();
        for (int i = 0; i < skuList.size(); i++) {
            spec += skuList.get(i).getSpecValue();
            if (skuList.size() > (i+1)) {
                spec += "+";
            }
        }
        helper.setText(R.id.tv_itemSpecification, spec);

        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(App.context)
                .load(item.getImagePath())
                .into(ivImage);

        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvSales = helper.getView(R.id.tv_numberOfVisitors);
        TextView tvSales2 = helper.getView(R.id.tv_sales);
        TextView tvMoney = helper.getView(R.id.tv_money);
        // Hiding these on every bind keeps a recycled row from showing stats left over from an
        // approved item. tvMoney is not shown again anywhere in this adapter.
        tvSales.setVisibility(View.GONE);
        tvSales2.setVisibility(View.GONE);
        tvMoney.setVisibility(View.GONE);

        //审核状态（1.审核中，2.审核通过，3.审核拒绝)
        if ("1".equals(item.getAuditState())) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_auditing));
            tvState.setText("审核中");
            // Delete is hidden while an item is under review or rejected, and visible only when
            // approved.
            helper.getView(R.id.iv_del).setVisibility(View.GONE);


        } else if ("2".equals(item.getAuditState())) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit_true));
            tvState.setText("审核通过");
            tvSales.setVisibility(View.VISIBLE);
            tvSales2.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);



        } else if ("3".equals(item.getAuditState())) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit_false));
            tvState.setText("审核拒绝");
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
        }


        ImageView ivEditSku = helper.getView(R.id.iv_editsku);
        ivEditSku.setVisibility(View.GONE);
        // The delete click is registered on every bind, but it can fire only while the icon is
        // visible.
        helper.addOnClickListener(R.id.iv_del);

    }
}
