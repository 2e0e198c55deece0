/*
 * Renders each order from CosOrderListResponse as a card with shop name, totals, status label and
 * colour, a delivery-type icon, a nested goods list and action buttons. Only the first entry of
 * getShopList() is read, and the goods count, status details, delivery type and nested goods all
 * come from it. On every bind the action buttons are reset to a baseline and then switched on
 * according to getOrderState(). Their taps reach the owning screen as child clicks. Tapping a
 * goods row opens OrderDetailsActivity with the whole order.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * 订单状态 orderState；0：待付款 1：待发货 2：待接单/已接单/待消费 3：待收货 4：交易成功/交易完成 5：已关闭 6：售后/退款
 * <p>
 * distributionType 1：快递 2：到店 3：上门
 */

public class ListOrderNewAdapter extends BaseQuickAdapter<CosOrderListResponse.DataBean, BaseViewHolder> {

    public ListOrderNewAdapter() {
        super(R.layout.listitem_order_new, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CosOrderListResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        /** 商品合计 **/
        CosOrderInfoBean shopinfo = item.getShopList().get(0);//shopList   1 2 3 多个只处理一个
        // Goods count is the sum of getItemNum() over the first shop's goods, so quantities 2, 1
        // and 3 show "共6件商品". getShopList() must hold at least one entry.
        List<CosOrderInfoBean.ItemsBean> items = shopinfo.getItems();
        int item_num_all = 0;
        for (int i = 0; i < items.size(); i++) {
            item_num_all += items.get(i).getItemNum();
        }
        // The total line has three cases driven by getExchangeIntegral(). An empty value or "0"
        // shows only the cash price. Any other value, e.g. "200" with pay price 15, shows 200
        // points plus ¥15. Shop name, count and freight text are identical in all three.
        if (TextUtils.isEmpty(item.getExchangeIntegral())) {
            //正常商品
            helper.setText(R.id.tv_shop_name, shopinfo.getShopName())
                    .setText(R.id.tv_order_total, "合计：¥" + item.getRecordPayPrice())
                    .setText(R.id.tv_vice_num, "共" + item_num_all + "件商品")
                    .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
        } else if (!"0".equals(item.getExchangeIntegral())) {
            //存在积分商品
            helper.setText(R.id.tv_shop_name, shopinfo.getShopName())
                    .setText(R.id.tv_order_total, "合计：" + item.getExchangeIntegral() + "积分+￥" + item.getRecordPayPrice())
                    .setText(R.id.tv_vice_num, "共" + item_num_all + "件商品")
                    .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
        } else {
            //未存在积分商品
            helper.setText(R.id.tv_shop_name, shopinfo.getShopName())
                    .setText(R.id.tv_order_total, "合计：¥" + item.getRecordPayPrice())
                    .setText(R.id.tv_vice_num, "共" + item_num_all + "件商品")
                    .setText(R.id.tv_record_freight, "(含运费¥" + item.getRecordFreight() + ")");
        }


        LinearLayout ll_btns = helper.getView(R.id.ll_btns);
        TextView tv_orderType = helper.getView(R.id.tv_orderType);
        TextView tv_kefu = helper.getView(R.id.tv_kefu);
        TextView tv_wuliu = helper.getView(R.id.tv_wuliu);
        TextView tv_pingjia = helper.getView(R.id.tv_pingjia);
        TextView tv_shouhuo = helper.getView(R.id.tv_shouhuo);
        TextView tv_dingdan = helper.getView(R.id.tv_dingdan);
        TextView tv_xiaofeima = helper.getView(R.id.tv_xiaofeima);
        TextView tv_fukuan = helper.getView(R.id.tv_fukuan);
        TextView tv_again_buy = helper.getView(R.id.tv_again_buy);
        TextView tv_delete = helper.getView(R.id.tv_delete);

        // This baseline shows customer service and hides every other action. The switch below
        // mostly turns buttons on, so this reset keeps a recycled row from showing an earlier
        // order's buttons.
        tv_kefu.setVisibility(View.VISIBLE);
        tv_wuliu.setVisibility(View.GONE);
        tv_pingjia.setVisibility(View.GONE);
        tv_shouhuo.setVisibility(View.GONE);
        tv_dingdan.setVisibility(View.GONE);
        tv_xiaofeima.setVisibility(View.GONE);
        tv_fukuan.setVisibility(View.GONE);
        tv_again_buy.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);

        // getOrderType() values 1, 2 and 3 mean group-buy in progress, succeeded and failed. Any
        // other value leaves the text empty, and the badge is then hidden below.
        String order_type_text = "";
        if (item.getOrderType() == 1) {
            order_type_text = "拼团中";
        } else if (item.getOrderType() == 2) {
            order_type_text = "拼团成功";
        } else if (item.getOrderType() == 3) {
            order_type_text = "拼团失败";
        }
        String order_type_text2 = "";
        // Status text is orange by default, and only state 4 turns it green.
        int colorRes = R.color.themeOrange;
        // An unmatched state, e.g. 7, leaves the status text empty with only the baseline buttons
        // shown.
        switch (item.getOrderState()) {
            case 0:
                tv_fukuan.setVisibility(View.VISIBLE);
                order_type_text2 = "待付款";
                break;
            case 1:
                order_type_text2 = "待发货";
                break;
            case 2:
                // In state 2 the label follows the first shop's getWhetherToOrder(): 0 only shows
                // "awaiting acceptance", 1 adds the remind button, and 2 adds the consumption-code
                // button. Any other value leaves the label empty.
                if (shopinfo.getWhetherToOrder() == 0) {
                    order_type_text2 = "待接单";
                } else if (shopinfo.getWhetherToOrder() == 1) {
                    tv_dingdan.setVisibility(View.VISIBLE);
                    order_type_text2 = "已接单";
                } else if (shopinfo.getWhetherToOrder() == 2) {
                    tv_xiaofeima.setVisibility(View.VISIBLE);
                    order_type_text2 = "待消费";
                }
                break;
            case 3:
                // Awaiting receipt offers both the logistics button and the confirm-receipt
                // button.
                tv_wuliu.setVisibility(View.VISIBLE);
                tv_shouhuo.setVisibility(View.VISIBLE);
                order_type_text2 = "待收货";
                break;
            case 4:
                // A finished order splits on getEvaluateState(). A value of 0 offers evaluation,
                // plus logistics when getDistributionType() is "1". Any other value hides customer
                // service and offers delete. Both cases add buy-again.
                if (item.getShopList().get(0).getEvaluateState() == 0) {
                    tv_pingjia.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(shopinfo.getDistributionType())
                            && "1".equals(shopinfo.getDistributionType())) {
                        tv_wuliu.setVisibility(View.VISIBLE);
                    }
                    order_type_text2 = "交易成功";
                } else {
                    tv_pingjia.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_kefu.setVisibility(View.GONE);
                    order_type_text2 = "交易完成";
                }
                tv_again_buy.setVisibility(View.VISIBLE);
                colorRes = R.color.themeGreen;
                break;
            case 5:
                order_type_text2 = "已关闭";
                break;
            case 6:
                order_type_text2 = "售后/退款";
                break;
        }
        if (TextUtils.isEmpty(order_type_text)) {
            tv_orderType.setVisibility(View.GONE);
        } else {
            tv_orderType.setVisibility(View.VISIBLE);
            tv_orderType.setText(order_type_text);
        }

