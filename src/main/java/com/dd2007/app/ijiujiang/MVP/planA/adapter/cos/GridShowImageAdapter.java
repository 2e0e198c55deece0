/*
 * Loads each image URL into a cell of the standard image grid with Glide; a failed load paints the
 * divider-line colour and no placeholder is set while loading.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

public class GridShowImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public GridShowImageAdapter() {
        super(R.layout.griditem_show_image,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_show_img = helper.getView(R.id.iv_show_img);

        RequestOptions options = new RequestOptions();
        options.error(R.color.dividerLine_color);
        Glide.with(mContext).load(item).apply(options).into(iv_show_img);
    }
}
