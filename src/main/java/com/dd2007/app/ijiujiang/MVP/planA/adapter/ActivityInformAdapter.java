/*
 * Binds each notice item into one list row. The activity name and details go into two text views,
 * and Glide loads the image at the item's OSS URL into the row's image view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ActivityInformBean;

/**
 * 小区公告Adapter
 */
public class ActivityInformAdapter extends BaseQuickAdapter<ActivityInformBean.DataBean,BaseViewHolder> {
    public ActivityInformAdapter() {
        super(R.layout.item_activity_lnform);
    }

    @Override
    protected void convert(BaseViewHolder helper,ActivityInformBean.DataBean item) {
        helper.setText(R.id.tv_activityName,item.getActivityName())
                .setText(R.id.tv_details,item.getDetails())
                ;

        ImageView img_sysOssUrl = helper.getView(R.id.img_sysOssUrl);
        // Glide.with(view) ties the load to that view, so when a row is recycled its earlier
        // request is replaced by this one.
        Glide.with(img_sysOssUrl).load(item.getSysOssUrl()).into(img_sysOssUrl);

    }
}
