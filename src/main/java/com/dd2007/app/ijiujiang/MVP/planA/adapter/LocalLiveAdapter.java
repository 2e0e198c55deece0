/*
 * Binds shop rows: name, sales, optional distance, two operate-type badges, logo, one preferential
 * entry, and, when the flag from the second constructor is true, a nested vertical list of the
 * shop's items built with HousekeepingItemAdapter. Most views are reset or set on each bind so a
 * recycled row does not keep another shop's state.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

import java.util.List;

public class LocalLiveAdapter extends BaseQuickAdapter <QueryShopListBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * When true, each row builds a nested item list; the one-argument constructor leaves it false.
     */
    private boolean type = false;

    public LocalLiveAdapter (Context context) {
        super(R.layout.listitem_local_live_ddy);
        this.context = context;
    }

    public LocalLiveAdapter (Context context, boolean type) {
        super(R.layout.listitem_local_live_ddy);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean item) {

        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_shop_sales, "销量：" + item.getItemVentes());


        // A non-empty distance gets a "km" suffix, so "1.2" shows as "1.2km"; an empty one hides
        // the view.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_distance, item.getDistance() + "km");
        } else {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.GONE);
        }

        //判断店铺是什么店
        if (TextUtils.isEmpty(item.getOperateType())) {

            // An empty operate type hides both badges, "0" shows only yingyezhong and "1" only
            // yidayang; any other value sets neither, so the badges stay as the recycled row left
            // them.
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);

        } else if ("0".equals(item.getOperateType())) {

            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.VISIBLE);

        } else if ("1".equals(item.getOperateType())) {

            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);

        }

        // With no logo, the recycled view is cleared.
        if (!TextUtils.isEmpty(item.getShopLogo())) {
            ImageView imageView = (ImageView)helper.getView(R.id.img_shopLogo);
            Glide.with(context).load(item.getShopLogo()).into(imageView);
        } else {
            // Clearing through Glide cancels a pending load for this view, so an earlier shop's
            // logo cannot arrive after the image is emptied.
            Glide.with(context).clear((View) helper.getView(R.id.img_shopLogo));
            ((ImageView) helper.getView(R.id.img_shopLogo)).setImageDrawable(null);
        }

            // Reset before filling so a row without a usable entry shows blank text and a
            // transparent tag.
            helper.setText(R.id.tv_jian, "");
            helper.setText(R.id.tv_goods_coupon, "");
            helper.getView(R.id.tv_jian).setBackgroundColor(Color.TRANSPARENT);

            // getMaxPreferential must not be null. Only a list of exactly two entries fills the
            // fields, and it shows the second (index 1); one or three entries leave the blanks.
            if (item.getMaxPreferential().size() != 0) {

                List<QueryShopListBean.DataBean.MaxPreferentialBean> maxPreferential = item.getMaxPreferential();

                if (item.getMaxPreferential().size() == 2) {
                    helper.setText(R.id.tv_jian, maxPreferential.get(1).getYhType());
                    helper.setText(R.id.tv_goods_coupon, maxPreferential.get(1).getName());
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException for a string it cannot parse, such as an empty one.
                    helper.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(maxPreferential.get(1).getColorType()));
                }


            }

            if (type) {
                helper.getView(R.id.recyclerView).setVisibility(View.VISIBLE);

                RecyclerView recyclerView = (RecyclerView)helper.getView(R.id.recyclerView);
                // A new layout manager and adapter are made on every bind, so a recycled row shows
                // the current shop's items rather than the previous ones.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                HousekeepingItemAdapter adapter = new HousekeepingItemAdapter(context, 1);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getMaxItems());
            } else {

                helper.getView(R.id.recyclerView).setVisibility(View.GONE);

            }

    }
}
