/*
 * Binds a recommendation record with group name, audit state text, end date and registered SPU
 * count. It also builds a location and entry-type line and colors the audit state by its exact
 * text.
 */
package com.dd2007.app.shengyijing.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

public class MarketHomeRecommendAdapter extends BaseQuickAdapter<MarketActivityBean, BaseViewHolder> {

    public MarketHomeRecommendAdapter() {
        super(R.layout.listitem_market_homerecommend_record_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketActivityBean item) {
        helper.itemView.getContext();
        helper.setText(R.id.tv_groupName, item.getGroupName())
                .setText(R.id.tv_auditState, item.getAuditState())
                .setText(R.id.tv_endDate, item.getEndDate())
                .setText(R.id.tv_spuNum, "报名商品：" + item.getSpuNum());

        //店铺信息判断
        if (TextUtils.isEmpty(item.getHouseName())) {
            helper.setText(R.id.tv_shop_entrytype, "全国" + "-" + item.getEntrytype());
        } else {
            helper.setText(R.id.tv_shop_entrytype, item.getHouseName() + "-" + item.getEntrytype());
        }

        //根据审核状态改变颜色
        TextView tv = helper.getView(R.id.tv_auditState);

        // Colors match the exact audit-state strings: black, red and green. Any other text leaves
        // the color from the recycled row's previous bind.
        if ("待审核".equals(item.getAuditState())) {
            tv.setTextColor(Color.parseColor("#000000"));
        } else if ("审核拒绝".equals(item.getAuditState())) {
            tv.setTextColor(Color.parseColor("#FF0000"));
        } else if ("审核通过".equals(item.getAuditState())) {
            tv.setTextColor(Color.parseColor("#2DFF00"));
        }

    }
}
