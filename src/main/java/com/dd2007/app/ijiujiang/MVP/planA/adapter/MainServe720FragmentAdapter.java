/*
 * Binds price items with the current and original price, each prefixed by "¥", an image loaded
 * through Glide, and a button label shared by all rows. The button is registered as a child click
 * target.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public class MainServe720FragmentAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {

    /**
     * Label for every row's button; it shows empty unless code outside this class assigns it
     * before binding.
     */
    String gotoName = "";

    public MainServe720FragmentAdapter() {
        super(R.layout.list_item_main_serve_720);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {

        helper.setText(R.id.txt_serve_720_new, "¥" + item.getPrice())
                .setText(R.id.txt_serve_720_old, "¥" + item.getOriPrice())
                .setText(R.id.txt_serve_720_goto, gotoName);
        ImageView imageView = helper.getView(R.id.img_serve_720_icon);
        // Glide is bound to the image view here, so the load follows that view's lifecycle rather
        // than a Context passed in.
        Glide.with(imageView).load(item.getImagePath()).into(imageView);

        helper.addOnClickListener(R.id.txt_serve_720_goto);
    }
}
