/*
 * Shows a list of image URLs. The no-argument constructor uses item_image and loads plain images,
 * while the constructor taking a type uses item_image2 and draws the images with rounded corners.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;

/**
 * 展示图片的adapter
 */

public class AloneImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Empty by default so convert takes the plain branch, and any non-empty value from the second
     * constructor selects rounded corners. It must not be null, because convert calls isEmpty on
     * it.
     */
    private String type="";

    public AloneImgAdapter() {
        super(R.layout.item_image);

    }
    public AloneImgAdapter(String type) {
        super(R.layout.item_image2);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (type.isEmpty()){
            ImageView view = helper.getView(R.id.img_image);
            Glide.with(BaseApplication.getContext()).load(item).into(view);
        }else {
            ImageView view = helper.getView(R.id.img_image);
            // RoundedCorners(50) rounds every corner of the decoded bitmap with a 50-pixel radius
            // before it is shown.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(50));
            Glide.with(mContext).load(item).apply(options).into(view);
        }
    }


}
