/*
 * Lists coupons with their amount, threshold, scope, validity and shop name. Each row has a single
 * action button whose label depends on whether the list is the coupon center or the user's own
 * coupons. Button taps are passed, with the bound coupon, to a listener that may be set at any
 * time, because the listener is looked up when the tap happens.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class DiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {


    /**
     * Receives the coupon of the row whose button was tapped.
     */
    public interface OnClickListener {
        void OnItemClick(PreferentialListBean preferentialListBean);
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    boolean isGetOrUse; //false 代表是我的优惠卷界面 ，true 是 领劵中心界面

    public DiscountsAdapter(boolean isGetOrUse) {
        super(R.layout.item_discount);
        this.isGetOrUse = isGetOrUse;
    }

    @Override
    protected void convert(BaseViewHolder holder, PreferentialListBean item) {

        if (item != null) {

            String preferentialType = "";

            String TimeContent = "";

            // Types other than 1, 2 and 3 leave the type label empty.
            switch (item.getPreferentialType()) {
                case 1:
                    preferentialType = "店铺优惠券";
                    break;
                case 2:
                    preferentialType = "商品优惠券";
                    break;
                case 3:
                    preferentialType = "平台优惠券";
            }

            // Value "2" means validity is counted from claiming; for example, a day count of 7
            // gives "领取后7天有效". Anything else prints the fixed start and end dates joined by a
            // dash.
            if ("2".equals(item.getCouponEffective())) {
                /*类型相对时间*/
                TimeContent = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                /*类型绝对时间*/
                TimeContent = item.getStartDate() + "-" + item.getEndDate();
            }

            holder.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                    .setText(R.id.tv_preferentialType, preferentialType)
                    .setText(R.id.tv_preferentialTime, TimeContent)
                    .setText(R.id.tv_shopName, item.getShopName());

            TextView textView = holder.getView(R.id.receive);

            // Visibility is reset on every bind, so recycled rows always show the button and hide
            // the selection image.
            textView.setVisibility(View.VISIBLE);

            holder.getView(R.id.img_select).setVisibility(View.GONE);

            if (isGetOrUse) {//优惠卷中心
                textView.setText("领取");
            } else {
                textView.setText("去使用");
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnItemClick(item);
                    }
                }
            });

        } else {
            // Null rows are skipped and only logged, which leaves the holder's previous contents
            // in place.
            Log.d("AAAAA", "优惠卷为空");
        }
    }
}
