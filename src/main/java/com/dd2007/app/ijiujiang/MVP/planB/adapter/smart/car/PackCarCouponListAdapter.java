/*
 * Lists parking-lot coupons from CarLTFeeDDYResponse. Each row shows the coupon's value, type name
 * and end time, a unit chosen from its discount type, and a selected or unselected icon driven by
 * isUsed.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.CarLTFeeDDYResponse;

/**
 * 车场优惠券列表
 */
public class PackCarCouponListAdapter extends BaseQuickAdapter<CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO, BaseViewHolder> {

    Activity activity;

    public PackCarCouponListAdapter(Activity activity) {
        super(R.layout.adapter_pack_coupon_car_item, null);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarLTFeeDDYResponse.DataBean.DiscountIssueDTOListDTO item) {
        // setGone(id, true) shows the view, so the value number is hidden only for type "3"
        // coupons, whose unit reads "单次". The icon shows as selected only when isUsed equals 1.
        helper.setText(R.id.txt_pack_coupon_car_item_num, item.getUnitCost())
                .setText(R.id.txt_pack_coupon_car_item_content, item.getDiscountTypeName())
                .setText(R.id.txt_pack_coupon_car_item_time, item.getDiscountEndTime())
                .setText(R.id.txt_pack_coupon_car_item_unitt, getNumUnivalent(item.getDiscountType()))
                .setGone(R.id.txt_pack_coupon_car_item_num, !"3".equals(item.getDiscountType()))
                .setBackgroundRes(R.id.image_select_coupon, item.getIsUsed() == 1 ? R.mipmap.selected_man_icon : R.mipmap.not_selected_man_icon);
    }

    /**
     * Maps a discount-type code to the unit shown after the value: "1" gives "元", "2" gives "小时",
     * "3" gives "单次", and any other code gives an empty string. A null code makes the string
     * switch throw NullPointerException.
     */
    private String getNumUnivalent(String discountType) {
        switch (discountType) {
            case "1":
                return "元";
            case "2":
                return "小时";
            case "3":
                return "单次";
            default:
                return "";
        }
    }

}
