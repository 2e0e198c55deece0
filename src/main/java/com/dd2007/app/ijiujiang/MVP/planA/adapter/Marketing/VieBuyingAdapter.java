/*
 * Binds one flash-sale row: name, follower count, price, original price, image and a remind button
 * whose label follows the remind flag. Taps on that button reach the adapter's child-click
 * listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

public class VieBuyingAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {

    public VieBuyingAdapter() {
        super(R.layout.list_item_vie_buying_recycler);
    }
    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {
        // A follower count of 20 renders as "20人已关注".
        helper.setText(R.id.VieBuying_list_item_name, item.getItemName())
                .setText(R.id.VieBuying_list_item_Concern, item.getFollowNum() + "人已关注")
                .setText(R.id.VieBuying_list_item_price,"￥" + item.getPrice())
                .setText(R.id.VieBuying_list_item_price_original,"￥" + item.getOriPrice());
        TextView remind = helper.getView(R.id.VieBuying_list_item_Remind);
        ImageView imgSrc = helper.getView(R.id.VieBuying_list_item_img);
        int remindStatus = item.getIsRemind();
        // 0 gives "提醒我" and 1 gives "取消提醒". Any other value leaves the label unchanged, so a
        // recycled row keeps the previous item's text.
        if (remindStatus == 0){
            remind.setText("提醒我");
        }else if(remindStatus == 1){
            remind.setText("取消提醒");
        }
        String urlString = item.getImagePath();
        // Glide loads through the application context, so the request is tied to the application
        // rather than to the hosting screen.
        Glide.with(BaseApplication.getContext()).load(urlString).into(imgSrc);
        // The host receives remind taps with the position and can toggle the item's isRemind
        // before refreshing the row.
        helper.addOnClickListener(R.id.VieBuying_list_item_Remind);
    }
}
