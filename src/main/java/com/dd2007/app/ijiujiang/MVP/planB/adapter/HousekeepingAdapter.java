/*
 * Binds shop entries to listitem_housekeeping_ddy rows. Each row shows the name, a sales label, an
 * optional distance in km, one of two status images chosen by operate type, a logo loaded through
 * Glide and the first preferential offer. Each optional part is explicitly shown or hidden on
 * every bind, because rows are recycled and would otherwise keep views from the previous shop.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
    /**
     * Used only as the owner of the Glide requests.
     */
    private Context context;

    public HousekeepingAdapter(Context context) {
        super(R.layout.listitem_housekeeping_ddy);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryShopListBean.DataBean item) {
        holder.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_sales, "销量：" + item.getItemVentes());
        // Distance arrives as a ready string, so "1.2" is shown as "1.2km". An empty or null value
        // hides the view.
        if (!TextUtils.isEmpty(item.getDistance())) {
            holder.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_shop_distance, item.getDistance() + "km");
        } else {
            holder.getView(R.id.tv_shop_distance).setVisibility(View.GONE);
        }
        // An empty type hides both images, "0" shows img_shop_type_yingyezhong and "1" shows
        // img_shop_type_yidayang. Any other value leaves both images as the recycled row had them.
        if (TextUtils.isEmpty(item.getOperateType())) {
            holder.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            holder.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        } else if ("0".equals(item.getOperateType())) {
            holder.getView(R.id.img_shop_type_yidayang).setVisibility(View.GONE);
            holder.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getOperateType())) {
            holder.getView(R.id.img_shop_type_yidayang).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_shop_type_yingyezhong).setVisibility(View.GONE);
        }
        // When there is no logo the recycled row's image is cleared.
        if (!TextUtils.isEmpty(item.getShopLogo())) {
            ImageView imageView = holder.getView(R.id.img_shopLogo);
            Glide.with(context).load(item.getShopLogo()).into(imageView);
        } else {
            ImageView imageView = holder.getView(R.id.img_shopLogo);
            Glide.with(context).load((String) null).into(imageView);
        }
        // Only the first entry of getMaxPreferential is shown. The list must be non-null for the
        // size check to run.
        if (item.getMaxPreferential().size() != 0) {
            QueryShopListBean.DataBean.MaxPreferentialBean maxPreferentialBean = item.getMaxPreferential().get(0);
            holder.getView(R.id.tv_jian).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_goods_coupon).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_jian, maxPreferentialBean.getYhType())
                    .setText(R.id.tv_goods_coupon, maxPreferentialBean.getName());
            // getColorType must be a colour string that Color.parseColor accepts, such as
            // "#FF0000". Any other string makes parseColor throw IllegalArgumentException.
            holder.getView(R.id.tv_jian).setBackgroundColor(Color.parseColor(maxPreferentialBean.getColorType()));
        }else {
            holder.getView(R.id.tv_jian).setVisibility(View.GONE);
            holder.getView(R.id.tv_goods_coupon).setVisibility(View.GONE);
        }
    }
}
