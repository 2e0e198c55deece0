/*
 * Binds shop list entries to rows showing name, sales count, distance, an operating-state badge, a
 * logo and the shop's top discount. Because RecyclerView reuses rows, each optional part is shown
 * or hidden on every bind, so a view hidden for one shop is shown again for the next. Logos are
 * loaded through Glide with the context given to the constructor.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryShopListBean;

public class HousekeepingAdapter extends BaseQuickAdapter<QueryShopListBean.DataBean, BaseViewHolder> {
    private Context context;

    public HousekeepingAdapter(Context context) {
        super(R.layout.listitem_housekeeping_ddy);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryShopListBean.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_sales, "销量：" + item.getItemVentes());
        // Distance arrives as a string and gets a km suffix when present, so "1.2" is shown as
        // "1.2km". When it is empty or null, the view is hidden rather than showing a bare suffix.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_distance, item.getDistance() + "km");
        } else {
            helper.getView(R.id.tv_shop_distance).setVisibility(View.GONE);
        }

        // OperateType "0" shows only the img_shop_type_yingyezhong badge, "1" shows only
        // img_shop_type_yidayang, and an empty value hides both. Any other value leaves both
        // badges as the recycled row last had them.
        if (TextUtils.isEmpty(item.getOperateType())) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        } else if ("0".equals(item.getOperateType())) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getOperateType())) {
            helper.getView(R.id.img_shop_type_yidayang).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        }

        // With no logo the recycled view's image is cleared.
        if (!TextUtils.isEmpty(item.getShopLogo())) {
            ImageView img_shopLogo = helper.getView(R.id.img_shopLogo);
            Glide.with(context).load(item.getShopLogo()).into(img_shopLogo);
        } else {
            ImageView img_shopLogo = helper.getView(R.id.img_shopLogo);
            Glide.with(context).load((String) null).into(img_shopLogo);
        }
        //优惠券
        if (item.getMaxPreferential().size() != 0) {
            // Only the first discount entry is shown: its type text goes in tv_jian and its name
            // in the label beside it.
            QueryShopListBean.DataBean.MaxPreferentialBean maxPreferentialBean = item.getMaxPreferential().get(0);
            helper.getView(R.id.tv_jian).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_goods_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_jian, maxPreferentialBean.getYhType())
                    .setText(R.id.tv_goods_coupon, maxPreferentialBean.getName());
            // ColorType must be a string Color.parseColor accepts, such as "#FF0000". An
            // unparsable value makes parseColor throw IllegalArgumentException while the row is
            // being bound.
            helper.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(maxPreferentialBean.getColorType()));
        } else {
            helper.getView(R.id.tv_jian).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_coupon).setVisibility(View.GONE);
        }

    }
}
