/*
 * Binds one row of a vertically listed expanded flash-sale section: bought count, name, prices and
 * picture.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

/**
 * describe: 展开后界面的列表显示
 */



public class VieBuyingOpenItemAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {

    public VieBuyingOpenItemAdapter() {
        super(R.layout.list_item_vie_buying_recycler_open_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.VieBuying_list_item_img_open);
        // The bought count is wrapped in text, e.g. a buyNum of 5 shows "已抢5件", and both prices
        // get a ￥ prefix.
        helper.setText(R.id.tv_buyNum, "已抢" + item.getBuyNum() + "件")
                .setText(R.id.VieBuying_list_item_name_open, item.getItemName())
                .setText(R.id.VieBuying_list_item_price_open, "￥" + item.getPrice())
                .setText(R.id.VieBuying_list_item_price_original_open, "￥" + item.getOriPrice());
        // The strike flag is only ever added here, so reused rows keep it.
        TextView originalPrice = helper.getView(R.id.VieBuying_list_item_price_original_open);
        // Adding the strike-through flag marks the original price as crossed out.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String imagePath = item.getImagePath();
        // Unlike the grid tile, this loads with the adapter's mContext, so the request follows
        // that context's lifecycle.
        Glide.with(mContext).load(imagePath).into(imageView);

    }

}
