/*
 * Loads one image URL per list cell with Glide, either plain or with rounded corners, depending on
 * which constructor built the adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;

/**
 * 单一图片
 */
public class AloneImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Empty means the plain style, and the one-argument constructor replaces it. Because convert
     * picks the branch on isEmpty alone, new AloneImgAdapter("") inflates item_image2 but still
     * loads without rounding.
     */
    private String type = "";

    public AloneImgAdapter() {
        super(R.layout.item_image);
    }

    public AloneImgAdapter(String type) {
        super(R.layout.item_image2);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (type.isEmpty()) {
            ImageView img_image = helper.getView(R.id.img_image);
            Glide.with(BaseApplication.getContext()).load(item).into(img_image);
        } else {
            ImageView img_image = helper.getView(R.id.img_image);
            // RoundedCorners takes its radius in pixels, so corners are rounded by 50 px whatever
            // the screen density.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(50));
            Glide.with(mContext).load(item).apply(requestOptions).into(img_image);
        }
    }
}
