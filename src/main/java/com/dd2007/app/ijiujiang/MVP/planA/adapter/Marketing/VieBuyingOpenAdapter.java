/*
 * Renders a vie-buying section list with two row kinds, each wrapping a nested RecyclerView that
 * shows the row bean's getListData() products. Type 1 rows lay products out in a three-column grid
 * through VieBuyingOpenHorizontalItemAdapter. Type 2 rows stack them one per line through
 * VieBuyingOpenItemAdapter. In both row kinds a product tap, once it passes the DoubleClick check,
 * opens ShopDetailsActivity with that product's itemId as the "itemId" extra.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingMoreItemListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class VieBuyingOpenAdapter extends BaseMultiItemQuickAdapter<VieBuyingMoreItemListBean, BaseViewHolder> {

    public VieBuyingOpenAdapter() {
        // The adapter starts with no data; rows arrive later through the library's data-setting
        // calls such as setNewData.
        super(null);
        // Types 1 and 2 are the only ones registered, and convert binds only these two values, so
        // a bean reporting any other type gets nothing bound here.
        addItemType(1, R.layout.list_item_vie_buying_recycler_open_horizontal_recycler);
        addItemType(2, R.layout.list_item_vie_buying_recycler_open_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingMoreItemListBean item) {
        switch (item.getItemType()) {
            case 1:
                RecyclerView recyclerView = helper.getView(R.id.VieBuying_list_item_open_crosswise_recycler);
                LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                // The grid manager is the one installed, so type 1 products wrap three per row:
                // seven products give rows of 3, 3 and 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getContext(), 3);
                recyclerView.setLayoutManager(gridLayoutManager);
                // A fresh inner adapter and listener are built on every bind, so a recycled row
                // never keeps the previous bean's products or click target.
                VieBuyingOpenHorizontalItemAdapter adapter = new VieBuyingOpenHorizontalItemAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getListData());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // The tap goes on only when DoubleClick.isFastClick(position) returns
                        // true; otherwise it is dropped.
                        if (!DoubleClick.isFastClick(position)) {
                            return; //快速点击判断
                        }
                        // position belongs to the inner list, so the itemId is read from this
                        // inner adapter's data, not from the outer row list.
                        String itemId = adapter.getData().get(position).getItemId();
                        Intent intent = new Intent(BaseApplication.getContext(), ShopDetailsActivity.class);
                        intent.putExtra("itemId", itemId);
                        // The Intent is built with the application context but started from the
                        // outer adapter's mContext.
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                // This follows the same flow as type 1, but with a vertical list manager, so each
                // product takes its own line.
                RecyclerView recyclerView1 = helper.getView(R.id.VieBuying_list_item_open_recycler);
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(BaseApplication.getContext());
                layoutManager1.setOrientation(RecyclerView.VERTICAL);
                recyclerView1.setLayoutManager(layoutManager1);
                VieBuyingOpenItemAdapter adaptervh = new VieBuyingOpenItemAdapter();
                recyclerView1.setAdapter(adaptervh);
                adaptervh.setNewData(item.getListData());
                adaptervh.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        if (!DoubleClick.isFastClick(position)) {
                            return; //快速点击判断
                        }
                        String itemId = adaptervh.getData().get(position).getItemId();
                        Intent intent = new Intent(BaseApplication.getContext(), ShopDetailsActivity.class);
                        intent.putExtra("itemId", itemId);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
