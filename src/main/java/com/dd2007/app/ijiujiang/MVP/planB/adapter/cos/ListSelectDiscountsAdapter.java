/*
 * Single-choice list of coupons for an order. An entry with empty preferentialContent is the "no
 * coupon" option and uses a compact block with its own radio icon. Other entries show amount,
 * threshold, type, validity and shop name. The row whose position equals selectPosition shows the
 * selected radio icon.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class ListSelectDiscountsAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    /**
     * Position 0 is selected until a caller changes it.
     */
    private int selectPosition = 0;

    public ListSelectDiscountsAdapter() {
        super(R.layout.item_discount);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PreferentialListBean item) {
        // Every row hides the receive control and shows the selection icon.
        baseViewHolder.getView(R.id.receive).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.img_select).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            baseViewHolder.getView(R.id.rl_).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.ll_).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_distribution, "不使用优惠券");
        } else {
            baseViewHolder.getView(R.id.rl_).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.ll_).setVisibility(View.VISIBLE);
            String preferentialType = "";
            // Types 1 to 3 map to shop, product and platform coupons; any other type leaves the
            // type label blank.
            switch (item.getPreferentialType()) {
                case 1:
                    preferentialType = "店铺优惠券";
                    break;
                case 2:
                    preferentialType = "商品优惠券";
                    break;
                case 3:
                    preferentialType = "平台优惠券";
                    break;
            }
            String time = "";
            // A couponEffective of "2" means the coupon is valid for some days after it is
            // received, e.g. ceDateNum 7 gives "领取后7天有效". Any other value shows the start and end
            // dates joined by "-".
            if ("2".equals(item.getCouponEffective())) {
                time = "领取后" + item.getCeDateNum() + "天有效";
            } else {
                time = item.getStartDate() + "-" + item.getEndDate();
            }
            baseViewHolder.setText(R.id.tv_preferentialAmount, "¥" + item.getPreferentialAmount())
                    .setText(R.id.tv_preferentialName, "满" + item.getMinimumAmount() + "可用")
                    .setText(R.id.tv_preferentialType, preferentialType)
                    .setText(R.id.tv_preferentialTime, time)
                    .setText(R.id.tv_shopName, item.getShopName());
        }
        ImageView img_select = baseViewHolder.getView(R.id.img_select);
        ImageView img_select2 = baseViewHolder.getView(R.id.img_select2);
        // The no-coupon row uses img_select2 and coupon rows use img_select, matching the block
        // made visible above.
        if (TextUtils.isEmpty(item.getPreferentialContent())) {
            if (selectPosition == baseViewHolder.getAdapterPosition()) {
                img_select2.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                img_select2.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        } else {
            if (selectPosition == baseViewHolder.getAdapterPosition()) {
                img_select.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                img_select.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Refreshes the previously selected row before storing the new position, then refreshes the
     * new row, so only those two rows rebind.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
