/*
 * Binds one product cell of the three-across grid. It shows the price and the struck-through
 * original price, each prefixed with a yen sign, and loads the product image by URL with Glide.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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
 * 描述：横向一排3个
 */
public class VieBuyingOpenHorizontalItemAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {

    public VieBuyingOpenHorizontalItemAdapter() {
        super(R.layout.list_item_vie_buying_recycler_open_horizontal_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {

        // Both prices are appended as the bean returns them, with no rounding or formatting done
        // here.
        helper.setText(R.id.VieBuying_list_item_open_horizontal_price, "￥" + item.getPrice());
        helper.setText(R.id.VieBuying_list_item_open_horizontal_price_original, "￥" + item.getOriPrice());
        ImageView Img = helper.getView(R.id.VieBuying_list_item_open_horizontal_img);

        TextView price_original = helper.getView(R.id.VieBuying_list_item_open_horizontal_price_original);
        // Adds the strike-through flag and keeps the paint's other flags.
        price_original.getPaint().setFlags(price_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String imageUrl = item.getImagePath();
        // The request is bound to the application context, so Glide does not tie it to the
        // lifecycle of the screen showing the grid.
        Glide.with(BaseApplication.getContext()).load(imageUrl).into(Img);

    }
}
