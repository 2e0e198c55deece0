/*
 * Adapter for after-sales refund requests. Each row shows the refund type and status, the buyer's
 * name, the amount, the refunded goods in a nested list and a delivery-type icon. convert maps
 * refundState to a label and to a display state: 0 pending, 1 refunded, 2 closed. That state picks
 * the RefundGoodsAdapter mode and decides whether the refund action views show. Clicks on the
 * message, phone, consent and refuse views go to the host through the adapter's child click
 * listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;

/**
 * 售后列表
 */
public class AftermarketAdapter extends BaseQuickAdapter<RefundListBean, BaseViewHolder> {
    /**
     * Shared across rows; each handled refund state overwrites it before it is read.
     */
    private String refundState = "";
    /**
     * 0 for refund states 3, 4, 5 and 6; 1 for state 1; 2 for state 2.
     */
    private int state = 0;

    public AftermarketAdapter() {
        super(R.layout.item_aftermarket_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundListBean item) {
        //refundState  退款状态信息
        // * 1 成功 2关闭 3等待商家处理 4等待买家发货 5买家已发货 6等待用户处理

        helper.getView(R.id.tv_consent_refund).setVisibility(View.GONE);
        // These are hidden before branching, so a recycled row never keeps buttons from its
        // previous item.
        helper.getView(R.id.tv_refund_money).setVisibility(View.GONE);
        helper.getView(R.id.ll_refund_button).setVisibility(View.GONE);
        // The consent button is shown only for states 3 and 5.
        if (item.getRefundState() == 3) {
            refundState = "(等待商家处理)";
            state = 0;
            helper.getView(R.id.tv_consent_refund).setVisibility(View.VISIBLE);
        } else if (item.getRefundState() == 4) {
            refundState = "(等待买家发货)";
            state = 0;
            helper.getView(R.id.tv_consent_refund).setVisibility(View.GONE);
        } else if (item.getRefundState() == 5) {
            refundState = "(买家已发货)";
            state = 0;
            helper.getView(R.id.tv_consent_refund).setVisibility(View.VISIBLE);
        } else if (item.getRefundState() == 1) {
            refundState = "退款成功";
            state = 1;
        } else if (item.getRefundState() == 2) {
            refundState = "退款关闭";
            state = 2;
        } else if (item.getRefundState() == 6) {
            refundState = "(等待用户处理)";
            state = 0;
        }
        // Only pending rows get the refund-type prefix; for example, type 1 with state 3 gives
        // "退货退款(等待商家处理)".
        if (state == 0) {
            int type = item.getRefundType();
            switch (type) {
                case 0:
                    refundState = "仅退款" + refundState;
                    break;
                case 1:
                    refundState = "退货退款" + refundState;
                    break;
                default:
                    break;
            }
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());

            // A new layout manager and RefundGoodsAdapter are built on every bind, so the nested
            // list always shows the current item's goods.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> adapter = new RefundGoodsAdapter(0);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getItems());

            // These views are hidden at the start of convert and shown again only here.
            if (item.getRefundState() != 6) {
                helper.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_refund_button).setVisibility(View.VISIBLE);
            }

        } else if (state == 1) {
            //已退款
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            // Mode 1 for refunded rows; the closed branch below uses mode 2 and the pending branch
            // mode 0.
            BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> adapter = new RefundGoodsAdapter(1);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getItems());
        } else if (state == 2) {
            //关闭了退款
            helper.setText(R.id.tv_refund_pattern, refundState)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_refund_price, "￥" + item.getRefundAmount());

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(App.context));
            BaseQuickAdapter<RefundListBean.ItemsBean, BaseViewHolder> adapter = new RefundGoodsAdapter(2);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getItems());
        }

        //判断配送类型
        int imType = R.mipmap.ic_shop_details_shop;
        // An empty or unrecognised distribution type keeps the store icon, the same one used for
        // "2".
        if (!TextUtils.isEmpty(item.getMainDistributionType())) {
            switch (item.getMainDistributionType()) {
                case "1"://快递
                    imType = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case "2"://到店自提
                    imType = R.mipmap.ic_shop_details_shop;
                    break;
                case "3"://商家配送
                    imType = R.mipmap.ic_shop_details_shangmen;
                    break;
            }
        }

        ImageView imLeixing = (ImageView) helper.getView(R.id.im_delivery_type);
        imLeixing.setImageResource(imType);

        // Registered on every bind; the host tells the views apart by their ids.
        helper.addOnClickListener(R.id.im_message);
        helper.addOnClickListener(R.id.im_phone);
        helper.addOnClickListener(R.id.tv_consent_refund);
        helper.addOnClickListener(R.id.tv_refuse_refund);
    }
}
