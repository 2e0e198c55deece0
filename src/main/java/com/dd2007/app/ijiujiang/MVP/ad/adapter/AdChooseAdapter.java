/*
 * Shows image items and lets a tap on an image toggle its selection mark. The mark starts visible
 * only when the item is selected.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.bean.AdItemBean;
import com.dd2007.app.ijiujiang.R;

public class AdChooseAdapter extends BaseQuickAdapter<AdItemBean, BaseViewHolder> {

    private Activity act;

    /**
     * Passes a layout id of 0 and no data; the constructor is protected, so only subclasses or
     * this package can create the adapter.
     */
    protected AdChooseAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdItemBean item) {

        ImageView im = (ImageView) helper.getView(R.id.item_im);

        ImageView choose_im = (ImageView) helper.getView(R.id.select);


        choose_im.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_apply_car_card_photo);
        // Glide is bound to the row's image view, so it follows that view's context.
        Glide.with(im)
                .load(item.getPath())
                .apply(options)
                .into(im);
        // The tap only flips the mark's visibility and leaves item.isSelect() unchanged, so
        // rebinding the row resets the mark from the item.
        im.setOnClickListener(v -> {
            if (choose_im.getVisibility() == View.GONE) {
                choose_im.setVisibility(View.VISIBLE);

            } else {
                choose_im.setVisibility(View.GONE);
            }


        });

    }

}
