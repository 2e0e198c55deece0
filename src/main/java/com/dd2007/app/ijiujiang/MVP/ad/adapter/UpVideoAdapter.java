/*
 * Shows each uploaded video as a thumbnail loaded through Glide, with its length and a close icon.
 * Tapping close reports the row's current position through Click.choose. Tapping the thumbnail
 * opens the picture library's video player with the file path, but only for the row at position 0.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;
import com.luck.picture.lib.PictureVideoPlayActivity;

import java.util.List;

public class UpVideoAdapter extends BaseQuickAdapter<WlBean, BaseViewHolder> {
    /**
     * Must be set before a close icon is tapped, since the handler calls it without a null check.
     */
    public ClickListener Click;

    public interface ClickListener {
        void choose(int length);
    }

    public void setClickListener(ClickListener listener) {
        this.Click = listener;
    }

    private Activity act;

    public UpVideoAdapter(@Nullable List<WlBean> data, Activity act) {
        super(R.layout.listitem_up_video, data);
        this.act = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, WlBean item) {
        ImageView pic = helper.getView(R.id.item_pic);
        // The stored length is shown with an "s" appended, so a length of 15 shows as "15s".
        helper.setText(R.id.item_time,item.getVideoLength()+"s");
        //Glide加载图片
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.gg_add_big);//加载错误之后的错误图
        Glide.with(act).load(item.getFilePath()).apply(requestOptions).into(pic);
        ImageView delete = helper.getView(R.id.item_close);
        delete.setOnClickListener(view -> {
            Click.choose(helper.getLayoutPosition());
        });
        // Only the item at position 0 opens the player; taps on other items do nothing. The path
        // is passed in the "video_path" extra.
        pic.setOnClickListener(view -> {
            if (helper.getLayoutPosition() == 0) {
                Intent intent = new Intent(act, PictureVideoPlayActivity.class);
                intent.putExtra("video_path", item.getFilePath());
                act.startActivity(intent);
            }
        });
    }
}
