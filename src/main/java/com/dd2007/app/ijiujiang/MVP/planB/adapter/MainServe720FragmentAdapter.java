/*
 * Fills a row with the current and original price, each prefixed by a yuan sign, and loads the
 * item image with Glide. It registers the go-to text as a child click target, so taps reach the
 * owning screen through the adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public class MainServe720FragmentAdapter extends BaseQuickAdapter<NewExclusiveBean.DataBean, BaseViewHolder> {

    public MainServe720FragmentAdapter() {
        super(R.layout.list_item_main_serve_720);
    }
    /**
     * Package-private label that starts empty; every row shows the same value on its go-to text.
     */
    String gotoName="";

    @Override
    protected void convert(BaseViewHolder helper, NewExclusiveBean.DataBean item) {
        helper.setText(R.id.txt_serve_720_new, "¥" + item.getPrice())
                .setText(R.id.txt_serve_720_old, "¥" + item.getOriPrice())
                .setText(R.id.txt_serve_720_goto, gotoName);
        ImageView imageView = helper.getView(R.id.img_serve_720_icon);

        Glide.with(imageView).load(item.getImagePath()).into(imageView);

        helper.addOnClickListener(R.id.txt_serve_720_goto);
    }
}
