/*
 * Binds one product tile in the grid of an expanded flash-sale section, showing the current price,
 * the struck-through original price and the picture.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

/**
 * describe: 展开后界面的列表显示
 */
public class VieBuyingOpenHorizontalItemAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {


    public VieBuyingOpenHorizontalItemAdapter() {
        super(R.layout.list_item_vie_buying_recycler_open_horizontal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {
        // Both prices get a ￥ prefix on the value as returned, e.g. a price of 9.9 shows ￥9.9.
        helper.setText(R.id.VieBuying_list_item_open_horizontal_price,
                "￥" + item.getPrice())
                /* 中划线价格显示 */.setText(R.id.VieBuying_list_item_open_horizontal_price_original, "￥" + item.getOriPrice());

        ImageView imageView = helper.getView(R.id.VieBuying_list_item_open_horizontal_img);
        // Setting the flag with OR on every bind is harmless for reused tiles, since a flag that
        // is already set simply stays set.
        TextView originalPrice = helper.getView(R.id.VieBuying_list_item_open_horizontal_price_original);
        // Adds strike-through to cross out the original price; other paint flags are kept.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String imagePath = item.getImagePath();
        // Loads through the application context, with no placeholder or error image.
        Glide.with(BaseApplication.getContext()).load(imagePath).into(imageView);
    }


}
