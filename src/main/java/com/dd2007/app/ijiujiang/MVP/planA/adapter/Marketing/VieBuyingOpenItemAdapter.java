/*
 * Binds one product row of the vertical list: image, name, a sold-count line, current price and
 * struck-through original price. The image is fetched by URL with Glide.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

public class VieBuyingOpenItemAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {

    public VieBuyingOpenItemAdapter() {
        super(R.layout.list_item_vie_buying_recycler_open_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {

        ImageView Img = helper.getView(R.id.VieBuying_list_item_img_open);
        // For example, a buyNum of 12 shows 已抢12件.
        helper.setText(R.id.tv_buyNum, "已抢" + item.getBuyNum() + "件");
        helper.setText(R.id.VieBuying_list_item_name_open, item.getItemName());
        helper.setText(R.id.VieBuying_list_item_price_open, "￥" + item.getPrice());
        helper.setText(R.id.VieBuying_list_item_price_original_open, "￥" + item.getOriPrice());
        TextView price_original = helper.getView(R.id.VieBuying_list_item_price_original_open);
        price_original.getPaint().setFlags(price_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        String imageUrl = item.getImagePath();
        // This uses the adapter's mContext, so Glide scopes the request to the hosting screen
        // rather than the whole application.
        Glide.with(mContext).load(imageUrl).into(Img);


    }
}
