/*
 * Binds one activity SPU row. It loads the image through Glide with rounded corners and fills in
 * name, price, stock, sales, status name and time. It then shows the per-person purchase limit and
 * registers the analysis and delete buttons as child clicks, which the host handles.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ActivitySpuBean;

public class MarketGroupBookingRecordNewAdapter extends BaseQuickAdapter<ActivitySpuBean, BaseViewHolder> {
    public MarketGroupBookingRecordNewAdapter() {
        super(R.layout.listitem_market_groupbooking_record_new_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivitySpuBean item) {

        ImageView ivImage = helper.getView(R.id.iv_imagePath);
        // RoundedCorners takes a corner radius in pixels, 30 here.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(mContext)
                .load(item.getImagePath())
                .apply(options)
                .into(ivImage);

        helper.setText(R.id.tv_skuName, item.getItemSpuName())
                .setText(R.id.tv_activityPrice, "￥" + item.getActivityPrice())
                .setText(R.id.tv_itemStock, "库存：" + item.getItemStock())
                .setText(R.id.tv_sales, "销量：" + item.getSales())
                .setText(R.id.tv_item_status, item.getStateName())//报名状态
                .setText(R.id.tv_title_time, item.getTime());

        // A limit of 0 means no limit. A limit of 3 is shown as "每人限购3件".
        if (item.getLimitPerPerson() == 0) {
            helper.setText(R.id.tv_limitPerPerson, "不限购");
        } else {
            helper.setText(R.id.tv_limitPerPerson, "每人限购" + item.getLimitPerPerson() + "件");
        }

        // These ids are sent to the adapter's item-child click listener instead of the whole-row
        // click.
        helper.addOnClickListener(R.id.btn_analyse)
                .addOnClickListener(R.id.btn_delete);

    }
}
