/*
 * Drives an image picker grid in which each UpImgBean is either a chosen image shown through Glide
 * or, when its img is null, the add icon. A tap on the delete badge reports the row position to
 * the listener. A tap on a cell whose have flag is set opens ImageShowActivity with the compressed
 * path, and any other cell tap asks the listener to select a new image.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpImgBean;

public class ImgAdapter extends BaseQuickAdapter<UpImgBean, BaseViewHolder> {
    ClickListener click;
    private Activity mAct;

    public void setClickListener(ClickListener listener) {
        this.click = listener;
    }

    public ImgAdapter(Activity act) {
        super(R.layout.item_im);
        mAct = act;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UpImgBean item) {
        ImageView imageView = helper.getView(R.id.up_im);
        // A null img marks the add cell.
        if (item.img == null) {
            // 添加图标
            imageView.setImageResource(R.drawable.gg_add_big);
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The grid loads the path from getPath, while the viewer opened below receives
            // getCompressPath.
            Glide.with(mAct).load(item.img.getPath()).apply(requestOptions).into(imageView);
        }

        ImageView close = helper.getView(R.id.cl);
        // The have flag, not img, decides both whether the delete badge shows and what a tap on
        // the image does.
        if (item.have) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }
        // The position is read at tap time, so it stays correct after earlier cells are removed.
        close.setOnClickListener(v -> click.closeImg(helper.getLayoutPosition()));

        helper.getView(R.id.up_im).setOnClickListener(v -> {
            if (item.have) {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", item.img.getCompressPath());
                Intent intent = new Intent();
                intent.setClass(mAct, ImageShowActivity.class);
                intent.putExtras(bundle);
                mAct.startActivity(intent);
            } else {
                click.select();
            }
        });


    }

    public interface ClickListener {
        void select();

        void closeImg(int layoutPosition);
    }
}
