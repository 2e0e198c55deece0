/*
 * Binds one group-buying offer row: item name, required group size, group price, single-buyer
 * price and an image loaded with Glide.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public class GroupBookingAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {

    public GroupBookingAdapter() {
        // Only the layout is given here, with no initial data list.
        super(R.layout.list_item_group_booking);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {
        // A group number of 3 and a price of 9.9 render as "3人团" and "￥9.9". The single price gets
        // the "单人价￥" prefix.
        helper.setText(R.id.group_booking_list_item_name,item.getItemName())
                .setText(R.id.group_booking_list_item_activityType,item.getGroupNumber()+"人团")
                .setText(R.id.group_booking_list_item_price,"￥"+item.getPrice())
                .setText(R.id.group_booking_list_item_oriprice,"单人价￥"+item.getSinglePrice());
        ImageView groupImg = helper.getView(R.id.group_booking_list_item_img);
        String urlString = item.getImagePath();
        // Using the application context means the load is tied to the application rather than to
        // the hosting screen.
        Glide.with(BaseApplication.getContext()).load(urlString).into(groupImg);
    }
}
