/*
 * Shows each uploaded image as a grid item loaded with Glide and topped by a close icon. Tapping
 * close reports the item's current position through Click.choose, and the adapter does not remove
 * the item itself.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.List;

public class UpPictureAdapter extends BaseQuickAdapter<WlBean, BaseViewHolder> {
    /**
     * Must be set before a close icon is tapped, since the handler calls it without a null check.
     */
    public ClickListener Click;

    public interface ClickListener {
        /**
         * Receives the adapter position of the tapped item.
         */
        void choose(int length);
    }

    public void setClickListener(ClickListener listener) {
        this.Click = listener;
    }

    private Activity act;

    public UpPictureAdapter(@Nullable List<WlBean> data, Activity act) {
        super(R.layout.listitem_up_picture, data);
        this.act = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, WlBean item) {
        ImageView pic = helper.getView(R.id.item_pic);
        ImageView delete = helper.getView(R.id.item_close);
        // The position is read when the tap happens, so it stays correct after earlier items are
        // removed.
        delete.setOnClickListener(view -> {
            Click.choose(helper.getLayoutPosition());
        });
        //Glide加载图片
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.gg_add_big);//加载错误之后的错误图
        Glide.with(act).load(item.getFilePath()).apply(requestOptions).into(pic);
    }
}
