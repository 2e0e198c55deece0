/*
 * Shows each uploaded pop-up image with a label for its link type, its link address, and a close
 * icon. The image is loaded through Glide, and the error drawable shows if loading fails. Tapping
 * close reports the row's current position through Click.choose, and the host decides what to
 * remove.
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

public class UpPopAdapter extends BaseQuickAdapter<WlBean, BaseViewHolder> {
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

    public UpPopAdapter(@Nullable List<WlBean> data, Activity act) {
        super(R.layout.listitem_up_pop, data);
        this.act = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, WlBean item) {
        ImageView pic = helper.getView(R.id.item_pic);
        //设置显示地址类型
        switch (item.getSkipType()) {
            case "2":
                helper.setText(R.id.item_address, "店铺");
                break;
            case "1":
                helper.setText(R.id.item_address, "商场");
                break;
            default:
                helper.setText(R.id.item_address, "自定义链接");
                break;
        }
        //显示链接地址
        helper.setText(R.id.item_link, item.getSkipUrl());
        //Glide加载图片
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.gg_add_big);//加载错误之后的错误图
        Glide.with(act).load(item.getFilePath()).apply(requestOptions).into(pic);
        ImageView delete = helper.getView(R.id.item_close);
        // The position is read at tap time, so it matches the row even after earlier rows were
        // removed.
        delete.setOnClickListener(view -> {
            Click.choose(helper.getLayoutPosition());
        });
        pic.setOnClickListener(view -> {
        });
    }
}
