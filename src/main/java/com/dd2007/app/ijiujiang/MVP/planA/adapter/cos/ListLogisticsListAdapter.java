/*
 * Binds each logistics entry from CosLogisticsListResponse into a row that holds a tracking
 * header, a nested preview of at most two tracking steps, and a five-column grid of goods images.
 * convert takes one of two branches: a non-empty getJdOrderId() feeds getOrderTrack() into
 * ListLogisticsInfoJDAdapter, and otherwise getList() feeds ListLogisticsInfoAdapter. In both
 * branches, tapping a previewed step opens LogisticsInfoActivity with the whole DataBean under
 * "logisticsInfoBean". The copy button is only registered as a child click, so the screen that
 * owns this adapter decides what it does.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo.LogisticsInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流列表
 */
public class ListLogisticsListAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean, BaseViewHolder> {

    /**
     * No initial data is passed, so rows appear only once data is set on the adapter.
     */
    public ListLogisticsListAdapter() {
        super(R.layout.listitem_logistics_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean item) {
        // Context comes from the row view, so the detail activity below is started from the screen
        // hosting this list.
        Context context = helper.itemView.getContext();
        RecyclerView rv_logistics = helper.getView(R.id.rv_logistics);
        // A new layout manager is set on every bind, and each path below either sets a new nested
        // adapter or clears it, so a recycled row never keeps the previous item's steps.
        rv_logistics.setLayoutManager(new LinearLayoutManager(context));

        // A non-empty getJdOrderId() selects this branch. Its header is built from the first
        // waybill's getDeliveryOrderId(), so getWaybillCode() must hold at least one entry and
        // getOrderTrack() must be non-null.
        if (!TextUtils.isEmpty(item.getJdOrderId())) {
            //京东配送
            helper.setText(R.id.tv_logistics_no, "京东配送" + item.getWaybillCode().get(0).getDeliveryOrderId());
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> orderTrack = item.getOrderTrack();
            // Only the first two track entries are copied as a preview. A 5-step track yields
            // entries 0 and 1, a 1-step track yields entry 0, and an empty track gives an empty
            // nested list.
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> _orderTrack = new ArrayList<>();
            if (orderTrack.size() > 0) {
                _orderTrack.add(orderTrack.get(0));
            }
            if (orderTrack.size() >= 2) {
                _orderTrack.add(orderTrack.get(1));
            }

            ListLogisticsInfoJDAdapter listLogisticsInfoJDAdapter = new ListLogisticsInfoJDAdapter();
            rv_logistics.setAdapter(listLogisticsInfoJDAdapter);
            listLogisticsInfoJDAdapter.setNewData(_orderTrack);
            // A tap on either previewed step opens the details of the whole item, not of the
            // tapped step.
            listLogisticsInfoJDAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止双击
                    if (!DoubleClick.isFastClick(position)) {
                        // The tap is dropped whenever DoubleClick.isFastClick(position) returns
                        // false.
                        return;
                    }
                    // The bound DataBean itself goes into the Intent, so it must be a Serializable
                    // or Parcelable type.
                    Intent intent = new Intent(context, LogisticsInfoActivity.class);
                    intent.putExtra("logisticsInfoBean", item);
                    context.startActivity(intent);
                }
            });
        } else {
            //物流配送
            helper.setText(R.id.tv_logistics_no, item.getDeliveryTypeName() + item.getExpressNo());
            // The header shows getDeliveryTypeName() followed directly by getExpressNo(), and the
            // tracking steps come from getList().
            List<CosLogisticsListResponse.DataBean.ListBean> list = item.getList();
            // With a null List, the nested list is cleared and only the header text is
            // updated.
            if (list != null) {
                // This applies the same two-entry trimming as the other branch, e.g. 4 steps
                // become entries 0 and 1.
                List<CosLogisticsListResponse.DataBean.ListBean> _list = new ArrayList<>();
                if (list.size() > 0) {
                    _list.add(list.get(0));
                }
                if (list.size() >= 2) {
                    _list.add(list.get(1));
                }

                ListLogisticsInfoAdapter listLogisticsInfoAdapter = new ListLogisticsInfoAdapter();
                rv_logistics.setAdapter(listLogisticsInfoAdapter);
                listLogisticsInfoAdapter.setNewData(_list);
                listLogisticsInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //防止双击
                        if (!DoubleClick.isFastClick(position)) {
                            return;
                        }
                        Intent intent = new Intent(context, LogisticsInfoActivity.class);
                        intent.putExtra("logisticsInfoBean", item);
                        context.startActivity(intent);
                    }
                });
            } else {
                // Clearing the adapter keeps a recycled row from still showing the steps of the
                // item that was bound before.
                rv_logistics.setAdapter(null);
            }
        }

        RecyclerView rv_shopimgs = helper.getView(R.id.rv_shopimgs);
        // Goods images fill five columns, so 7 goods show as a row of 5 and a row of 2.
        rv_shopimgs.setLayoutManager(new GridLayoutManager(context, 5));

        GridShowImageAdapter gridShowImageAdapter = new GridShowImageAdapter();
        rv_shopimgs.setAdapter(gridShowImageAdapter);
        // getItemPath() of each goods entry is collected in order. getItem() must be non-null, and
        // an empty list gives an empty grid.
        List<CosLogisticsListResponse.DataBean.ItemBean> item1 = item.getItem();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < item1.size(); i++) {
            list.add(item1.get(i).getItemPath());
        }
        gridShowImageAdapter.setNewData(list);

        // tv_copy is reported through the adapter's child-click listener, which the hosting screen
        // sets.
        helper.addOnClickListener(R.id.tv_copy);
    }
}
