/*
 * Keeps the cart screen and the presenter in step. Every load hands the shop beans to the adapter.
 * Every change of a check, a number or the mode edits those same beans in adapter.getData() and
 * then calls refreshBottom, which recomputes the total, the all-check and the bottom button from
 * them. The status field is read at each call, so a helper sets or reads either the checkout flags
 * or the edit flags of a bean, never both. Deleting goes from the bottom button through the
 * confirm dialog to the presenter, and a successful delete reloads the whole cart.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders.ConfirmOrdersNewActicvity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ShoppingCartNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosCartListResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.CosEditItemNumDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the cart grouped by shop. In checkout mode (status 1) the checked valid items make the
 * total and go to the order confirmation as "shopList"; in edit mode (status 0, right button
 * 编辑/完成) the edit checks pick the items to remove. Checkout and edit checks are kept apart by
 * the beans. The cart reloads whenever the screen comes back.
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartListContract.View, ShoppingCartPresenter> implements ShoppingCartListContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private ShoppingCartNewAdapter adapter;
    private CheckBox cbAll;
    private TextView tvTotalPrice;
    private TextView tvSettle;
    /**
     * 1 checkout mode, 0 edit mode, as the cart adapters read it.
     */
    private int status = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shopping_cart);
    }

    @Override
    protected ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("购物车");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("编辑");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Load-more is off; each queryCartInfo answer replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        cbAll = findViewById(R.id.cb_all);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvSettle = findViewById(R.id.tv_settle);
        RecyclerView recyclerView = findViewById(R.id.rv_shopping_cart);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShoppingCartNewAdapter(this);
        recyclerView.setAdapter(adapter);
        // The empty_data layout is shown by the adapter whenever the loaded cart has no shops.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
    }

    @Override
    protected void initEvents() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter stops the refresh animation by calling onRefreshError after a
                // failure and after any answer, so no finishRefresh is needed here.
                mPresenter.queryCartInfo();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item and shop checks are not cleared on a switch. Each mode has its own flag on
                // the beans, so going back to checkout mode brings back the earlier checkout
                // choice, and refreshBottom rereads the all-check from the flags of the new mode.
                status = status == 1 ? 0 : 1;
                setRightButtonText(status == 1 ? "编辑" : "完成");
                adapter.setStatus(status);
                refreshBottom();
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled itself when its click listener runs, so isChecked
                // is the new state the user asked for; it is applied to every shop and item in the
                // current mode.
                boolean checked = cbAll.isChecked();
                for (CosOrderShopBean shop : adapter.getData()) {
                    setShopChecked(shop, checked);
                }
                adapter.notifyDataSetChanged();
                refreshBottom();
            }
        });
        tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When DoubleClick.isFastClick answers false for this view id, the tap is dropped
                // before either the delete or the settle path can start.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                if (status == 0) {
                    // In edit mode the button deletes. editedIds returns the edit-checked item ids
                    // joined by commas, or an empty string when none is checked, which stops here
                    // with a message.
                    String ids = editedIds();
                    if (ids.isEmpty()) {
                        showMsg("请选择要删除的商品");
                        return;
                    }
                    showDeleteDialog(ids);
                } else {
                    settle();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on each return, for example back from the order confirmation, so
        // the list and the total follow the server's cart; nothing else in this class starts the
        // first load.
        mPresenter.queryCartInfo();
    }

    @Override
    public void setCartList(CosCartListResponse response) {
        // The freshly parsed beans replace the old ones, so checks set before the reload last only
        // if the response carries them; refreshBottom then rebuilds the total and the all-check
        // from the new data.
        adapter.setNewData(response.getData());
        refreshBottom();
    }

    @Override
    public void delCartSuccess() {
        // The removed items are not taken out locally; the reload shows the cart as the server now
        // has it.
        mPresenter.queryCartInfo();
    }

    @Override
    public void onRefreshError() {
        // Despite its name, this only stops the pull-to-refresh; the presenter also calls it after
        // successful loads.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void updateCartItemNum(String id, int itemNum) {
        // The request goes out and the total is recomputed at once from the number the bean holds
        // now, without waiting for the server; a refusal is only shown as a message by the
        // presenter.
        mPresenter.updateCartItemNum(id, itemNum);
        refreshBottom();
    }

    @Override
    public void adapterShopChack(String shopId, boolean checked) {
        for (CosOrderShopBean shop : adapter.getData()) {
            // A null shopId matches no shop; if several shops share the id, all of them follow.
            if (shopId != null && shopId.equals(shop.getShopId())) {
                setShopChecked(shop, checked);
            }
        }
        adapter.notifyDataSetChanged();
        refreshBottom();
    }

    /**
     * A shop is checked when all of its checkable items are.
     */
    @Override
    public void adapterShopItemChack() {
        for (CosOrderShopBean shop : adapter.getData()) {
            // A shop with null or no items stays unchecked. In checkout mode invalid items
            // (invalidState 1) are skipped: with item A checked and item B invalid, the shop
            // counts as checked. In edit mode every item, invalid ones included, must be
            // edit-checked.
            boolean all = shop.getItems() != null && !shop.getItems().isEmpty();
            if (shop.getItems() != null) {
                for (CosOrderShopItemsBean item : shop.getItems()) {
                    if (status == 0) {
                        all = all && item.isEditedChecked();
                    } else if (item.getInvalidState() != 1) {
                        all = all && item.isChecked();
                    }
                }
            }
            if (status == 0) {
                shop.setEditedChecked(all);
            } else {
                shop.setChecked(all);
            }
        }
        adapter.notifyDataSetChanged();
        refreshBottom();
    }

    @Override
    public void showDeleteDialog(String id) {
        new DDTextDialog.Builder(this)
                .setTitle("提示")
                .setContent("确定删除选中的商品吗？")
                .setConfirmText("确认")
                .setCancelText("取消")
                .showConfirm(true)
                .showCancel(true)
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.delToCart(id);
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(int id) {

                    }
                })
                .create()
                .show();
    }

    /**
     * The item number dialog; it reports the new number back through updateCartItemNum.
     */
    @Override
    public void showEditShopItemDialog(CosOrderShopItemsBean item) {
        new CosEditItemNumDialog.Builder(this)
                .setCosOrderShopItemsBean(item)
                .setmView(this)
                .setEditStatus(status)
                .create()
                .show();
    }

    /**
     * Sets the shop's check of the current mode and the same check on its items; invalid items
     * never take the checkout check.
     */
    private void setShopChecked(CosOrderShopBean shop, boolean checked) {
        if (status == 0) {
            shop.setEditedChecked(checked);
        } else {
            shop.setChecked(checked);
        }
        if (shop.getItems() == null) {
            return;
        }
        for (CosOrderShopItemsBean item : shop.getItems()) {
            if (status == 0) {
                item.setEditedChecked(checked);
            } else if (item.getInvalidState() != 1) {
                item.setChecked(checked);
            }
        }
    }

    /**
     * Walks shops and items in list order and joins the ids of edit-checked items with commas, so
     * items a and c give "a,c". Shops with null items are skipped, and an empty string means
     * nothing is selected.
     */
    private String editedIds() {
        StringBuilder ids = new StringBuilder();
        for (CosOrderShopBean shop : adapter.getData()) {
            if (shop.getItems() == null) {
                continue;
            }
            for (CosOrderShopItemsBean item : shop.getItems()) {
                if (item.isEditedChecked()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(item.getId());
                }
            }
        }
        return ids.toString();
    }

    /**
     * Each shop with checked valid items goes to the order confirmation with only those items.
     */
    private void settle() {
        // New shop beans are built so the adapter's beans keep their unchecked and invalid items;
        // only shopId, shopName and the chosen items are copied. Example: a shop with A checked, B
        // unchecked and C invalid is sent as one bean holding only A, and a shop with nothing
        // chosen is left out.
        List<CosOrderShopBean> shopList = new ArrayList<>();
        for (CosOrderShopBean shop : adapter.getData()) {
            if (shop.getItems() == null) {
                continue;
            }
            List<CosOrderShopItemsBean> items = new ArrayList<>();
            for (CosOrderShopItemsBean item : shop.getItems()) {
                if (item.isChecked() && item.getInvalidState() != 1) {
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                CosOrderShopBean bean = new CosOrderShopBean();
                bean.setShopId(shop.getShopId());
                bean.setShopName(shop.getShopName());
                bean.setItems(items);
                shopList.add(bean);
            }
        }
        if (shopList.isEmpty()) {
            showMsg("请选择商品");
            return;
        }
        Intent intent = new Intent(this, ConfirmOrdersNewActicvity.class);
        // The list is passed as a Serializable extra, so the shop and item beans in it must be
        // serializable for the intent to carry them.
        intent.putExtra("shopList", (Serializable) shopList);
        startActivity(intent);
    }

    /**
     * Total of the checked valid items (price times number), the all-check and the button text of
     * the current mode.
     */
    private void refreshBottom() {
        BigDecimal total = BigDecimal.ZERO;
        // An empty cart leaves the all-check off instead of showing everything as selected.
        boolean all = !adapter.getData().isEmpty();
        for (CosOrderShopBean shop : adapter.getData()) {
            // The all-check follows the shop flags of the current mode; one unchecked shop turns
            // it off.
            all = all && (status == 0 ? shop.isEditedChecked() : shop.isChecked());
            if (shop.getItems() == null) {
                continue;
            }
            for (CosOrderShopItemsBean item : shop.getItems()) {
                // The total always uses the checkout checks; in edit mode it is still computed but
                // hidden below.
                if (item.isChecked() && item.getInvalidState() != 1) {
                    try {
                        // Multiplies price by number in exact decimals, so price "12.5" and number
                        // 3 add 37.5. An item whose price cannot be parsed throws, is logged and
                        // is left out of the total.
                        total = total.add(new BigDecimal(item.getItemPrice()).multiply(new BigDecimal(item.getItemNum())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        cbAll.setChecked(all);
        // The sum is rounded half up to two places for display, so 37.5 shows as 37.50 and 0.125
        // as 0.13.
        tvTotalPrice.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // INVISIBLE rather than GONE keeps the bottom bar's layout the same in both modes.
        tvTotalPrice.setVisibility(status == 0 ? View.INVISIBLE : View.VISIBLE);
        tvSettle.setText(status == 0 ? "删除" : "结算");
    }
}
