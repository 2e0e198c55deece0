/*
 * Shows a grid of material images with a selection mark set by each item's select value. Taps on
 * selectable items are reported to the ClickListener. A select of -1 hides the mark and ignores
 * taps; 1 shows the gg_choose1 mark, and any other value shows gg_choose.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlListBean;

import java.util.List;

public class AdPictureAdapter extends BaseQuickAdapter<WlListBean.Data, BaseViewHolder> {

    private Activity act;


    /**
     * Data may be null; the list is handed to the base adapter as given.
     */
    public AdPictureAdapter(@Nullable List<WlListBean.Data> data, Activity act) {
        super(R.layout.griditem1, data);
        this.act = act;
    }

    public ClickListener Click;

    public void setClickListener(ClickListener listener) {
        this.Click = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, WlListBean.Data item) {

        ImageView im = (ImageView) helper.getView(R.id.item_im);
        ImageView choose_im = (ImageView) helper.getView(R.id.select);

        // A select value of -1 marks an item that cannot be chosen
        choose_im.setVisibility(item.getSelect() == -1 ? View.GONE : View.VISIBLE);

        if (item.getSelect() == 1) {
            choose_im.setBackground(ContextCompat.getDrawable(act, R.drawable.gg_choose1));
        } else {
            choose_im.setBackground(ContextCompat.getDrawable(act, R.drawable.gg_choose));
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_apply_car_card_photo);
        Glide.with(act)
                .load(item.getFilePath())
                .apply(options)
                .into(im);

        // select is read from the item at tap time, so a change made to it after binding decides
        // the tap without a rebind.
        im.setOnClickListener(v -> {
            if (item.getSelect() == -1) {
                return;
            } else {
                // Click must be set before a selectable image is tapped; the position is the
                // holder's layout position at tap time.
                Click.choose(helper.getLayoutPosition());
            }

        });
    }

    public interface ClickListener {
        void choose(int position);
    }
}
