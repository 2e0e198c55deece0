/*
 * Shows the question's images in a grid, one ImageView for each MessageDetail.DataDTOImage,
 * loading each item's link with Glide. The activity creates it and fills it in backMsgDetail when
 * the image list is not empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;

public class CommunityQAReplyAdapter extends BaseQuickAdapter<MessageDetail.DataDTOImage, BaseViewHolder> {
    Activity activity;

    public CommunityQAReplyAdapter(Activity activity) {
        super(R.layout.adapter_item_image_reply);
        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageDetail.DataDTOImage data) {
        // The options are built again on every bind: the image is center-cropped, a placeholder
        // color shows while it loads, and both original and transformed images are cached on disk.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);

        ImageView image_reply;
        image_reply = (ImageView) baseViewHolder.getView(R.id.image_reply);

        // Loads are tied to the activity passed in, so they follow that activity's lifecycle.
        Glide.with(activity)
                .load(data.link)
                .apply(options)
                .into(image_reply);

    }
}
