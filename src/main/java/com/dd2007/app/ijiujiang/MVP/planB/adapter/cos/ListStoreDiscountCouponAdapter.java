/*
 * Binds one coupon row per PreferentialListBean. It maps the numeric preferential type to a shop,
 * goods or platform coupon label and builds a validity text, either as a number of days after
 * claiming or as a date range. It then fills four text views and registers the claim button as a
 * child click for the host's listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

public class ListStoreDiscountCouponAdapter extends BaseQuickAdapter<PreferentialListBean, BaseViewHolder> {

    public ListStoreDiscountCouponAdapter() {
        super(R.layout.listitem_store_coupon, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialListBean item) {
        String preferentialType = "";
        // Type codes other than 1, 2 and 3 leave the type label empty instead of failing.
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
            default:
                break;
        }

        String time = "";
        // Only the exact string "2" picks the relative form, so a ceDateNum of 7 puts 7 into the
        // days-after-claim text; any other value, including null, shows startDate and endDate
        // joined by a hyphen.
        if ("2".equals(item.getCouponEffective())) {
            time = "领取后" + item.getCeDateNum() + "天有效";
        } else {
            time = item.getStartDate() + "-" + item.getEndDate();
        }
        helper.setText(R.id.tv_preferentialAmount,item.getPreferentialAmount())
        .setText(R.id.tv_preferentialName,item.getPreferentialContent()).setText(R.id.tv_preferentialType, preferentialType)
        .setText(R.id.tv_preferentialTime,time);

        // Taps on tv_get go to whatever OnItemChildClickListener the host set, with this row's
        // position; nothing here claims the coupon.
        helper.addOnClickListener(R.id.tv_get);

    }

}
