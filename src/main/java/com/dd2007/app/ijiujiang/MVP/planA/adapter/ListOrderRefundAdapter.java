/*
 * Binds each refund order row: shop name, refund amount, refund type, refund status and a delivery
 * icon. It then fills a nested vertical list with the order's goods through
 * ListOrderRefundViceNewAdapter. Each bind creates a fresh child adapter, passes it this row's
 * adapter position, and attaches a click listener that opens the shop details screen for the
 * tapped goods entry. The row's buttons are registered as child clicks, so the screen that owns
 * this adapter handles them through its item child click listener, which receives the row
 * position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class ListOrderRefundAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean, BaseViewHolder> {


    /**
     * Passes null data, so the list is empty until the owner supplies refund orders.
     */
    public ListOrderRefundAdapter() {
        super(R.layout.listitem_order_refund, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.DataBean item) {
        Context context = helper.itemView.getContext();
        // The items list may be null, in which case the loop below does nothing.
        List<OrderRefundListBean.DataBean.ItemsBean> items = item.getItems();
        // Each item count is parsed but the result is dropped, so a non-numeric item count is
        // ignored and the row is still bound.
        for (int i = 0; items != null && i < items.size(); i++) {
            try {
                Integer.parseInt(items.get(i).getItemNum());
            } catch (NumberFormatException e) {
                // The item count is not used in this row.
            }
        }

        // String concatenation turns the refund amount into text whatever its type. tv_vice_num is
        // cleared on every bind, so a recycled row shows nothing there.
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_order_total, "退款金额 ￥")
                .setText(R.id.tv_vice_num, "")
                .setText(R.id.tv_record_freight, "" + item.getRefundAmount());

        ImageView img_refund_type = helper.getView(R.id.img_refund_type);
        TextView tv_refund_type = helper.getView(R.id.tv_refund_type);
        // Only refund types 0 and 1 set the label and icon; any other value leaves both views
        // untouched.
        if (item.getRefundType() == 0) {
            tv_refund_type.setText("仅退款");
            img_refund_type.setImageResource(R.mipmap.ic_refund_list_jintuikuan);
        } else if (item.getRefundType() == 1) {
            tv_refund_type.setText("退货退款");
            img_refund_type.setImageResource(R.mipmap.ic_refund_list_tuihuotuikuan);
        }

        // States 0 to 6 each map to one status label; a value outside that range leaves
        // tv_order_type untouched.
        switch (item.getRefundState()) {
            case 0:
                helper.setText(R.id.tv_order_type, "退款中");
                break;
            case 1:
                helper.setText(R.id.tv_order_type, "退款成功");
                break;
            case 2:
                helper.setText(R.id.tv_order_type, "退款关闭");
                break;
            case 3:
                helper.setText(R.id.tv_order_type, "等待商家处理");
                break;
            case 4:
                helper.setText(R.id.tv_order_type, "等待买家发货");
                break;
            case 5:
                helper.setText(R.id.tv_order_type, "买家已发货");
                break;
            case 6:
                helper.setText(R.id.tv_order_type, "商家发起退款");
                break;
        }

        //1,快递，2，自取，3，上门
        int distributionType = R.mipmap.ic_shop_details_shop;
        // The shop icon is the default, and only "1" and "3" replace it, so "2", an unknown code,
        // null or an empty string all show the shop icon. The emptiness check also keeps a null
        // code out of the string switch, which would throw a NullPointerException.
        if (!TextUtils.isEmpty(item.getDistributionType())) {
            switch (item.getDistributionType()) {
                case "1":
                    distributionType = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case "2":
                    break;
                case "3":
                    distributionType = R.mipmap.ic_shop_details_shangmen;
                    break;
            }
        }

        helper.setImageResource(R.id.iv_distributionType, distributionType);

        // The status colour is set on every bind, whatever the state.
        helper.<TextView>getView(R.id.tv_order_type).setTextColor(mContext.getResources().getColor(R.color.themeOrange));

        // A new layout manager and child adapter are created on each bind, so a recycled row never
        // keeps the previous order's goods or click listener.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        final ListOrderRefundViceNewAdapter viceAdapter = new ListOrderRefundViceNewAdapter(context);
        // The child adapter receives this row's position as it stands at bind time.
        viceAdapter.setParentPosition(helper.getAdapterPosition());
        recyclerView.setAdapter(viceAdapter);
        viceAdapter.setNewData(item.getItems());

        viceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which DoubleClick.isFastClick returns false are dropped before any
                // lookup.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // position indexes the child adapter's own data, which is this order's
                // item.getItems() list.
                OrderRefundListBean.DataBean.ItemsBean itemsBean = viceAdapter.getData().get(position);

                // The shop details screen is opened for the tapped goods entry, keyed by the
                // "itemId" extra.
                Intent smartIntent = new Intent(mContext, ShopDetailsActivity.class);
                Intent ggIntent = new Intent(mContext, GroupBookingDetailsActivity.class);
                smartIntent.putExtra("itemId", itemsBean.getItemId());
                ggIntent.putExtra("itemId", itemsBean.getItemId());
                mContext.startActivity(smartIntent);
            }
        });

        // Registers the row's action views so that taps reach the owner's OnItemChildClickListener
        // along with this row's position.
        helper.addOnClickListener(R.id.tv_kefu)
                .addOnClickListener(R.id.tv_wuliu)
                .addOnClickListener(R.id.tv_pingjia)
                .addOnClickListener(R.id.tv_shouhuo)
                .addOnClickListener(R.id.tv_dingdan)
                .addOnClickListener(R.id.tv_xiaofeima)
                .addOnClickListener(R.id.tv_details)
                .addOnClickListener(R.id.tv_fukuan);

    }
}
