/*
 * Shows coupons as a single-choice list together with a "no coupon" option, and the choice is
 * tracked in selectPosition. A row with an empty getPreferentialContent() is the no-coupon option,
 * drawn with layout rl_ and radio img_select2. Coupon rows use ll_ with details and img_select.
 * setSelectPosition rebinds only the old and new rows.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

/**
 * 选择优惠券
 */

public class ListSelectDiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    /**
     * The default of 0 means the first row counts as chosen until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public ListSelectDiscountsAdapter() {
        super(R.layout.item_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreferentialListBean item) {
        // The receive button is hidden and the selection icon shown, because here coupons are
        // picked, not claimed.
        helper.getView(R.id.receive).setVisibility(View.GONE);
        helper.getView(R.id.img_select).setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            //不使用优惠券
            helper.getView(R.id.rl_).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_).setVisibility(View.GONE);
            helper.setText(R.id.tv_distribution, "不使用优惠券");
        } else {
            //使用优惠券
            helper.getView(R.id.rl_).setVisibility(View.GONE);
            helper.getView(R.id.ll_).setVisibility(View.VISIBLE);

            String shiyongleixing = "";
            // Types 1, 2 and 3 map to shop, goods and platform coupon. Any other value leaves the
            // type label empty.
            switch (item.getPreferentialType()) {
                case 1:
                    shiyongleixing = "店铺优惠券";
                    break;
                case 2:
                    shiyongleixing = "商品优惠券";
                    break;
                case 3:
                    shiyongleixing = "平台优惠券";
                    break;
            }

            String shijian = "";
            // A getCouponEffective() of "2" means validity counts from claiming, so a
            // getCeDateNum() of 7 reads "valid 7 days after claiming". Any other value shows the
            // start and end dates.
            if ("2".equals(item.getCouponEffective())) {
                //领取
                shijian = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                //时间段
                shijian = item.getStartDate() + "-" + item.getEndDate();
            }
            // Amount gets a ¥ prefix and the threshold reads like "满100可用" for a minimum of 100.
            helper.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                    .setText(R.id.tv_preferentialType, shiyongleixing)
                    .setText(R.id.tv_preferentialTime, shijian)
                    .setText(R.id.tv_shopName, item.getShopName());
        }


        ImageView iv = helper.getView(R.id.img_select);
        ImageView iv2 = helper.getView(R.id.img_select2);
        // Only the radio of whichever layout is visible is updated, chosen by the same
        // empty-content test as above.
        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            if (selectPosition == helper.getAdapterPosition()) {
                iv2.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                iv2.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        } else {
            if (selectPosition == helper.getAdapterPosition()) {
                iv.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                iv.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The old row is refreshed first and then the new one. Passing the current position just
        // rebinds that row twice.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
