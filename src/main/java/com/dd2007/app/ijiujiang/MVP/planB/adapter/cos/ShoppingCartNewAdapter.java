/*
 * Renders one card per shop in the cart, each holding a new nested ShoppingCartShopItemsAdapter
 * for that shop's goods. The status field decides which flag drives the checkboxes: 0 reads the
 * edit-mode flags and any other value the normal checked flags. It is handed to each nested
 * adapter when a card is bound. A shop checkbox tap is forwarded to ShoppingCartContract.View
 * rather than written into the bean here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class ShoppingCartNewAdapter extends BaseQuickAdapter<CosOrderShopBean, BaseViewHolder> {
    private ShoppingCartContract.View mView;
    /**
     * Starts at 1, the normal mode; setStatus is the only way to switch to edit mode (0).
     */
    int status = 1;

    public ShoppingCartNewAdapter(ShoppingCartContract.View mView) {
        super(R.layout.item_shopping_cart2_shop);
        this.mView = mView;
    }

    public void setStatus(int status) {
        this.status = status;
        // A full refresh is needed because every card, and through it every nested list, must
        // rebind with the new mode's flags.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderShopBean item) {
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_shopname, item.getShopName());
        CheckBox shopname = helper.getView(R.id.cb_shopname);
        initCheckbox(shopname, item);
        shopname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //店的小选框
                boolean checked = shopname.isChecked();
                // The state is read after the tap has already toggled the box; the shop bean
                // itself is left for the view to update.
                mView.adapterShopChack(item.getShopId(), checked);
            }
        });

        RecyclerView rvDelivery = helper.getView(R.id.rv_delivery);
        rvDelivery.setLayoutManager(new LinearLayoutManager(context));
        // A fresh nested adapter is built on every bind, so row state lives only in the beans.
        // setStatus must come before setNewData so the first item binding already uses the current
        // mode.
        final ShoppingCartShopItemsAdapter itemsAdapter = new ShoppingCartShopItemsAdapter(mView);
        itemsAdapter.setStatus(status);
        rvDelivery.setAdapter(itemsAdapter);
        itemsAdapter.setNewData(item.getItems());

        itemsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When DoubleClick.isFastClick returns false for this position, the tap is
                // dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                CosOrderShopItemsBean cosOrderShopItemsBean = itemsAdapter.getData().get(position);
                // ll_click_home is the only child view the nested adapter registers, and it opens
                // ShopDetailsActivity with that row's itemId.
                if (view.getId() == R.id.ll_click_home) {
                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                    intent.putExtra("itemId", cosOrderShopItemsBean.getItemId());
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * Status 0 shows isEditedChecked and any other value shows isChecked, so edit-mode and normal
     * selections stay separate.
     */
    private void initCheckbox(CheckBox roomImageButton, CosOrderShopBean thisShopInfo) {
        if (status == 0) {
            roomImageButton.setChecked(thisShopInfo.isEditedChecked());
        } else {
            roomImageButton.setChecked(thisShopInfo.isChecked());
        }
    }

}
