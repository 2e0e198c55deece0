/*
 * Collects goods to enter into a market activity of type "2", lets prices be set on each item and
 * each SKU, and submits them as one request. Goods come from MarketSelectItemActivity (request
 * code 10001) and SKU edits from VieBuyingEditSkuActivity (request code 10002), both started
 * through the host activity. setMarketItems and setMarketItemSkuList take those results back in.
 * The adapter's data list is the single store for the chosen goods and their edited prices, and
 * deleting, batch pricing and saving all read and change that list in place. A successful save
 * empties the list and posts "marketRefresh" on the default EventBus.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
import com.dd2007.app.shengyijing.ui.activity.market.VieBuyingEditSkuActivity;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.MarketEditMoneyDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class NewQualifyApplyFragment extends BaseFragment {
  RecyclerView recyclerView;
  TextView tvItemNum;
  MarketEditItemAdapter adapter;
  SVProgressHUD loading;
  /**
   * Row whose SKUs are being edited. A value of -1 means none, so SKU results are ignored until an
   * edit has started; it is set only for goods with more than one SKU.
   */
  private int skuPosition = -1;
  /**
   * Latest batch-price dialog. The yes listener reads its input through this field, and each call
   * to showMarketEditMoneyDialog replaces it.
   */
  private MarketEditMoneyDialog dialog;


    public static NewQualifyApplyFragment newInstance(String type) {
        NewQualifyApplyFragment fragment = new NewQualifyApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_newqualify_apply_syj;
    }

    @Override
    public void initUI(View view) {
        // Both listener hooks are empty. The HUD is shown while saving and dismissed when that
        // request completes or fails.
        loading = new SVProgressHUD(getActivity(), new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketEditItemAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing from getData() changes the adapter's own list. The count label is then
                // rebuilt from that same list before the full redraw.
                if (R.id.iv_del == view.getId()) {
                    List<MarketItemBean> list = NewQualifyApplyFragment.this.adapter.getData();
                    list.remove(position);
                    tvItemNum.setText("参与商品（" + list.size() + "）");
                    NewQualifyApplyFragment.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean bean = NewQualifyApplyFragment.this.adapter.getData().get(position);
                    List<MarketItemBean.SkuListBean> skuListBeans = bean.getSkuList();
                    // Only goods with two or more SKUs open the SKU editor; with a single SKU the
                    // tap does nothing. The editor is started from the activity, not the fragment,
                    // so the result goes to the activity's onActivityResult.
                    if (skuListBeans.size() > 1) {
                        skuPosition = position;
                        Intent intent = new Intent(getContext(), VieBuyingEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", bean);
                        getActivity().startActivityForResult(intent, 10002);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        // Pan mode shifts the window when the keyboard opens, so a focused price field stays
        // visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    //选择商品回来的数据
    public void setMarketItems(List<MarketItemBean> items) {
        // Returned goods are appended to the current list without any duplicate check. The same
        // list is then handed to setNewData, and the label shows the new total.
        List<MarketItemBean> list = adapter.getData();
        list.addAll(items);
        tvItemNum.setText("参与商品（" + list.size() + "）");
        adapter.setNewData(list);
    }

    //选择sku回来的数据
    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> list) {
        // Writes the returned SKU list onto the row remembered in skuPosition and redraws only
        // that row.
        if (skuPosition != -1) {
            MarketItemBean bean = adapter.getData().get(skuPosition);
            bean.setSkuList(list);
            adapter.notifyItemChanged(skuPosition);
        }
    }

    public void onViewClicked(View view) {
        // Only these three ids are handled; a click from any other view is ignored.
        if (R.id.tv_addItem == view.getId()) {
            Intent intent = new Intent(getActivity(), MarketSelectItemActivity.class);
            List<MarketItemBean> list = adapter.getData();
            if (!list.isEmpty()) {
                // Example: spu ids A, B and C build "A,B,C," and the trailing comma is cut to give
                // "A,B,C". With an empty list no spuIds extra is sent at all.
                String spuIds = "";
                for (int i = 0; i < list.size(); i++) {
                    spuIds += list.get(i).getSpuId() + ",";
                }
                if (!TextUtils.isEmpty(spuIds)) {
                    spuIds = spuIds.substring(0, spuIds.length() - 1);
                }
                intent.putExtra("spuIds", spuIds);
            }
            intent.putExtra("activityType", "2");
            getActivity().startActivityForResult(intent, 10001);
        } else if (R.id.tv_apply == view.getId()) {
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_batch_edit == view.getId()) {
            List<MarketItemBean> list = adapter.getData();
            if (list.isEmpty()) {
                T.showShort("请选择商品");
                return;
            }
            showMarketEditMoneyDialog();
        }
    }

    /**
     * Opens the batch-price dialog. Its yes listener validates the amount, then rewrites the
     * edited price of every item and every SKU in the adapter list using one rule.
     */
    private void showMarketEditMoneyDialog() {
        dialog = new MarketEditMoneyDialog(getContext());
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discount-or-subtract choice is read once when Yes is pressed, and it applies
                // to every item and SKU below.
                boolean isDis = dialog.isDisOrSub();

                EditText editText = (EditText) dialog.getDialog().findViewById(R.id.edt_money);
                String money = editText.getText().toString().trim();

                if (TextUtils.isEmpty(money)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double value;
                try {
                    value = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any value equal to zero, such as "0" or "0.0", is caught here.
                if (value == 0) {
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }

                // A discount is entered in tenths, so 10 is the upper bound and means no
                // reduction. A subtraction amount has no upper bound here.
                if (isDis && value > 10.0) {
                    T.showShort("折扣不能大于10");
                    return;
                }

                List<MarketItemBean> list = adapter.getData();

                for (int i = 0; i < list.size(); i++) {
                    MarketItemBean bean = list.get(i);
                    String price = bean.getPrice();
                    if (isDis) {
                        // Example: an entry of 8 gives yh 0.8 from Arith.mul, so a price of 50
                        // becomes 40. Any result under 0.01 is clamped to "0.01", the lowest price
                        // the save step accepts.
                        double yh = Arith.mul(Double.valueOf(money), 0.1);
                        double xj = Arith.mul(Double.valueOf(price), yh);
                        if (xj < 0.01) {
                            bean.setEdtPrice("0.01");
                        } else {
                            bean.setEdtPrice(Arith.roundStr(xj));
                        }
                    } else {
                        // Subtract mode takes the amount off each price. A price of 5 with an
                        // amount of 6 comes out negative and is clamped to "0.01".
                        double xj = Arith.sub(Double.valueOf(price), Double.valueOf(money));
                        if (xj < 0.01) {
                            bean.setEdtPrice("0.01");
                        } else {
                            bean.setEdtPrice(Arith.roundStr(xj));
                        }

                    }

                    // Each SKU gets the same rule applied to its own original price, so SKU prices
                    // do not depend on the item's new price.
                    List<MarketItemBean.SkuListBean> skuListBeans = bean.getSkuList();

                    for (int j = 0; j < skuListBeans.size(); j++) {
                        MarketItemBean.SkuListBean skuListBean = skuListBeans.get(j);
                        String skuPrice = skuListBean.getPrice();
                        if (isDis) {
                            double yh = Arith.mul(Double.valueOf(money), 0.1);
                            double xj = Arith.mul(Double.valueOf(skuPrice), yh);
                            if (xj < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(xj));
                            }
                        } else {
                            double xj = Arith.sub(Double.valueOf(skuPrice), Double.valueOf(money));
                            if (xj < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(xj));
                            }
                        }
                    }

                }

                // The dialog closes only after valid input; every early return above leaves it
                // open so the entry can be corrected.
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });
        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }

    /**
     * Checks every item and SKU before sending anything, and stops at the first problem. It then
     * sends one entry per SKU with activityType "2".
     */
    private void saveMarketActivityOrPreferential() {
        Map<String, Object> map = new HashMap<>();

        List<MarketItemBean> list = adapter.getData();
        if (list.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }

        List<MarketItemDataBean> marketItemDataBeans = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            MarketItemBean bean = list.get(i);
            String price = bean.getEdtPrice();
            // The item-level edited price must exist and be above zero, even though only SKU
            // prices are sent.
            if (TextUtils.isEmpty(price)) {
                T.showShort("请设置原价");
                return;
            }
            float num = Float.parseFloat(price);
            if (num <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }
            List<MarketItemBean.SkuListBean> skuList = bean.getSkuList();

            // Each SKU becomes one entry carrying its parent's spu id, name and source. Goods with
            // an empty SKU list add no entries.
            for (int j = 0; j < skuList.size(); j++) {
                MarketItemDataBean marketItemDataBean = new MarketItemDataBean();
                marketItemDataBean.setItemSpuId(bean.getSpuId());
                marketItemDataBean.setItemSpuName(bean.getItemInfo());
                marketItemDataBean.setSource(bean.getSource());  //商品来源
                MarketItemBean.SkuListBean skuListBean = skuList.get(j);

                String edtPrice = skuListBean.getEdtPrice();
                if (TextUtils.isEmpty(edtPrice)) {
                    T.showShort("请设置原价");
                    return;
                }
                float price1 = Float.parseFloat(edtPrice);
                if (price1 <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
                // A SKU's edited price may equal its original price but must not exceed it. The
                // first SKU that fails cancels the whole save.
                if (price1 > Float.parseFloat(skuListBean.getPrice())) {
                    T.showShort("现价不能大于原价");
                    return;
                }
                marketItemDataBean.setItemSkuId(skuListBean.getSkuId());
                marketItemDataBean.setItemSkuName(skuListBean.getSkuName());
                marketItemDataBean.setMarketPrice(skuListBean.getEdtPrice());
                marketItemDataBeans.add(marketItemDataBean);
            }

        }

        map.put("itemData", marketItemDataBeans);
        map.put("activityType", "2");
        // Shown only after all checks pass; onCompleted or onError dismisses it.
        loading.showWithStatus();


        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("报名失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult bean) {
                if (bean != null) {
                    if (bean.state) {
                        T.showShort("报名成功");
                        // On success the list and label go back to zero. Posting "marketRefresh"
                        // makes subscribers such as HomeRecommendRecordFragment reload from page
                        // 1. A response with state false keeps the list so it can be edited and
                        // sent again.
                        adapter.setNewData(new ArrayList<MarketItemBean>());
                        tvItemNum.setText("参与商品（" + 0 + "）");
                        EventBus.getDefault().post("marketRefresh");
                    } else {
                        T.showShort(bean.msg);
                    }
                }
            }
        }, map));
    }
}
