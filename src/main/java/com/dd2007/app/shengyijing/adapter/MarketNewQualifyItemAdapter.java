/*
 * Binds a product row with original price, activity price, visitors, sales, order amount and
 * stock, using the same layout as the qualify-item adapter. The audit state here is an int, and
 * only the approved state shows all three stat views again after they are hidden. The spec line is
 * built only when the SKU list is non-null. The SKU edit icon is shown and clickable only when
 * there is more than one SKU.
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

public class MarketNewQualifyItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {

    public MarketNewQualifyItemAdapter() {
        super(R.layout.listitem_market_newqualify_item_syj, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_itemName, item.getItemSpuName())
                .setText(R.id.tv_oldPrice, "原价：¥" + item.getPrice())
                .setText(R.id.tv_price, "现价：¥" + item.getActivityPrice())
                .setText(R.id.tv_numberOfVisitors, "访客数：" + item.getNumberOfVisitors())
                .setText(R.id.tv_sales, "销量：" + item.getSales())
                .setText(R.id.tv_money, "订单金额：" + item.getMoney())
                .setText(R.id.tv_itemStock, "库存:" + item.getItemStock());

        String spec = "规格:";
        List<MarketItemBean.SkuListBean> skuList = item.getSkuList();
        // With a null list, tv_itemSpecification is not set and keeps the recycled row's previous
        // text. Specs "S" and "M" give "规格:S+M".
        if (skuList != null) {
            for (int i = 0; i < skuList.size(); i++) {
                spec += skuList.get(i).getSpecValue();
                if (skuList.size() > (i + 1)) {
                    spec += "+";
                }
            }
            helper.setText(R.id.tv_itemSpecification, spec);
        }

        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(App.context)
                .load(item.getImagePath())
                .into(ivImage);

        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvSales = helper.getView(R.id.tv_numberOfVisitors);
        TextView tvSales2 = helper.getView(R.id.tv_sales);
        TextView tvMoney = helper.getView(R.id.tv_money);
        // These are reset on every bind so that only an approved item shows visitors, sales and
        // order amount.
        tvSales.setVisibility(View.GONE);
        tvSales2.setVisibility(View.GONE);
        tvMoney.setVisibility(View.GONE);
        // States 1, 2 and 3 map to under review, approved and rejected. Any other value leaves the
        // previous bind's icon and text.
        if (item.getShState() == 1) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_auditing));
            tvState.setText("审核中");
        } else if (item.getShState() == 2) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit_true));
            tvState.setText("审核通过");
            tvSales.setVisibility(View.VISIBLE);
            tvSales2.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
        } else if (item.getShState() == 3) {
            ivState.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_audit_false));
            tvState.setText("审核拒绝");
        }

        ImageView ivEditSku = helper.getView(R.id.iv_editsku);
        // With two SKUs the icon is shown and its click is registered. With one SKU or a null list
        // it is hidden.
        if (item.getSkuList() != null) {
            if (item.getSkuList().size() > 1) {
                ivEditSku.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_editsku);
            } else {
                ivEditSku.setVisibility(View.GONE);
            }
        } else {
            ivEditSku.setVisibility(View.GONE);
        }
        // Delete is registered for every row, whatever the audit state.
        helper.addOnClickListener(R.id.iv_del);

    }
}
