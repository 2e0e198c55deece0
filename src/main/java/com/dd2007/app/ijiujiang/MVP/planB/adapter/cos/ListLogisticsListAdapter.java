/*
 * Binds each shipment of an order as a card: a tracking-number line, a nested preview of at most
 * two tracking entries, and a five-column grid of the shipped items' images. Cards with a
 * non-empty getJdOrderId use the order-track entries and ListLogisticsInfoJDAdapter; the others
 * use the courier list and ListLogisticsInfoAdapter. Tapping a preview row opens
 * LogisticsInfoActivity with the whole shipment bean, and taps on the copy button go to the outer
 * adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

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

public class ListLogisticsListAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean, BaseViewHolder> {
    public ListLogisticsListAdapter() {
        super(R.layout.listitem_logistics_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean item) {
        final Context context = helper.itemView.getContext();

        //物流信息列表
        RecyclerView rv_logistics = (RecyclerView) helper.getView(R.id.rv_logistics);
        // A fresh layout manager and inner adapter are set on every bind, because the holder is
        // recycled across shipments and must not keep the previous card's rows.
        rv_logistics.setLayoutManager(new LinearLayoutManager(context));

        // The branch depends on getJdOrderId alone; a null or empty id takes the courier path.
        if (!TextUtils.isEmpty(item.getJdOrderId())) {
            //京东自营物流
            helper.setText(R.id.tv_logistics_no, "京东配送" + item.getWaybillCode().get(0).getDeliveryOrderId());

            // Only the first two entries are copied for the preview: a list of 5 yields entries 0
            // and 1, a list of 1 yields entry 0, and an empty list gives an empty preview.
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> jdList = item.getOrderTrack();
            List<CosLogisticsListResponse.DataBean.OrderTrackBean> listShow = new ArrayList<>();
            if (jdList.size() > 0) {
                listShow.add(jdList.get(0));
            }
            if (jdList.size() >= 2) {
                listShow.add(jdList.get(1));
            }

            ListLogisticsInfoJDAdapter adapterJD = new ListLogisticsInfoJDAdapter();
            rv_logistics.setAdapter(adapterJD);
            adapterJD.setNewData(listShow);

            // The listener captures the whole shipment item, not the tapped entry, so either
            // preview row opens the same detail page.
            adapterJD.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When isFastClick returns false the tap is dropped and no page opens.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }

                    //打开物流详情页面
                    Intent intent = new Intent(context, LogisticsInfoActivity.class);
                    // The shipment bean travels as an intent extra, so the detail page gets all
                    // its tracking data without another lookup here.
                    intent.putExtra("logisticsInfoBean", item);
                    context.startActivity(intent);
                }
            });

        } else {
            //其他物流
            helper.setText(R.id.tv_logistics_no, item.getDeliveryTypeName() + item.getExpressNo());

            // A null courier list clears the inner RecyclerView, with no adapter and no click
            // handling set here.
            List<CosLogisticsListResponse.DataBean.ListBean> list_show = item.getList();
            if (list_show != null) {
                List<CosLogisticsListResponse.DataBean.ListBean> list = new ArrayList<>();

                // Same two-entry preview rule as the order-track branch.
                if (list_show.size() > 0) {
                    list.add(list_show.get(0));
                }
                if (list_show.size() >= 2) {
                    list.add(list_show.get(1));
                }

                ListLogisticsInfoAdapter adapter = new ListLogisticsInfoAdapter();
                rv_logistics.setAdapter(adapter);
                adapter.setNewData(list);

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!DoubleClick.isFastClick(position)) {
                            return;
                        }

                        //打开物流详情页面
                        Intent intent = new Intent(context, LogisticsInfoActivity.class);
                        intent.putExtra("logisticsInfoBean", item);
                        context.startActivity(intent);
                    }
                });
            } else {
                rv_logistics.setAdapter(null);
            }
        }

        RecyclerView rv_shopimgs = (RecyclerView) helper.getView(R.id.rv_shopimgs);
        // The item image grid has 4 + 1 = 5 columns.
        rv_shopimgs.setLayoutManager(new GridLayoutManager(context, 4 + 1));

        GridShowImageAdapter gridShowImageAdapter = new GridShowImageAdapter();
        rv_shopimgs.setAdapter(gridShowImageAdapter);
        List<CosLogisticsListResponse.DataBean.ItemBean> imgListData = item.getItem();
        List<String> imgList = new ArrayList<>();
        // Each item adds its getItemPath string, in order; an empty item list leaves the grid
        // empty.
        for (int i = 0; i < imgListData.size(); i++) {
            imgList.add(imgListData.get(i).getItemPath());
        }
        gridShowImageAdapter.setNewData(imgList);

        // Registers tv_copy as a child view so its taps reach the item-child click listener set by
        // the owner of this adapter; no copying is done here.
        helper.addOnClickListener(R.id.tv_copy);
    }

}
