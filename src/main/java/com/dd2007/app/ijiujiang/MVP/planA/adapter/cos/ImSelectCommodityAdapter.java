/*
 * Lists goods offered for selection in chat: each row shows the item text, a price prefixed with
 * "¥" and an image loaded through Glide. The image request options come from AppTools.getOptions,
 * and the row layout is the one ListCouponShopAdapter uses.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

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
        // Price is concatenated as returned, so a price of 9.9 shows as "¥9.9".
        helper.setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ImageView iv_imagePath = helper.getView(R.id.iv_imagePath);
        Glide.with(context).load(item.getImagePath()).apply(AppTools.getOptions()).into(iv_imagePath);

    }
}
