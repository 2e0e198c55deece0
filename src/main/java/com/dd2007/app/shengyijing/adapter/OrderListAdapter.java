/*
 * Binds the seller's order list. Each bind first hides all action buttons, then shows only those
 * called for by the order state. For some states the choice also depends on the goods source, the
 * main source, the taking status or the distribution type. A state text is derived and handed to a
 * nested goods list. The row then shows the buyer, order time, item count, total with or without
 * points, delivery type, remark and a group-buy label. Button taps go to the adapter's child-click
 * listener, while a tap on any nested goods opens the order detail screen.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OrderShowBean;
import com.dd2007.app.shengyijing.ui.activity.store.order.OrderInfoActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderShowBean, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.listitem_order_list_new_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderShowBean item) {
        Context context = helper.itemView.getContext();
        // The add-remark view reports its taps to the child-click listener, like the buttons
        // below.
        helper.addOnClickListener(R.id.tv_add_remark);
        TextView tvOrderSenType = helper.getView(R.id.tv_order_send_type);   //派送方式
        TextView tvBtnQuxiao = helper.getView(R.id.tvBtn_quxiao);   //取消订单
        TextView tvBtnWuliu = helper.getView(R.id.tvBtn_wuliu);   //物流
        TextView tvBtnFahuo = helper.getView(R.id.tvBtn_fahuo);   //发货
        TextView tvBtnJiedan = helper.getView(R.id.tvBtn_jiedan);   //接单
        TextView tvBtnXiaofeima = helper.getView(R.id.tvBtn_xiaofeima);   //消费码
        TextView tvBtnDingdan = helper.getView(R.id.tvBtn_dingdan);   //订单
        TextView tvBtnTixing = helper.getView(R.id.tvBtn_tixing);   //提醒发货
        //点击事件
        helper.addOnClickListener(R.id.tvBtn_quxiao, R.id.tvBtn_wuliu, R.id.tvBtn_fahuo,
                R.id.tvBtn_jiedan, R.id.tvBtn_xiaofeima, R.id.tvBtn_dingdan, R.id.tvBtn_tixing, R.id.image_order_phone, R.id.image_order_message);
        // Every button is hidden before the state switch, because rows are recycled and each case
        // turns on only its own buttons.
        tvBtnQuxiao.setVisibility(View.GONE);
        tvBtnWuliu.setVisibility(View.GONE);
        tvBtnFahuo.setVisibility(View.GONE);
        tvBtnJiedan.setVisibility(View.GONE);
        tvBtnXiaofeima.setVisibility(View.GONE);
        tvBtnDingdan.setVisibility(View.GONE);
        tvBtnTixing.setVisibility(View.GONE);
        int orderState = item.getOrderState();
        String state = "";
        String source="";
        // The source comes from the first goods only. With no goods it stays "", which counts as
        // neither "01" nor "03" in state 1.
        if (!(item.getItems() == null || item.getItems().isEmpty())) {
            source = item.getItems().get(0).getSource();
        }
        // States 0 to 5 each set the state text; any other value leaves it as "" and shows no
        // button.
        switch (orderState) {
            case 0:
                state = "待付款";
                tvBtnTixing.setVisibility(View.VISIBLE);
                break;
            case 1:
                state = "待发货";
                // The ship button shows for state 1 unless the source is "01" or "03".
                if(!"01".equals(source)&&!"03".equals(source)){
                    tvBtnFahuo.setText("发货");
                    tvBtnFahuo.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                state = "待服务";
                // In state 2, the taking status picks the button: 0 shows take order, 1 shows
                // change the person who took the order, and 2 shows the consumption-code button.
                // Any other value shows none.
                switch (item.getWhetherToOrder()) {
                    case 0:
                        tvBtnJiedan.setText("接单");
                        tvBtnJiedan.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvBtnJiedan.setText("更换接单人");
                        tvBtnJiedan.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvBtnXiaofeima.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 3:
                state = "已发货";
                tvBtnWuliu.setVisibility(View.VISIBLE);
                // A shipped order whose main source is "02" brings the ship button back with the
                // continue-shipping label.
                if ("02".equals(item.getMainSource())) {
                    tvBtnFahuo.setVisibility(View.VISIBLE);
                    tvBtnFahuo.setText("继续发货");
                }
                break;
            case 4:
                state = "已完成";
                // A completed order shows logistics only when its distribution type is "1".
                if ("1".equals(item.getMainDistributionType())) {
                    tvBtnWuliu.setVisibility(View.VISIBLE);
                }else {
                    tvBtnWuliu.setVisibility(View.GONE);
                }
                break;
            case 5:
                state = "已关闭";
                // Only closed orders overwrite the delivery text here; it is set again after the
                // distribution type below.
                tvOrderSenType.setText("自动关闭");
                break;
        }
        // A new layout manager and a new goods adapter are built on every bind. The state text is
        // passed into the goods adapter.
        RecyclerView rv_shop_list_item = helper.getView(R.id.rv_shop_list_item);
        rv_shop_list_item.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<OrderShowBean.ItemsBean, BaseViewHolder> adapter = new OrderListItemShopsAdapter(state);
        rv_shop_list_item.setAdapter(adapter);
        adapter.setNewData(item.getItems());
        // Any goods row opens the order detail, keyed by the order number of the order captured in
        // this bind.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderNo", item.getOrderNo());
                context.startActivity(intent);
            }
        });

        List<OrderShowBean.ItemsBean> items = item.getItems();
        int itemsNum = 0;
        // A null goods list leaves the count at 0.
        for (int i = 0; items != null && i < items.size(); i++) {
            // Sums item counts; a count that is not an integer such as "2.0" throws.
            int num = Integer.parseInt(items.get(i).getItemNum());
            itemsNum += num;
        }
        // When StringUtil.empty reports the points value as non-empty and it is not "0", the total
        // shows points plus cash; for example, points "100" and total 9.9 give "100积分+¥9.9".
        // Otherwise only the cash total is shown.
        if (!StringUtil.empty(item.getExchangeIntegral()) && !"0".equals(item.getExchangeIntegral())) {
            helper.setText(R.id.tv_order_name, item.getUserName())
                    .setText(R.id.tv_make_order_time, item.getOrderTime())
                    .setText(R.id.tv_shop_total_num, "共" + itemsNum + "件")
                    .setText(R.id.tv_shop_total_money, item.getExchangeIntegral() + "积分+" + "¥" + item.getMainItemTotal())
                    .setText(R.id.tv_order_send_type, GetDistributionType(item.getMainDistributionType()))
                    .setText(R.id.tv_shop_remark, "买家留言：" + item.getRemark());
        } else{
            helper.setText(R.id.tv_order_name, item.getUserName())
                    .setText(R.id.tv_make_order_time, item.getOrderTime())
                    .setText(R.id.tv_shop_total_num, "共" + itemsNum + "件")
                    .setText(R.id.tv_shop_total_money, "¥" + item.getMainItemTotal())
                    .setText(R.id.tv_order_send_type, GetDistributionType(item.getMainDistributionType()))
                    .setText(R.id.tv_shop_remark, "买家留言：" + item.getRemark());
        }
        if (orderState == 5) {
            tvOrderSenType.setText("自动关闭");
        }


        // The remark row is hidden when the remark is null or empty, so the "买家留言：" label never
        // shows on its own.
        if (StringUtils.isEmpty(item.getRemark())) {
            helper.getView(R.id.tv_shop_remark).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_shop_remark).setVisibility(View.VISIBLE);
        }

        TextView tvType = helper.getView(R.id.tv_pintuan);
        // Type 0 hides the label. Types 1, 2 and 3 show group-buy in progress, succeeded and
        // failed. Any other nonzero type shows the label with empty text.
        if (item.getOrderType() == 0) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            String orderType = "";
            switch (item.getOrderType()) {
                case 1:
                    orderType = "拼团中";
                    break;
                case 2:
                    orderType = "拼团成功";
                    break;
                case 3:
                    orderType = "拼团失败";
                    break;
            }
            tvType.setText(orderType);
        }

    }

    /**
     * Maps the distribution type code: "1" gives express and "2" gives at-store. Any other value,
     * including null, gives door-to-door.
     */
    private String GetDistributionType(String str) {
        String res = "上门";
        if ("1".equals(str)) {
            res = "快递";
        } else if ("2".equals(str)) {
            res = "到店";
        }
        return res;
    }
}
