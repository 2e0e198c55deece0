/*
 * Binds one offer row: name, current price, the original price drawn with a strike-through, and an
 * image loaded through the application context.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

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

public class NewExclusiveAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {


    public NewExclusiveAdapter() {
        super(R.layout.list_item_new_exclusive_recycler);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {
        // A price of 9.9 renders as "￥9.9", with the full-width yuan sign used throughout this
        // adapter.
        helper.setText(R.id.newexclusive_list_item_name, item.getItemName())
                .setText(R.id.newexclusive_list_item_price, "￥" + item.getPrice());
        TextView priceText = helper.getView(R.id.newexclusive_list_item_price_original);
        priceText.setText("￥" + item.getOriPrice());
        //显示删除线
        priceText.getPaint().setFlags(priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView saleImg = helper.getView(R.id.newexclusive_list_item_img);
        String urlString = item.getImagePath();

        // The application context ties the Glide request to the application rather than to the
        // hosting screen.
        Glide.with(BaseApplication.getContext()).load(urlString).into(saleImg);
    }
}
