/*
 * Binds coupon beans to rows of a single-choice coupon picker, filling amount, threshold, name,
 * description, per-person limit, validity and scope text on each bind. At most one row shows the
 * checked radio: convert compares each row's adapter position with selectIndex, and setSelectIndex
 * stores a new position and rebinds the whole list. No click handling is done here, so the owner
 * must catch the tap and pass its position to setSelectIndex.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CouponItemBean;

public class ImSelectCouponAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

    public ImSelectCouponAdapter(){
        // The null list leaves the adapter empty until data is supplied through the base class.
        super(R.layout.listitem_im_select_coupon_syj, null);
    }

    /**
     * -1 matches no row, so every radio starts unchecked until setSelectIndex picks a row.
     */
    private int selectIndex = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponItemBean item) {
        final Context context = helper.itemView.getContext();

        helper
                .setText(R.id.tv_preferentialAmount, "¥"+ item.getPreferentialAmount())
                .setText(R.id.tv_minimumAmount, "满"+item.getMinimumAmount()+"元可用")
                .setText(R.id.tv_preferentialName, item.getPreferentialName())
                .setText(R.id.tv_couponExplain, item.getPreferentialContent())
                .setText(R.id.tv_limitPerPerson, "每人限领"+item.getLimitPerPerson()+"张");

        if (item.getCouponEffective()==1){//按固定日期有效
            helper.setText(R.id.tv_aging,item.getStartDate()+"-"+item.getEndDate());
        }else{
            // Any couponEffective value other than 1 is shown as a number of days valid after
            // claiming, built from getCeDateNum.
            helper.setText(R.id.tv_aging,"领取后"+item.getCeDateNum()+"天有效");
        }

        if (item.getPreferentialType()==1){//全店满减
            helper.setText(R.id.tv_preferentialType,"店铺满减");
        }else {//商品满减
            helper.setText(R.id.tv_preferentialType,"商品满减");
        }

        // Selection is tied to position, not to a coupon, so after the data is replaced the same
        // index marks whichever coupon now sits in that row.
        int adapterPosition = helper.getAdapterPosition();
        ImageView iv_radio = helper.getView(R.id.iv_radio);
        if (selectIndex == adapterPosition){
            iv_radio.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_radio_true));
        }else {
            iv_radio.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_radio_false));
        }
    }

    /**
     * Records the picked row and redraws every row, so the old radio clears and the new one is
     * checked.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

}
