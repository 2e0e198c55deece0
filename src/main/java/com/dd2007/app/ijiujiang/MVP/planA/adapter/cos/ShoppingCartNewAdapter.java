/*
 * Shows the shopping cart grouped by shop. Each outer row has a shop checkbox and a nested list of
 * that shop's items, driven by ShoppingCartShopItemsAdapter. The status field chooses which
 * checked flag a checkbox shows: 0 for editing, anything else for buying. It is passed down to
 * each nested adapter when the row is bound. Checkbox clicks are reported to the cart view, which
 * holds the selection logic.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class ShoppingCartNewAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {
    private ShoppingCartContract.View mView;
    /**
     * 0 means edit mode; every other value uses the normal checked flags.
     */
    int status = 1;

    public ShoppingCartNewAdapter(ShoppingCartContract.View view) {
        super(R.layout.item_shopping_cart2_shop);
        mView = view;
    }

    /**
     * This rebinds every row, so each shop checkbox and each freshly created nested adapter picks
     * up the new mode.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final CosOrderShopBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_shopname, item.getShopName());

        final CheckBox cbShopName = helper.getView(R.id.cb_shopname);
        initCheckbox(cbShopName, item);

        // The click only reports the new state together with the shop id. The bean is left
        // unchanged here, and updating the shop's items is up to the view.
        cbShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean shopItemChecked = cbShopName.isChecked();
                mView.adapterShopChack(item.getShopId(), shopItemChecked);
            }
        });

        RecyclerView rvDelivery = helper.getView(R.id.rv_delivery);
        rvDelivery.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is created on every bind, so its status is set before its data and
        // the item checkboxes render in the current mode.
        final ShoppingCartShopItemsAdapter itemsAdapter = new ShoppingCartShopItemsAdapter(mView);
        itemsAdapter.setStatus(status);
        rvDelivery.setAdapter(itemsAdapter);
        itemsAdapter.setNewData(item.getItems());
        itemsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click goes on only when DoubleClick.isFastClick(position) returns true;
                // otherwise it is ignored.
                if (!DoubleClick.isFastClick(position)){
                    return;
                }
                CosOrderShopItemsBean shopsData = itemsAdapter.getData().get(position);
                // Only the row body opens the product details, passing the item id. Other child
                // ids the nested adapter might report are not handled here.
                if (view.getId() == R.id.ll_click_home) {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("itemId", shopsData.getItemId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    //根据状态加载不同数据
    private void initCheckbox(CheckBox cb, CosOrderShopBean data) {
        // Edit mode and buy mode keep separate flags, so checking a box in one mode leaves the
        // other mode's selection as it was.
        if (status == 0) {//编辑
            cb.setChecked(data.isEditedChecked());
        } else {
            cb.setChecked(data.isChecked());
        }
    }
}
