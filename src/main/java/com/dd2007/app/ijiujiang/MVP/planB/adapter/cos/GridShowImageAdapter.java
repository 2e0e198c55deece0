/*
 * Displays a grid of image URL strings with the plain image item layout; binding matches the 100dp
 * grid and only the layout differs.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class GridShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GridShowImageAdapter() {
        super(R.layout.griditem_show_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_show_img = helper.getView(R.id.iv_show_img);
        // A failed load falls back to the divider-line colour; no placeholder is set while the
        // image loads.
        RequestOptions options = new RequestOptions();
        options.error(R.color.dividerLine_color);
        Glide.with(mContext).load(item).apply(options).into(iv_show_img);
    }
}
