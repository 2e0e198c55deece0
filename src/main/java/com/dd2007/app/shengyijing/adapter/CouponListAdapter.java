/*
 * Binds coupon cards: amounts, limits, counts, validity, type, and the state-dependent buttons and
 * background. While binding, it also asks the server through App's API how many goods the coupon
 * applies to and fills that count in asynchronously; a tag on the count view ties each reply to
 * the item it was requested for. Button taps are not handled here but forwarded to the adapter's
 * child click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ApplyGoodsBean;
import com.dd2007.app.shengyijing.bean.CouponItemBean;

import java.util.HashMap;

import rx.Subscriber;

/**
 * des:优惠券列表adapter
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

    public CouponListAdapter() {
        super(R.layout.listitem_coupon_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponItemBean item) {

        Context context = helper.itemView.getContext();

        // Amounts get a currency sign and wording, e.g. minimum 100 and limit 2 show as "满100元可用"
        // and "每人限领2张".
        helper.setText(R.id.tv_preferentialAmount,"¥" + item.getPreferentialAmount())
                .setText(R.id.tv_minimumAmount,"满"+item.getMinimumAmount() + "元可用")
                .setText(R.id.tv_preferentialName,item.getPreferentialName())
                .setText(R.id.tv_couponExplain,item.getPreferentialContent())
                .setText(R.id.tv_limitPerPerson,"每人限领" + item.getLimitPerPerson() + "张")
                .setText(R.id.tv_stock,item.getStock())
                .setText(R.id.tv_receiveNum,item.getReceiveNum())
                .setText(R.id.tv_useNum,item.getUseNum())
                .setText(R.id.tv_sfMoney,item.getSfMoney());

        // Request body: the coupon id plus the id of the shop currently held by the App instance.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("preferentialId", item.getId());
        hashMap.put("shopId", App.getInstance().getShopListBean().getId());
        // Starts a request on every bind, including rebinds after scrolling. The reply is only
        // written if this holder is still bound to the same item.
        // The count is cleared on bind and stays empty if the request fails.
        TextView tvGoods = helper.getView(R.id.tv_goods);
        // The view's own id is the tag key; both callbacks compare the stored item by reference,
        // so even an equal but different bean instance counts as a different item.
        tvGoods.setTag(R.id.tv_goods, item);
        tvGoods.setText("");
        App.getmApi().queryCouponApplyGoods(new Subscriber<ApplyGoodsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (tvGoods.getTag(R.id.tv_goods) == item) {
                    tvGoods.setText("");
                }
            }

            @Override
            public void onNext(ApplyGoodsBean applyGoodsBean) {
                if (tvGoods.getTag(R.id.tv_goods) != item) {
                    return;
                }
                int itemsSum = applyGoodsBean.getItemsSum();
                // Writes through the helper to the same tv_goods view, e.g. itemsSum 3 shows "3".
                helper.setText(R.id.tv_goods,itemsSum + "");
            }
        },hashMap);

        LinearLayout llGoods = helper.getView(R.id.ll_goods);

        /*
            1-固定日期，其他-领取之日起
         */
        if (item.getCouponEffective() == 1){
            // Example for the other branch: ceDateNum 7 gives "领取后7天有效".
            helper.setText(R.id.tv_aging, item.getStartDate() + "-" + item.getEndDate());
        } else {
            helper.setText(R.id.tv_aging, "领取后" + item.getCeDateNum() + "天有效");
        }

        LinearLayout llCouponBg = helper.getView(R.id.ll_couponBg);
        LinearLayout llButtonHome = helper.getView(R.id.ll_button_home);
        TextView tvDispense = helper.getView(R.id.tv_dispense);

        // radioState 2 hides the whole button bar and greys the card; 0 shows the bar with the
        // dispense button only for preferentialType 1; any other value shows the bar without it,
        // on the orange background.
        if (item.getRadioState() == 2){
            llButtonHome.setVisibility(View.GONE);
            llCouponBg.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_gray_lucency_10dp));
        } else if (item.getRadioState() == 0){
            if (item.getPreferentialType() == 1){
                llButtonHome.setVisibility(View.VISIBLE);
                tvDispense.setVisibility(View.VISIBLE);
                llCouponBg.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_orange_lucency_10dp));
            } else {
                llButtonHome.setVisibility(View.VISIBLE);
                tvDispense.setVisibility(View.GONE);
                llCouponBg.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_orange_lucency_10dp));
            }
        } else {
            llButtonHome.setVisibility(View.VISIBLE);
            tvDispense.setVisibility(View.GONE);
            llCouponBg.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_orange_lucency_10dp));
        }

        // Type 1 is labelled a shop-wide reduction and hides the goods link; any other type is
        // labelled a goods reduction and shows it. The goods count above is requested for every
        // type, even when its row is hidden.
        if (item.getPreferentialType() == 1) {
            helper.setText(R.id.tv_preferentialType,"店铺满减");
            llGoods.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_preferentialType,"商品满减");
            llGoods.setVisibility(View.VISIBLE);
        }

        // These six ids reach the owner through the adapter's child click listener, which tells
        // the taps apart by view id.
        helper.addOnClickListener(R.id.tv_dispense)
                .addOnClickListener(R.id.tv_add_stock)
                .addOnClickListener(R.id.tv_stop_dispense)
                .addOnClickListener(R.id.ll_useNum)
                .addOnClickListener(R.id.ll_receiveNum)
                .addOnClickListener(R.id.ll_goods);
    }
}
