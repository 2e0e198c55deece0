/*
 * Lists shops with name, sales, optional distance, an open or closed icon, a logo and one
 * promotion label, and can show each shop's top items in a nested list. The two-argument
 * constructor sets type, which decides whether that nested list is built; the one-argument form
 * leaves it off. The empty branches for distance, operate type and logo reset their views, because
 * recycled rows would otherwise keep a previous shop's values.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

import java.util.List;

public class LocalLiveAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * False unless set through the two-argument constructor; read only in convert.
     */
    private boolean type =false;

    public LocalLiveAdapter(Context context) {
        super(R.layout.listitem_local_live_ddy);
        this.context = context;
    }
    public LocalLiveAdapter(Context context,boolean type) {
        super(R.layout.listitem_local_live_ddy);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean item) {
        //商户名
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_sales, "销量：" + item.getItemVentes());
        //距离
        if (!TextUtils.isEmpty(item.getDistance())) {
            // The distance is shown as received with "km" appended, so "1.2" becomes "1.2km".
            helper.getView(R.id.tv_shop_distance).setVisibility(VISIBLE);
            helper.setText(R.id.tv_shop_distance, item.getDistance() + "km");
        } else {
            helper.getView(R.id.tv_shop_distance).setVisibility(GONE);
        }

        //营业状态
        // operateType     ==0 营业中，==1 已打烊，为空时都不显示
        if (TextUtils.isEmpty(item.getOperateType())) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(GONE);
        } else {
            if ("0".equals(item.getOperateType())) {
                helper.getView(R.id.img_shop_type_yidayang).setVisibility(GONE);
                helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(VISIBLE);
            } else if ("1".equals(item.getOperateType())) {
                helper.getView(R.id.img_shop_type_yidayang).setVisibility(VISIBLE);
                helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(GONE);
            }
        }
        //logo
        if (!TextUtils.isEmpty(item.getShopLogo())) {
            ImageView imgShopLogo = helper.getView(R.id.img_shopLogo);
            Glide.with(context).load(item.getShopLogo()).into(imgShopLogo);
        } else {
            ImageView imgShopLogo = helper.getView(R.id.img_shopLogo);
            // Clearing cancels any Glide load still pending for this recycled ImageView, so an
            // earlier shop's logo cannot appear after the reset.
            Glide.with(context).clear(imgShopLogo);
            imgShopLogo.setImageDrawable(null);
        }
        //商户优惠
        helper.setText(R.id.tv_jian, "")
                .setText(R.id.tv_goods_coupon, "");
        // Text and background are cleared before the check so a recycled row shows no stale
        // promotion.
        helper.getView(R.id.tv_jian).setBackgroundColor(Color.TRANSPARENT);
        if (item.getMaxPreferential().size() != 0) {
            List<QueryShopListBean.DataBean.MaxPreferentialBean> maxPreferential = item.getMaxPreferential();
            // Only a list of exactly two entries is displayed, and then only its second entry;
            // with one or three entries the label stays empty. Color.parseColor throws
            // IllegalArgumentException on a colorType it cannot parse.
            if (item.getMaxPreferential().size() == 2) {
                helper.setText(R.id.tv_jian, maxPreferential.get(1).getYhType())
                        .setText(R.id.tv_goods_coupon, maxPreferential.get(1).getName());
                String colorType = maxPreferential.get(1).getColorType();
                helper.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(colorType));
            }
        }
        //商品
        if (type){
            helper.getView(R.id.recyclerView).setVisibility(VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // A new layout manager and HousekeepingItemAdapter are created on every bind and
            // filled from the shop's maxItems.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BaseQuickAdapter<QueryShopListBean.DataBean.MaxItemsBean, BaseViewHolder> adapter = new HousekeepingItemAdapter(context,1);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getMaxItems());
        }else {
            helper.getView(R.id.recyclerView).setVisibility(GONE);
        }
    }
}
