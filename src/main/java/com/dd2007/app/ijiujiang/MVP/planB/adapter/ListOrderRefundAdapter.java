/*
 * Renders refund orders, one row per order, each holding a nested vertical list of that order's
 * goods. convert fills shop name, refund amount, refund type text and icon, refund state text and
 * delivery icon. It then builds a fresh ListOrderRefundViceNewAdapter for the inner list and wires
 * its item click to open the goods detail screen. Row buttons are registered as child clicks with
 * the base adapter, so the screen owning this adapter handles them through its child-click
 * listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class ListOrderRefundAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean, BaseViewHolder> {
    public ListOrderRefundAdapter() {
        super(R.layout.listitem_order_refund, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderRefundListBean.DataBean item) {
        // The context comes from the row view, so the inner layout manager and adapter need none
        // passed into this adapter.
        Context context = holder.itemView.getContext();
        List<OrderRefundListBean.DataBean.ItemsBean> newGoodsVOList = item.getItems();
        //计算数量
        int vice_num = 0;
        // Each item count is parsed as an integer; a null list or a non-numeric count is skipped.
        // The total is computed but the count view is then set to empty text.
        for (int i = 0; newGoodsVOList != null && i < newGoodsVOList.size(); i++) {
            try {
                vice_num = vice_num + Integer.parseInt(newGoodsVOList.get(i).getItemNum());
            } catch (NumberFormatException e) {
                // The item count is not used in this row.
            }
        }
        // The refund amount is concatenated with an empty string so a numeric value becomes text.
        holder.
                setText(R.id.tv_shop_name, item.getShopName())//店铺名称
                .setText(R.id.tv_order_total, "退款金额 ￥")
                .setText(R.id.tv_vice_num, "")
                .setText(R.id.tv_record_freight, item.getRefundAmount() + "");//退款金额
        ImageView imgRefundType = holder.getView(R.id.img_refund_type);
        TextView tvRefundType = holder.getView(R.id.tv_refund_type);
        // Only refund types 0 and 1 set the text and icon; any other value changes neither view.
        if (item.getRefundType() == 0) {
            tvRefundType.setText("仅退款");
            imgRefundType.setImageResource(R.mipmap.ic_refund_list_jintuikuan);
        } else if (item.getRefundType() == 1) {
            tvRefundType.setText("退货退款");
            imgRefundType.setImageResource(R.mipmap.ic_refund_list_tuihuotuikuan);
        }
        // States 0 to 6 each have a label; any other state leaves the status text as it was.
        switch (item.getRefundState()) {

            case 0://退款中
                holder.setText(R.id.tv_order_type, "退款中");
                break;
            case 1://退款成功
                holder.setText(R.id.tv_order_type, "退款成功");
                break;
            case 2://退款关闭
                holder.setText(R.id.tv_order_type, "退款关闭");
                break;
            case 3://等待商家处理
                holder.setText(R.id.tv_order_type, "等待商家处理");
                break;
            case 4://等待买家发货
                holder.setText(R.id.tv_order_type, "等待买家发货");
                break;
            case 5:// 买家已发货
                holder.setText(R.id.tv_order_type, "买家已发货");
                break;
            case 6:// 商家发起退款
                holder.setText(R.id.tv_order_type, "商家发起退款");
                break;
        }
        // The shop icon is the default, which also covers an empty or unlisted delivery type; "1"
        // and "3" select the two other icons.
        int resourceImg = R.mipmap.ic_shop_details_shop;
        if (!TextUtils.isEmpty(item.getDistributionType())) {
            switch (item.getDistributionType()) {
                case "1":
                    resourceImg = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case "2":
                    resourceImg = R.mipmap.ic_shop_details_shop;
                    break;
                case "3":
                    resourceImg = R.mipmap.ic_shop_details_shangmen;
                    break;
            }
        }
        holder.setImageResource(R.id.iv_distributionType, resourceImg);//配送方式图标

        TextView viewById = holder.getView(R.id.tv_order_type);
        // The status colour is the same orange on every bind, whatever the refund state.
        viewById.setTextColor(mContext.getResources().getColor(R.color.themeOrange));
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous order's goods adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        final ListOrderRefundViceNewAdapter groupGoodAdapter = new ListOrderRefundViceNewAdapter(context);
        // The outer row's adapter position is handed to the inner adapter, which stores it.
        groupGoodAdapter.setParentPosition(holder.getAdapterPosition());
        recyclerView.setAdapter(groupGoodAdapter);
        groupGoodAdapter.setNewData(newGoodsVOList);

        //设置点击事件
        groupGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler goes on only when DoubleClick.isFastClick(position) returns true;
                // otherwise the tap is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The goods item is read from the inner adapter's data at the clicked position,
                // and its itemId is sent to the detail screen as the "itemId" extra.
                OrderRefundListBean.DataBean.ItemsBean goodsVOBean = groupGoodAdapter.getData().get(position);

                Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                Intent intentt = new Intent(mContext, GroupBookingDetailsActivity.class);
                intent.putExtra("itemId", goodsVOBean.getItemId());
                intentt.putExtra("itemId", goodsVOBean.getItemId());
                mContext.startActivity(intent);
            }
        });

        // Registers the row's action buttons as child clicks; the outer screen's child-click
        // listener tells them apart by view id.
        holder.addOnClickListener(R.id.tv_kefu)
                .addOnClickListener(R.id.tv_wuliu)
                .addOnClickListener(R.id.tv_pingjia)
                .addOnClickListener(R.id.tv_shouhuo)
                .addOnClickListener(R.id.tv_dingdan)
                .addOnClickListener(R.id.tv_xiaofeima)
                .addOnClickListener(R.id.tv_details)
                .addOnClickListener(R.id.tv_fukuan);
    }
}
