/*
 * Builds each shipment card of an order's logistics list: a waybill title, a nested preview of at
 * most two trace entries, and a five-column grid of product images. A non-empty JD order id
 * selects the JD path, which reads waybillCode and orderTrack; otherwise the courier name, express
 * number and list are used. Tapping a preview entry opens LogisticsInfoActivity with the whole
 * bean as the "logisticsInfoBean" extra. The copy button's tap goes to the child-click listener
 * the owner registers on this adapter.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LogisticsListBean;
import com.dd2007.app.shengyijing.ui.activity.store.order.LogisticsInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class ListLogisticsListAdapter extends BaseQuickAdapter<LogisticsListBean, BaseViewHolder> {
    public ListLogisticsListAdapter() {
        super(R.layout.listitem_logistics_list_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogisticsListBean item) {

        final Context context = helper.itemView.getContext();

        final RecyclerView rv_logistics = helper.getView(R.id.rv_logistics);
        // A new layout manager and inner adapter are created on every bind, so nothing from the
        // item a recycled view showed before carries over.
        rv_logistics.setLayoutManager(new LinearLayoutManager(context));

        //物流信息
        if (!TextUtils.isEmpty(item.getJdOrderId())) {
            //京东
            LogisticsListBean.WaybillCodeBean waybillCodeBean = item.getWaybillCode().get(0);
            // The title uses the delivery order id of the first waybill entry only.
            helper
                    .setText(R.id.tv_logistics_no, "京东配送" + waybillCodeBean.getDeliveryOrderId());
            List<LogisticsListBean.OrderTrackBean> data = item.getOrderTrack();
            List<LogisticsListBean.OrderTrackBean> list = new ArrayList<>();
            // Copies at most the first two trace entries: 5 entries give a 2-row preview, 1 gives
            // 1, and none give an empty list.
            if (data.size() > 0) {
                list.add(data.get(0));
            }
            if (data.size() >= 2) {
                list.add(data.get(1));
            }

            ListLogisticsInfoJDAdapter listLogisticsInfoAdapter = new ListLogisticsInfoJDAdapter();
            rv_logistics.setAdapter(listLogisticsInfoAdapter);
            listLogisticsInfoAdapter.setNewData(list);

            // Any preview tap opens the full detail page for the whole shipment; the tapped
            // position is not used.
            listLogisticsInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, LogisticsInfoActivity.class);
                    intent.putExtra("logisticsInfoBean", item);
                    context.startActivity(intent);
                }
            });

        } else {
            helper
                    .setText(R.id.tv_logistics_no, item.getDeliveryTypeName() + item.getExpressNo());
            List<LogisticsListBean.ListBean> data = item.getList();
            // With a null list, the inner adapter is cleared, so a recycled view does not show the
            // previous row's trace lines.
            if (data != null) {
                List<LogisticsListBean.ListBean> list = new ArrayList<>();
                if (data.size() > 0) {
                    list.add(data.get(0));
                }
                if (data.size() >= 2) {
                    list.add(data.get(1));
                }

                ListLogisticsInfoAdapter listLogisticsInfoAdapter = new ListLogisticsInfoAdapter();
                rv_logistics.setAdapter(listLogisticsInfoAdapter);
                listLogisticsInfoAdapter.setNewData(list);

                listLogisticsInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(context, LogisticsInfoActivity.class);
                        intent.putExtra("logisticsInfoBean", item);
                        context.startActivity(intent);
                    }
                });

            } else {
                rv_logistics.setAdapter(null);
            }
        }
        //商品信息
        RecyclerView rv_shopimgs = helper.getView(R.id.rv_shopimgs);
        // Each ItemBean adds its itemPath in order, so 7 products fill one row of five and two
        // cells of the next.
        rv_shopimgs.setLayoutManager(new GridLayoutManager(context, 5));
        GridShowImageAdapter gridShowImageAdapter = new GridShowImageAdapter();
        rv_shopimgs.setAdapter(gridShowImageAdapter);

        List<LogisticsListBean.ItemBean> itemBeans = item.getItem();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < itemBeans.size(); i++) {
            list.add(itemBeans.get(i).getItemPath());
        }
        gridShowImageAdapter.setNewData(list);

        //复制
        helper.addOnClickListener(R.id.tv_copy);
    }
}
