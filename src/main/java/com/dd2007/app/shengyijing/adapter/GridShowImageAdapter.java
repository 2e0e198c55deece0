/*
 * Shows a grid of images for a preview, where each item is an image path or URL loaded by Glide.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

/**
 * des:手机预览图片adapter
 */
public class GridShowImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public GridShowImageAdapter() {
        super(R.layout.griditem_show_image_syj,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView ivShowImg = helper.getView(R.id.iv_show_img);

        // New options on each bind; on a failed load the cell shows the divider colour instead of
        // an image.
        RequestOptions options = new RequestOptions();
        options.error(R.color.dividerLine_color);
        // mContext is the context held by BaseQuickAdapter.
        Glide.with(mContext)
                .load(item)
                .apply(options)
                .into(ivShowImg);
    }
}
