/*
 * Binds a grid of video materials. Every cell shows a play overlay, a Glide thumbnail loaded from
 * the file path, and a check icon whose state comes from the item's select value. A select value
 * of -1 means view-only: the icon is hidden and tapping the thumbnail plays the video in
 * PictureVideoPlayActivity. Any other value turns the thumbnail tap into a selection, reported to
 * the host by layout position.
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
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlListBean;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.List;

public class AdVideoAdapter extends BaseQuickAdapter<WlListBean.Data,BaseViewHolder> {
    public AdVideoAdapter(@Nullable List<WlListBean.Data> data,Activity act) {
        super(R.layout.griditem1,data);
        this.act=act;
    }
    @Override
    protected void convert(BaseViewHolder holder, WlListBean.Data item) {

        ImageView im= holder.getView(R.id.item_im);
        holder.setVisible(R.id.play,true);

        ImageView select = holder.getView(R.id.select);
        select.setVisibility(item.getSelect()==-1?View.GONE:View.VISIBLE);
        // Value 1 draws the unchosen icon, and any other visible value draws the chosen one.
        if(item.getSelect()==1) {
            select.setBackground(ContextCompat.getDrawable(act, R.drawable.gg_choose1));
        }else{
            select.setBackground(ContextCompat.getDrawable(act, R.drawable.gg_choose));
        }

        RequestOptions mm= new RequestOptions();
        // The error drawable set here is shown when the file path cannot be loaded.
        mm.error(R.mipmap.bg_apply_car_card_photo);
        Glide.with(act).load(item.getFilePath()).apply(mm).into(im);


        im.setOnClickListener((View view) -> {

            if(item.getSelect()==-1){
                Intent intent = new Intent(act, PictureVideoPlayActivity.class);
                // Only the file path is passed to the player, under the video_path key.
                intent.putExtra("video_path", item.getFilePath());
                act.startActivity(intent);
            }else {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the grid.
                Click.choose(holder.getLayoutPosition());
            }

        });

    }

    public ClickListener Click;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        void choose(int position);
    }

    /**
     * Activity used for drawables, Glide loads and starting the player.
     */
    private Activity act;
}
