/*
 * Binds group-buying product rows: name, group size, group price, single-buyer price and image.
 * Example: a group number of 3 shows "3人团", and the two prices appear after a ￥ sign, the single
 * price prefixed with "单人价".
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public class GroupBookingAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {
    public GroupBookingAdapter() {
        super(R.layout.list_item_group_booking);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {
        helper.setText(R.id.group_booking_list_item_name,item.getItemName())
        .setText(R.id.group_booking_list_item_activityType,item.getGroupNumber()+"人团")
        .setText(R.id.group_booking_list_item_price,"￥"+item.getPrice())
        .setText(R.id.group_booking_list_item_oriprice,"单人价￥"+item.getSinglePrice());
        ImageView img = helper.getView(R.id.group_booking_list_item_img);
        String url = item.getImagePath();
        // The image is loaded with the application context rather than the row's, so the request
        // is not tied to the hosting screen's lifecycle.
        Glide.with(BaseApplication.getContext()).load(url).into(img);
    }
}
