/*
 * Binds a product row with price, name, stock and sales. It adds a spec line that joins every
 * SKU's spec value with "+" and loads the image with Glide. The delete icon is registered as a
 * child click for the host.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;

import java.util.List;

public class MarketHomeRecommendItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {
    public MarketHomeRecommendItemAdapter() {
        super(R.layout.listitem_market_homerecommend_item_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean item) {
        int adapterPosition = helper.getAdapterPosition();
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_oldPrice, "价格：¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_itemStock, "库存：" + item.getItemStock())
                .setText(R.id.tv_itemSales, "销量:" + item.getSales());


        String spec = "规格:";
        // The SKU list is read without a null check, so this adapter expects a non-null list.
        List<MarketItemBean.SkuListBean> skuList = item.getSkuList();
        // A "+" is added only when another element follows. Specs "S" and "M" give "规格:S+M", and
        // an empty list leaves just "规格:".
        for (int i = 0; i < skuList.size(); i++) {
            spec += skuList.get(i).getSpecValue();
            if (skuList.size() > (i+1)) {
                spec += "+";
            }
        }
        helper.setText(R.id.tv_itemSpecification, spec);


        ImageView ivImage = helper.getView(R.id.iv_image);
        Glide.with(context)
                .load(item.getImagePath())
                .into(ivImage);
        // The delete icon's clicks go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_del);
    }
}
