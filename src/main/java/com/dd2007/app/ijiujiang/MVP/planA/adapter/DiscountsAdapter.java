/*
 * Renders coupon rows with the amount, spending threshold, type label, validity and shop name,
 * plus one action button. The button's caption depends on whether the list is for claiming or for
 * using coupons. Tapping the button passes the bound coupon to the listener registered through
 * setListener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class DiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {
    private OnClickListener listener;
    /**
     * Set only in the constructor. True gives every row the "领取" caption and false gives "去使用".
     */
    boolean isGetOrUse;

    public DiscountsAdapter(boolean isGetOrUse) {
        super(R.layout.item_discount);
        this.isGetOrUse = isGetOrUse;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        if (item != null) {
            String text = "";
            // Types 1, 2 and 3 map to the shop, product and platform coupon labels, and any other
            // value leaves the label empty.
            switch (item.getPreferentialType()) {
                case 1:
                    text = "店铺优惠券";
                    break;
                case 2:
                    text = "商品优惠券";
                    break;
                case 3:
                    text = "平台优惠券";
                    break;
            }
            String time = "";
            // An effectiveness code of "2" means a relative validity, so a ceDateNum of 7 gives
            // "领取后7天有效". Any other value shows the fixed start-end date range.
            if ("2".equals(item.getCouponEffective())) {
                time = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                time = item.getStartDate() + "-" + item.getEndDate();
            }


            helper.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                    .setText(R.id.tv_preferentialType, text)
                    .setText(R.id.tv_preferentialTime, time)
                    .setText(R.id.tv_shopName, item.getShopName());

            TextView receive = helper.getView(R.id.receive);

            // The button is made visible and the select icon hidden on each bind, so a recycled
            // row always shows the action button.
            receive.setVisibility(View.VISIBLE);
            helper.getView(R.id.img_select).setVisibility(View.GONE);

            if (isGetOrUse) {
                receive.setText("领取");
            } else {
                receive.setText("去使用");
            }

            receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it may be set after rows are bound.
                    // Until then, taps do nothing.
                    if (listener != null) {
                        listener.OnItemClick(item);
                    }
                }
            });
        } else {
            Log.d("AAAAA", "优惠卷为空");
        }


    }

    public interface OnClickListener {
        void OnItemClick(PreferentialListBean data);
    }
}
