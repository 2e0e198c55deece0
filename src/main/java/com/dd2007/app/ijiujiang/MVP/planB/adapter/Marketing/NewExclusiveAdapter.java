/*
 * Binds new-customer exclusive product rows: name, current price, struck-through original price
 * and image. Example: a price of 9.9 and an original price of 29 show "￥9.9" and a crossed-out
 * "￥29".
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

/**
 * 新人专享
 */

public class NewExclusiveAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {
    public NewExclusiveAdapter() {
        super(R.layout.list_item_new_exclusive_recycler);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {
        helper.setText(R.id.newexclusive_list_item_name,item.getItemName())
                .setText(R.id.newexclusive_list_item_price,"￥"+item.getPrice());
        TextView newexclusive_list_item_price_original = helper.getView(R.id.newexclusive_list_item_price_original);
        newexclusive_list_item_price_original.setText("￥"+item.getOriPrice());
        // OR-ing the flag keeps the paint's other flags. The flag stays on the recycled view's
        // paint, so every row of this layout shows the original price struck through.
        newexclusive_list_item_price_original.getPaint().setFlags(newexclusive_list_item_price_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        ImageView img = helper.getView(R.id.newexclusive_list_item_img);

        String url = item.getImagePath();
        // Loaded with the application context, so the request is not bound to the hosting screen's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(url).into(img);

    }
}
