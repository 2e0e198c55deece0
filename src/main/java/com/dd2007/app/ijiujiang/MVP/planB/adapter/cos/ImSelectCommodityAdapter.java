/*
 * Binds selectable commodity entries into the coupon-shop row layout, showing the item text, a
 * price prefixed with the yuan sign and the product image.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImItemsResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class ImSelectCommodityAdapter extends BaseQuickAdapter<ImItemsResponse.DataBean, BaseViewHolder> {

    public ImSelectCommodityAdapter() {
        super(R.layout.listitem_coupon_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImItemsResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        // The price is concatenated unformatted after the ¥ sign, so its digits come straight from
        // getPrice; for example a price of 12.5 shows as ¥12.5.
        helper.setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_price, "¥" + item.getPrice());

        //商品图片
        ImageView iv_imagePath = helper.getView(R.id.iv_imagePath);
        // Glide is scoped to the item view's context, and the request options come from the shared
        // AppTools helper rather than being built per row.
        Glide.with(context).load(item.getImagePath()).apply(AppTools.getOptions()).into(iv_imagePath);

    }
}