        /** 配送类型 **/
        int i = R.mipmap.ic_shop_details_shop;
        // The icon defaults to the in-store one, so a null, empty or unknown delivery type looks
        // the same as "2".
        if (!TextUtils.isEmpty(shopinfo.getDistributionType())) {
            switch (shopinfo.getDistributionType()) {
                case "1":
                    //快递
                    i = R.mipmap.ic_shop_details_kuaidi;
                    break;
                case "2":
                    //到店自取
                    i = R.mipmap.ic_shop_details_shop;
                    break;
                case "3":
                    //上门
                    i = R.mipmap.ic_shop_details_shangmen;
                    break;
            }
        }

        helper.setText(R.id.tv_order_type, order_type_text2)
                .setImageResource(R.id.iv_distributionType, i);//配送类型图标

        TextView tvordertype = helper.getView(R.id.tv_order_type);
        // The colour is resolved through the adapter's mContext, using the colorRes picked in the
        // status switch.
        tvordertype.setTextColor(mContext.getResources().getColor(colorRes));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Fixed size is declared because the nested list's size only changes when this row is
        // rebound.
        recyclerView.setHasFixedSize(true);

        // A fresh goods adapter is created on each bind, and it receives this row's adapter
        // position before its data is set.
        ListOrderViceNewAdapter listOrderViceNewAdapter = new ListOrderViceNewAdapter(context);
        //记录点击位置
        listOrderViceNewAdapter.setParentPosition(helper.getAdapterPosition());
        recyclerView.setAdapter(listOrderViceNewAdapter);
        listOrderViceNewAdapter.setNewData(shopinfo.getItems());
        // Tapping any goods row opens the details of the whole order, with the DataBean passed
        // under "orderInfoBean". The tap only proceeds when DoubleClick.isFastClick(position)
        // returns true.
        listOrderViceNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止双击
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }

                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderInfoBean", item);
                mContext.startActivity(intent);
            }
        });

        //客服
        helper.addOnClickListener(R.id.tv_kefu);
        //物流
        helper.addOnClickListener(R.id.tv_wuliu);
        //评价
        helper.addOnClickListener(R.id.tv_pingjia);
        //已收货
        helper.addOnClickListener(R.id.tv_shouhuo);
        //提醒接单发货
        helper.addOnClickListener(R.id.tv_dingdan);
        //消费码
        helper.addOnClickListener(R.id.tv_xiaofeima);
        //付款
        helper.addOnClickListener(R.id.tv_fukuan);
        //再次购买
        helper.addOnClickListener(R.id.tv_again_buy);
        //删除
        helper.addOnClickListener(R.id.tv_delete);

        // 判断抬头操作类型  0/1  是否可以操作提醒发货/待接单
        if (item.getOperationState() == 0) {
            // getOperationState() 0 keeps confirm-receipt and remind clickable, and any other
            // value disables them while they stay visible. Both branches set the flag, so recycled
            // rows always get the current value.
            tv_shouhuo.setClickable(true);
            tv_dingdan.setClickable(true);
        } else {
            tv_shouhuo.setClickable(false);
            tv_dingdan.setClickable(false);
        }
    }
}
