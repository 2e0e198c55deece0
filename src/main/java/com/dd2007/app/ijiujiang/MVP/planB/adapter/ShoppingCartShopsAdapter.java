/*
 * Binds each shopping-cart shop row: a shop-level CheckBox, a nested SwipeMenuRecyclerView that
 * lists the shop's goods through a ShopItemAdapter, and a divider. The status field decides which
 * flag every checkbox reads and writes. Status 1 uses checked and offers swipe-to-delete, and
 * status 0 uses editedChecked. Clicking the shop box pushes its state down to the goods. Changes
 * reported by ShopItemAdapter are rolled up into the shop box by isSelectAllShops. Both paths then
 * notify the outer listener. A swipe delete asks mView for a confirm dialog, and tapping a goods
 * entry opens a details screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.callback.ShoppingCartChangeListener;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 购物车商店适配器
 */
public class ShoppingCartShopsAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {
    /**
     * Handed to each nested ShopItemAdapter, and asked to show the delete dialog when a swipe menu
     * item is tapped.
     */
    private ShoppingCartContract.View mView;
    //购物车状态 0编辑 1完成
    private int status;
    /**
     * Outer listener for shop-level changes; every call is null-checked, so with none set the
     * changes stay inside this row.
     */
    private ShoppingCartChangeListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final CosOrderInfoBean item) {
        helper.setText(R.id.tv_shopname, item.getShopName());
        final List<CosOrderInfoBean.ItemsBean> items = item.getItems();
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.storeName);

        // A status other than 0 or 1 leaves the box with whatever state the recycled view had.
        if (status == 1)
            checkBox.setChecked(item.isChecked());
        else if (status == 0)
            checkBox.setChecked(item.isEditedChecked());

        SwipeMenuRecyclerView shopList = helper.getView(R.id.shopList);
        // The row view is recycled, so the old goods adapter is detached first; the layout
        // manager, swipe creator and listeners are set before the new adapter is attached near the
        // end of convert.
        shopList.setAdapter(null);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // The delete button is 80dp wide, converted to pixels, and fills the goods row's
                // height.
                int width = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
                SwipeMenuItem item = new SwipeMenuItem(mContext)
                        .setBackground(R.color.themeRed)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                // Only status 1 rows get the delete action; with status 0 the right menu stays
                // empty.
                if (status == 1)
                    swipeRightMenu.addMenuItem(item);  // 在Item右侧添加一个菜单。
            }
        };
        shopList.setLayoutManager(new LinearLayoutManager(mContext));
        shopList.setSwipeMenuCreator(mSwipeMenuCreator);
        // A fresh goods adapter is built on every bind and given the same status, so the goods
        // boxes read the same flag as the shop box.
        final ShopItemAdapter shopItemAdapter = new ShopItemAdapter(mView, items);
        shopItemAdapter.setStatus(status);
        shopList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                int adapterPosition = menuBridge.getAdapterPosition();
                // The swipe position indexes this shop's goods list, not the list of shops.
                CosOrderInfoBean.ItemsBean itemsBean = shopItemAdapter.getData().get(adapterPosition);
                String id = itemsBean.getId();
                // The dialog opens only when DoubleClick.isFastClick returns true for this
                // position; otherwise the tap is dropped.
                if (!DoubleClick.isFastClick(menuBridge.getAdapterPosition())) {
                    return;
                }
                mView.showDeleteDialog(id);
            }
        });


        shopItemAdapter.setListener(new ShoppingCartChangeListener() {
            @Override
            public void onChangeShopCount() {
                if (listener != null)
                    listener.onChangeShopCount();
            }

            @Override
            public void onChangeStoreItem() {
            }

            @Override
            public void onChangeShopItem() {
                // Recomputes whether all goods are selected. Example: with two goods, one checked
                // and one unchecked with invalidState 1, status 1 gives true, so an unchecked shop
                // box becomes checked. The outer listener is told in both branches.
                boolean selectAllShops = isSelectAllShops(item.getItems());
                if (selectAllShops != checkBox.isChecked()) {
                    item.setChecked(selectAllShops);
                    checkBox.setChecked(item.isChecked());
                    if (listener != null)
                        listener.onChangeStoreItem();
                } else if (listener != null)
                    listener.onChangeStoreItem();
            }

            @Override
            public void onEditCheckedChanged() {
                // Same roll-up for edit mode, writing editedChecked. An empty goods list yields
                // true here, so the shop box ends up checked.
                boolean selectAllShops = isSelectAllShops(item.getItems());
                if (selectAllShops != checkBox.isChecked()) {
                    item.setEditedChecked(selectAllShops);
                    checkBox.setChecked(selectAllShops);
                    if (listener != null)
                        listener.onEditCheckedChanged();
                } else if (listener != null)
                    listener.onEditCheckedChanged();
            }


        });
        shopItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_click_home:
                        CosOrderInfoBean.ItemsBean itemsBean = (CosOrderInfoBean.ItemsBean) adapter.getData().get(position);
                        Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                        Intent intent1 = new Intent(mContext, GroupBookingDetailsActivity.class);
                        intent.putExtra("itemId", itemsBean.getItemId());
                        intent1.putExtra("itemId", itemsBean.getItemId());
                        // Activity type 4 opens group-booking details and any other type opens
                        // shop details, each with the itemId extra. parseInt throws on a null or
                        // non-numeric type.
                        if (Integer.parseInt(itemsBean.getActivityType()) == 4) {
                            mContext.startActivity(intent1);
                        } else {
                            mContext.startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        shopList.setAdapter(shopItemAdapter);
        shopItemAdapter.setNewData(item.getItems());
        // The last shop row hides its divider; every other row shows it again, so a recycled row
        // does not keep it hidden.
        if (helper.getLayoutPosition() + 1 == getItemCount()) {
            helper.setVisible(R.id.divideView, false);
        } else {
            helper.setVisible(R.id.divideView, true);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick runs after the box has toggled, so isChecked already gives the new
                // state.
                boolean checked = checkBox.isChecked();

                if (status == 1)
                    item.setChecked(checked);
                else if (status == 0)
                    item.setEditedChecked(checked);

                // Goods are rewritten only when the box is in the pressed state; a click without
                // it updates only the shop flag. In status 1, goods with invalidState 1 keep their
                // own flag.
                if (checkBox.isPressed()) {
                    for (CosOrderInfoBean.ItemsBean itemsBean : item.getItems()) {
                        if (status == 1) {
                            if (itemsBean.getInvalidState() != 1) {
                                itemsBean.setChecked(checked);
                            }
                        } else if (status == 0)
                            itemsBean.setEditedChecked(checked);
                    }
                }
                // Redraws the goods so their boxes show the new flags, then sends the outer
                // listener the event that matches the mode.
                shopItemAdapter.notifyDataSetChanged();
                if (listener != null) {
                    if (status == 1)
                        listener.onChangeStoreItem();
                    else if (status == 0)
                        listener.onEditCheckedChanged();
                }
            }
        });
    }

    /**
     * Layout id 0; no constructor here supplies mView or listener. mContext comes from the base
     * adapter.
     */
    protected ShoppingCartShopsAdapter() {
        super(0);
    }

    /**
     * 判断店铺商品是否全选
     *
     * @return 结果
     */
    private boolean isSelectAllShops(List<CosOrderInfoBean.ItemsBean> list) {
        // An empty list counts as fully selected. status 1 checks checked, skipping invalid goods
        // that can never be selected for checkout; every other status checks editedChecked.
        for (CosOrderInfoBean.ItemsBean shop : list) {
            if (status == 1) {
                if (!shop.isChecked() && shop.getInvalidState() != 1)
                    return false;
            } else if (!shop.isEditedChecked())
                return false;

        }
        return true;
    }

}
