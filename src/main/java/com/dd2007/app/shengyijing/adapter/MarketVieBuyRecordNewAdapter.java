/*
 * Shows flash-sale records. Each row gives the session name, goods count, time, net amount, order
 * count and payment count, the per-person limit, and a state icon picked by comparing the state
 * name text.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

public class MarketVieBuyRecordNewAdapter extends BaseQuickAdapter<MarketActivityBean, BaseViewHolder> {

    public MarketVieBuyRecordNewAdapter() {
        super(R.layout.listitem_market_viebuy_record_new_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketActivityBean item) {
        // Splits on a literal dot and keeps the whole-number part, so a count of "12.00" shows as
        // 共12件 and "5" stays 5.
        String[] split = item.getSpuNum().split("\\.");
        helper.setText(R.id.tv_activity_session, item.getHdName())
                .setText(R.id.tv_activity_item_sum, "共" + split[0] + "件")
                .setText(R.id.tv_activity_tiem, item.getTime())
                .setText(R.id.tv_net_money, "￥" + item.getSfMoney())
                .setText(R.id.tv_order_number, item.getOrderNum() + "")
                .setText(R.id.tv_payment_number, item.getPayNum() + "");
        // A limit of 0 means there is no limit; any other number is shown as the per-person cap.
        if (item.getLimitPerPerson() == 0) {
            helper.setText(R.id.tv_each_quota, "不限购");
        } else {
            helper.setText(R.id.tv_each_quota, "每人限购" + item.getLimitPerPerson() + "件");
        }
        ImageView ivItemType = helper.getView(R.id.img_item_type);
        // A state name other than the three listed leaves the image unchanged.
        if("未开始".equals(item.getStateName())){
            ivItemType.setImageResource(R.mipmap.ic_viebuy_state);
        }else if("进行中".equals(item.getStateName())){
            ivItemType.setImageResource(R.mipmap.ic_viebuy_state_jxz);
        }else if("已结束".equals(item.getStateName())){
            ivItemType.setImageResource(R.mipmap.ic_viebuy_state_yjs);
        }
    }
}
