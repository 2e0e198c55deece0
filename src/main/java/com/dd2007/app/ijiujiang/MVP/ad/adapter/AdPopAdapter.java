/*
 * Shows a grid of material images with marks driven by select: -1 hides the mark, 1 shows
 * gg_choose1 and any other value shows gg_choose. Tapping a selectable item reports its position
 * to the ClickListener. Tapping a -1 item instead opens ShowPictureActivity with the image's file
 * path.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture.ShowPictureActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlListBean;

import java.util.List;

public class AdPopAdapter extends BaseQuickAdapter<WlListBean.Data, BaseViewHolder> {

    private Activity act;


    /**
     * Data may be null and is handed to the base adapter unchanged.
     */
    public AdPopAdapter(@Nullable List<WlListBean.Data> data, Activity act) {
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

        // Items that cannot be chosen open a full-size preview instead
        im.setOnClickListener(v -> {
            if (item.getSelect() == -1) {
                Intent intent = new Intent(act, ShowPictureActivity.class);
                // The image path is sent under the "path" extra, so the receiving screen must read
                // that key.
                intent.putExtra("path", item.getFilePath());
                act.startActivity(intent);
                return;
            } else {
                // Click must be set before a selectable image is tapped; the position is the
                // holder's layout position when the tap happens.
                Click.choose(helper.getLayoutPosition());
            }

        });
    }

    public interface ClickListener {
        void choose(int position);
    }
}
