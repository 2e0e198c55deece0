package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ActivityInformGoodsBean;

public class ActivityInformGoodsAdapter extends BaseQuickAdapter<ActivityInformGoodsBean.DataBean, BaseViewHolder> {

    public ActivityInformGoodsAdapter() {
        super(R.layout.listitem_activity_inform_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityInformGoodsBean.DataBean item) {
        // tv_price shows the market price, which is the activity's current price, and tv_price2
        // shows the original price, and only tv_price2 is struck through.
        helper.setText(R.id.tv_name, item.getItemSpuName())
                .setText(R.id.tv_price, "￥"+item.getMarketPrice())
                .setText(R.id.tv_price2, "￥"+item.getPrice());

        TextView textView = helper.getView(R.id.tv_price2);
        // Strike-through is added to the existing paint flags of the original price.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView imageView = helper.getView(R.id.img_goods);
        Glide.with(imageView).load(item.getImagePath()).into(imageView);
    }
}
