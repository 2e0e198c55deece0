/*
 * Binds each activity notice to a row of item_activity_lnform: the name and details go into two
 * text views, and the image URL is loaded into the image view with Glide.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ActivityInformBean;

public class ActivityInformAdapter extends BaseQuickAdapter<ActivityInformBean.DataBean,BaseViewHolder> {


    public ActivityInformAdapter() {
        super(R.layout.item_activity_lnform);
    }
    @Override
    protected void convert(BaseViewHolder helper, ActivityInformBean.DataBean item) {
        helper.setText(R.id.tv_activityName,item.getActivityName())
                .setText(R.id.tv_details,item.getDetails());
        ImageView imageView = helper.getView(R.id.img_sysOssUrl);
        // Glide is scoped to the image view, and into() replaces any earlier request on that view,
        // so a recycled row won't show the previous item's image.
        Glide.with(imageView).load(item.getSysOssUrl()).into(imageView);
    }
}
