/*
 * Renders the expanded flash-sale screen as a list of sections, each holding its own nested
 * RecyclerView of product entries. Type 1 sections lay out their entries in a three-column grid
 * and type 2 sections in a vertical list. Each bind makes a fresh layout manager and child adapter
 * and fills it from the section's getListData. Tapping an entry, when DoubleClick.isFastClick
 * allows it, opens ShopDetailsActivity with that entry's itemId.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingMoreItemListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * describe: 展开后界面的列表显示
 */
public class VieBuyingOpenAdapter extends BaseMultiItemQuickAdapter<VieBuyingMoreItemListBean, BaseViewHolder> {


    public VieBuyingOpenAdapter() {
        // Starts with no data, so sections arrive later through the base adapter's data methods.
        // Only item types 1 and 2 have a layout registered.
        super(null);
        addItemType(1, R.layout.list_item_vie_buying_recycler_open_horizontal_recycler);
        addItemType(2, R.layout.list_item_vie_buying_recycler_open_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingMoreItemListBean item) {
        switch (item.getItemType()) {
            case 1: {
                RecyclerView recyclerView = helper.getView(R.id.VieBuying_list_item_open_crosswise_recycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // Three spans fill rows of three, e.g. five entries give one full row and one row
                // of two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getContext(), 3);

                recyclerView.setLayoutManager(gridLayoutManager);
                VieBuyingOpenHorizontalItemAdapter horizontalItemAdapter = new VieBuyingOpenHorizontalItemAdapter();
                recyclerView.setAdapter(horizontalItemAdapter);

                horizontalItemAdapter.setNewData(item.getListData());

                horizontalItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The tap goes on only when isFastClick returns true for this position;
                        // otherwise it is dropped.
                        if (!DoubleClick.isFastClick(position)){
                            return;
                        }
                        // Reads the entry from the nested adapter's own data, so position is the
                        // index inside this section, not in the outer list.
                        String itemId = horizontalItemAdapter.getData().get(position).getItemId();
                        Intent intent = new Intent(BaseApplication.getContext(), ShopDetailsActivity.class);//商品详情界面
                        intent.putExtra("itemId", itemId);
                        // Starts the activity with this adapter's mContext. The Intent itself only
                        // needs a context to resolve ShopDetailsActivity.
                        mContext.startActivity(intent);
                    }
                });


            }
            break;
            case 2: {
                RecyclerView recyclerView = helper.getView(R.id.VieBuying_list_item_open_recycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // Type 2 sections stack their entries one per row, and the click path below
                // matches the grid case.
                recyclerView.setLayoutManager(linearLayoutManager);

                VieBuyingOpenItemAdapter itemAdapter = new VieBuyingOpenItemAdapter();
                recyclerView.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.getListData());
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!DoubleClick.isFastClick(position)){
                            return;
                        }
                        String itemId = itemAdapter.getData().get(position).getItemId();
                        Intent intent = new Intent(BaseApplication.getContext(), ShopDetailsActivity.class);//商品详情界面
                        intent.putExtra("itemId", itemId);
                        mContext.startActivity(intent);
                    }
                });
            }

            break;

            // Sections of any other type get no nested list bound.
            default:
                break;
        }


    }


}
