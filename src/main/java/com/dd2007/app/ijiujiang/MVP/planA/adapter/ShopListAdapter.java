/*
 * Binds shop items to list_item_shops rows: the item name, the price prefixed with a yuan sign,
 * and an image loaded by Glide with the site picture as placeholder and error image. The type
 * given at construction applies to every row and decides whether the cart button stays and the
 * monthly-sales line is left alone. Taps on the cart button reach the host through the base
 * adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopItem;

public class ShopListAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {


    private Context mContext;
    /**
     * 0 keeps the row as laid out; 1 hides the cart button and fills in monthly sales.
     */
    private int type = 0;

    public ShopListAdapter(Context context) {
        super(R.layout.list_item_shops);
        this.mContext = context;
    }


    public ShopListAdapter(Context context, int type) {
        super(R.layout.list_item_shops);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItem item) {

        // Registered so the host's OnItemChildClickListener receives taps on the cart button, with
        // the row position.
        helper.addOnClickListener(R.id.addCart);
        helper.setText(R.id.shopIntro, item.getItemName());
        helper.setText(R.id.shopPrice, "¥" + item.getPrice());

        ImageView shopImage = helper.getView(R.id.shopImage);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(shopImage);


        if (type == 1) {
            // setGone with false hides the cart button, and the sales label is written as 销量：
            // followed by the number.
            helper.setGone(R.id.addCart, false).setText(R.id.txt_month_sales, "销量：" + item.getMonthSales());

        }

    }
}
