package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart;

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
        // tv_price gets the market price (the activity's current price) and tv_price2 gets the
        // original price, each prefixed with ￥.
        helper.setText(R.id.tv_name,item.getItemSpuName())
                .setText(R.id.tv_price,"￥"+item.getMarketPrice())
                .setText(R.id.tv_price2,"￥"+item.getPrice())
        ;
        //添加删除线
        TextView tvPrice = helper.getView(R.id.tv_price2);
        // Strike-through is added to the existing paint flags of the original price.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView imgGoods = helper.getView(R.id.img_goods);
        // Glide is bound to the image view, so the request follows that view's lifecycle.
        Glide.with(imgGoods)//上下文
                .load(item.getImagePath())//图片地址
                .into(imgGoods);//衬在哪个imgvew中

    }
}
