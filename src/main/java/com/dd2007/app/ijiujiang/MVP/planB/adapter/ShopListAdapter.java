/*
 * Binds shop product rows with name, price, image and an add-to-cart button registered as a child
 * click. A mode set through the second constructor changes what the row shows: mode 1 hides the
 * add-to-cart button and fills in the sales text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
     * Only 1 has an effect; with the default 0 neither the button nor the sales text is touched,
     * so the layout's own defaults stand.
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

        helper.addOnClickListener(R.id.addCart);
        helper.setText(R.id.shopIntro, item.getItemName());
        helper.setText(R.id.shopPrice, "¥" + item.getPrice());

        ImageView imgShop = helper.getView(R.id.shopImage);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);
        options.placeholder(R.mipmap.site);
        // Images load through the context given to the constructor, so requests follow that
        // context's lifecycle.
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(imgShop);

        if (type == 1) {
            // setGone(id, false) hides the button; rows are never switched back, which is fine
            // because type is fixed for the adapter's life.
            helper.setGone(R.id.addCart, false).setText(R.id.txt_month_sales, "销量：" + item.getMonthSales());
        }
    }

}
