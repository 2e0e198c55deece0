/*
 * Renders one shopping-cart store per row, each holding a nested swipe-menu list of its goods that
 * is driven by a new ShopItemAdapter on every bind. status picks which selection flag is in play:
 * 1 uses checked (checkout) and 0 uses editedChecked (edit mode). The store checkbox and its
 * goods' flags are kept in step both ways: ticking the store ticks its goods, and a goods change
 * recomputes whether all are ticked and updates the store box. Each change is passed up to the
 * listener so the host can refresh its totals, and deletion goes through the view's delete dialog.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.callback.ShoppingCartChangeListener;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ShoppingCartShopsAdapter extends BaseQuickAdapter<CosOrderInfoBean, BaseViewHolder> {

    /**
     * 1 for checkout and 0 for edit mode; any other value makes the checkbox and its click leave
     * every flag untouched.
     */
    private int status;
    /**
     * Host callback for count and selection changes; it may be null and is checked before each
     * call.
     */
    private ShoppingCartChangeListener listener;
    private ShoppingCartContract.View mView;

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean item) {
        helper.setText(R.id.tv_shopname, item.getShopName());
        final List<CosOrderInfoBean.ItemsBean> itemsBean = item.getItems();
        final CheckBox checkBox = helper.getView(R.id.storeName);
        // The box is set from the current mode's flag on every bind, so a recycled row never shows
        // the previous store's state.
        if (status == 1) {
            checkBox.setChecked(item.isChecked());
        } else if (status == 0) {
            checkBox.setChecked(item.isEditedChecked());
        }

        final SwipeMenuRecyclerView shopListView = helper.getView(R.id.shopList);
        // Clearing the adapter first lets the layout manager, swipe creator and click listener
        // below be set on a recycled list before the new goods adapter is attached near the end.
        shopListView.setAdapter(null);
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The delete action is 80dp wide and full row height, and it is added only in
                // checkout mode, so edit mode offers no swipe delete.
                int width = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_80dp);
                SwipeMenuItem closeItem = new SwipeMenuItem(mContext)
                        .setBackground(R.color.themeRed)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                if (status == 1) {
                    rightMenu.addMenuItem(closeItem);
                }
            }
        };

        shopListView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置菜单创建器
        shopListView.setSwipeMenuCreator(swipeMenuCreator);

        final ShopItemAdapter shopItemAdapter = new ShopItemAdapter(mView, itemsBean);
        shopItemAdapter.setStatus(status);
        //设置侧滑菜单点击监听
        shopListView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The swipe position indexes the goods adapter's data to find the cart line id
                // that the view's delete dialog acts on.
                int adapterPosition = menuBridge.getAdapterPosition();
                String id = shopItemAdapter.getData().get(adapterPosition).getId();
                mView.showDeleteDialog(id);
            }
        });
        shopItemAdapter.setListener(new ShoppingCartChangeListener() {
            @Override
            public void onChangeShopCount() {
                if (listener != null) {
                    listener.onChangeShopCount();
                }
            }

            @Override
            public void onChangeShopItem() {
                // Checkout-mode goods change: the store flag and box are written only when the
                // all-ticked result differs from the box, but the listener is told in both
                // branches so totals always refresh.
                boolean selectAll = isSelectAllShops(item.getItems());
                if (selectAll != checkBox.isChecked()) {
                    item.setChecked(selectAll);
                    checkBox.setChecked(item.isChecked());
                    if (listener != null) {
                        listener.onChangeStoreItem();
                    }
                } else {
                    if (listener != null) {
                        listener.onChangeStoreItem();
                    }
                }
            }

            @Override
            public void onChangeStoreItem() {

            }

            @Override
            public void onEditCheckedChanged() {
                // Edit-mode counterpart of the checkout case above, working on editedChecked
                // instead of checked.
                boolean selectAll = isSelectAllShops(item.getItems());
                if (selectAll != checkBox.isChecked()) {
                    item.setEditedChecked(selectAll);
                    checkBox.setChecked(selectAll);
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                } else {
                    if (listener != null) {
                        listener.onEditCheckedChanged();
                    }
                }
            }
        });

        //点击跳转
        shopItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_click_home) {
                    // Goods whose activityType parses to 4 open group-booking details and the rest
                    // open shop details; both screens get the same itemId.
                    CosOrderInfoBean.ItemsBean mItemsBean = (CosOrderInfoBean.ItemsBean) adapter.getData().get(position);
                    Intent shopDetailIntent = new Intent(mContext, ShopDetailsActivity.class);
                    Intent intentGroup = new Intent(mContext, GroupBookingDetailsActivity.class);
                    shopDetailIntent.putExtra("itemId", mItemsBean.getItemId());
                    intentGroup.putExtra("itemId", mItemsBean.getItemId());
                    if (Integer.parseInt(mItemsBean.getActivityType()) == 4) {
                        mContext.startActivity(intentGroup);
                    } else {
                        mContext.startActivity(shopDetailIntent);
                    }
                }
            }
        });
        shopListView.setAdapter(shopItemAdapter);
        // Loaded after the adapter is attached so the nested list shows this store's goods
        // straight away.
        shopItemAdapter.setNewData(item.getItems());
        //设置分割线是否设置不显示
        if (helper.getLayoutPosition() + 1 == getItemCount()) {
            helper.setVisible(R.id.divideView, false);
        } else {
            helper.setVisible(R.id.divideView, true);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the box has already toggled, so isChecked gives the new
                // state to copy into the store flag.
                boolean checked = checkBox.isChecked();
                if (status == 1) {
                    item.setChecked(checked);
                } else if (status == 0) {
                    item.setEditedChecked(checked);
                }
                //只有手动点击店铺全选 商品全选
                if (checkBox.isPressed()) {
                    for (CosOrderInfoBean.ItemsBean itemBean : item.getItems()) {

                        if (status == 1) { //修改全选
                            //如果商品没有失效再全选
                            if (itemBean.getInvalidState() != 1) {
                                itemBean.setChecked(checked);
                            }

                        } else if (status == 0) {
                            itemBean.setEditedChecked(checked);
                        }
                    }
                }


                // Redraws the goods rows so their boxes match the flags just written.
                shopItemAdapter.notifyDataSetChanged();

                //通知结算与编辑界面的数量
                if (listener != null) {
                    if (status == 1) {
                        listener.onChangeStoreItem();
                    } else if (status == 0) {
                        listener.onEditCheckedChanged();
                    }
                }

            }
        });
    }

    //判断店铺下商品是否全选
    private boolean isSelectAllShops(List<CosOrderInfoBean.ItemsBean> mItemsBeans) {
        for (CosOrderInfoBean.ItemsBean mItemsBean : mItemsBeans) {
            boolean itemChecked;
            if (status == 1) {//修改全选
                itemChecked = mItemsBean.isChecked() || mItemsBean.getInvalidState() == 1;
            } else {
                itemChecked = mItemsBean.isEditedChecked();
            }
            if (!itemChecked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Layout id 0 here; this constructor sets none of the fields convert reads. mContext comes
     * from the base adapter.
     */
    protected ShoppingCartShopsAdapter() {
        super(0);
    }


}
