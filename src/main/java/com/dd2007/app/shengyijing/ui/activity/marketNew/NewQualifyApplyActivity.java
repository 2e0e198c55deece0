/*
 * Builds a newcomer-exclusive sign-up: the user picks products, sets an edited price for each
 * product and each SKU, then submits them all with activity type "2". Picked products come back
 * from MarketSelectItemActivity under request 10001 and are appended to the adapter's list.
 * Multi-SKU products open MarketEditSkuActivity under request 10002, and skuPosition remembers the
 * row so the returned SKU list is written back to it. Batch editing rewrites every edited price at
 * once. Submitting checks all prices before turning the list into one request row per SKU and
 * sending it.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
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

public class NewQualifyApplyActivity extends BaseActivity {

    RecyclerView recyclerView;

    MarketEditItemAdapter adapter;
    TextView tvItemNum;
    private MarketEditMoneyDialog dialog;
    /**
     * Row index of the product whose SKUs are being edited. -1 means no SKU edit has been started,
     * and setMarketItemSkuList checks for it before writing back.
     */
    private int skuPosition = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_newqualify_apply_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("报名新人专享");
        ButterKnife.bind(this);
        //带有type时直接进入选品
        if (getIntent().hasExtra("type")) {
            Intent intent = new Intent(this, MarketSelectItemActivity.class);
            intent.putExtra("activityType", "2");
            // The picker's result arrives in onActivityResult under request 10001, the same path
            // the add-product button uses.
            startActivityForResult(intent, 10001);
        }

        // Assigns the inherited loading field, which saveMarketActivityOrPreferential shows before
        // its request and its subscriber dismisses. The start and finish callbacks do nothing.
        loading = new SVProgressHUD(this, new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketEditItemAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (R.id.right_menu_1 == view.getId()) {
                    List<MarketItemBean> data = NewQualifyApplyActivity.this.adapter.getData();
                    data.remove(position);
                    // The count label is built from the list size after removal, e.g. three
                    // products become "参与商品（2）".
                    tvItemNum.setText("参与商品（" + data.size() + "）");
                    NewQualifyApplyActivity.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean itemBean = NewQualifyApplyActivity.this.adapter.getData().get(position);

                    List<MarketItemBean.SkuListBean> skuListBeans = itemBean.getSkuList();
                    // Only products with more than one SKU open the SKU editor; tapping this on a
                    // single-SKU product does nothing.
                    if (skuListBeans.size() > 1) {
                        // Saved so that the result for request 10002 is written to this row.
                        skuPosition = position;
                        Intent intent = new Intent(NewQualifyApplyActivity.this, MarketEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", itemBean);
                        NewQualifyApplyActivity.this.startActivityForResult(intent, 10002);
                    }
                }
            }
        });
    }


    public void setMarketItems(List<MarketItemBean> datas) {
        List<MarketItemBean> data = adapter.getData();
        // Picks are appended rather than replacing earlier ones, so the count covers the combined
        // list, e.g. 2 existing plus 3 picked shows 5.
        data.addAll(datas);
        tvItemNum.setText("参与商品（" + data.size() + "）");

        adapter.setNewData(data);
    }

    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> datas) {
        if (skuPosition != -1) {
            MarketItemBean itemBean = adapter.getData().get(skuPosition);
            itemBean.setSkuList(datas);
            // The product's edited price becomes the lowest edited SKU price, written from a
            // float, e.g. SKU prices "15", "12.5" and "20" give "12.5".
            itemBean.setEdtPrice(lowestPrice(datas) + "");
            adapter.notifyItemChanged(skuPosition);
        }
    }

    /**
     * Scans the SKUs and keeps the smallest parsed price, with 0 meaning none taken yet: for "15",
     * "12.5", "20" the running value goes 15, 12.5, 12.5. An empty list returns 0, and a
     * non-numeric price makes parseFloat throw NumberFormatException.
     */
    private float lowestPrice(List<MarketItemBean.SkuListBean> datas) {
        float price = 0f;

        for (int i = 0; i < datas.size(); i++) {
            float skuPrice = Float.parseFloat(datas.get(i).getEdtPrice());

            if (price == 0f || price > skuPrice) {
                price = skuPrice;
            }
        }
        return price;
    }
    public void onViewClicked(View view) {
        if (R.id.tv_apply == view.getId()) {
            //报名
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_addItem == view.getId()) {
            //选品

            Intent intent = new Intent(this, MarketSelectItemActivity.class);

            List<MarketItemBean> data = adapter.getData();
            if (!data.isEmpty()) {
                // Already-chosen SPU ids are joined with commas and the trailing comma is cut off,
                // e.g. ids 11 and 12 give "11,12,", passed as "11,12" in the "spuIds" extra.
                String spuIds = "";
                for (int i = 0; i < data.size(); i++) {
                    spuIds += data.get(i).getSpuId() + ",";
                }
                intent.putExtra("spuIds", TextUtils.isEmpty(spuIds) ? spuIds :
                        spuIds.substring(0, spuIds.length() - 1));
            }
            intent.putExtra("activityType","2");
            startActivityForResult(intent, 10001);
        } else if (R.id.tv_batch_edit == view.getId()) {
            // Batch editing needs at least one product, so an empty list stops here with a toast.
            if (adapter.getData().isEmpty()) {
                T.showShort("请选择商品");
                return;
            }

            //批量改价
            showMarketEditMoneyDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of a result intent is checked, not resultCode, so any result carrying
        // data is applied.
        if (null != data) {
            switch (requestCode) {
                case 10001:
                    List<MarketItemBean> itemBeans = (List<MarketItemBean>) data.getSerializableExtra("itemBeans");
                    setMarketItems(itemBeans);
                    break;
                case 10002:
                    List<MarketItemBean.SkuListBean> skuListBeans = (List<MarketItemBean.SkuListBean>) data.getSerializableExtra("SkuListBeans");
                    setMarketItemSkuList(skuListBeans);
                    break;


            }
        }
    }

    /**
     * 批量修改价格
     */
    private void showMarketEditMoneyDialog() {
        // A new dialog is built for each batch edit. The save listener dismisses it only after a
        // successful rewrite, so an invalid amount leaves it open.
        dialog = new MarketEditMoneyDialog(this);
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When disOrSub is true the amount is a discount rate on a scale of 10; when false
                // it is a fixed amount to subtract.
                boolean disOrSub = dialog.isDisOrSub();

                EditText editText = dialog.getDialog().findViewById(R.id.edt_money);
                String money = editText.getText().toString().trim();


                if (TextUtils.isEmpty(money)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double moneyDouble;
                try {
                    moneyDouble = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any value equal to zero, such as "0" or "0.0", is rejected.
                if (moneyDouble == 0){
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }
                // A discount rate above 10 would multiply prices by more than 1, so it is refused;
                // a subtract amount has no upper limit here.
                if (disOrSub && moneyDouble > 10) {
                    T.showShort("折扣不能大于10");
                    return;
                }


                List<MarketItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MarketItemBean itemBean = data.get(i);

                    String price = itemBean.getPrice();
                    // Discount example: price "25" with amount 8 gives 8 × 0.1 = 0.8, then 25 ×
                    // 0.8 = 20. Subtract example: price "25" with amount 30 gives -5, which is
                    // below 0.01 and is stored as "0.01". That floor applies to every result.
                    if (disOrSub) {
                        double mul = Arith.mul(Double.valueOf(money), 0.1d);
                        double price1 = Arith.mul(Double.valueOf(price), mul);
                        if (price1 < 0.01) {
                            itemBean.setEdtPrice("0.01");
                        } else {
                            itemBean.setEdtPrice(Arith.roundStr(price1));
                        }
                    } else {
                        double price1 = Arith.sub(Double.valueOf(price), Double.valueOf(money));

                        if (price1 < 0.01) {
                            itemBean.setEdtPrice("0.01");
                        } else {
                            itemBean.setEdtPrice(Arith.roundStr(price1));
                        }
                    }


                    // The same rule is applied to each SKU starting from that SKU's own original
                    // price, so SKU prices and the product price are set separately.
                    List<MarketItemBean.SkuListBean> skuListBeans = itemBean.getSkuList();

                    for (int j = 0; j < skuListBeans.size(); j++) {
                        MarketItemBean.SkuListBean skuListBean = skuListBeans.get(j);
                        String skuPrice = skuListBean.getPrice();
                        if (disOrSub) {
                            double mul = Arith.mul(Double.valueOf(money), 0.1d);
                            double price1 = Arith.mul(Double.valueOf(skuPrice), mul);
                            if (price1 < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(price1));
                            }
                        } else {
                            double price1 = Arith.sub(Double.valueOf(skuPrice), Double.valueOf(money));
                            if (price1 < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(price1));
                            }
                        }

                    }
                }
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });

        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }


    /**
     * Checks every product and SKU price and stops at the first problem with a toast, so nothing
     * is sent. It then builds one MarketItemDataBean per SKU, copying the product's SPU id, name
     * and source into each. The rows are posted under "itemData" with activityType "2".
     */
    private void saveMarketActivityOrPreferential() {
        Map<String, Object> map = new HashMap<>();

        List<MarketItemBean> data = adapter.getData();

        if (data.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }

        List<MarketItemDataBean> itemDataBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MarketItemBean itemBean = data.get(i);

            String edtPrice = itemBean.getEdtPrice();
            // The product-level edited price must be present and above 0, e.g. "0" or "-1" stops
            // the submit.
            if (TextUtils.isEmpty(edtPrice)) {
                T.showShort("请设置现价");
                return;
            } else {
                float marketPriceFloat = Float.parseFloat(edtPrice);
                if (marketPriceFloat <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
            }


            List<MarketItemBean.SkuListBean> skuListBeans = itemBean.getSkuList();

            // A product with an empty SKU list passes the product check but adds no request rows.
            for (int j = 0; j < skuListBeans.size(); j++) {
                MarketItemDataBean itemDataBean = new MarketItemDataBean();
                itemDataBean.setItemSpuId(itemBean.getSpuId());
                itemDataBean.setItemSpuName(itemBean.getItemInfo());
                itemDataBean.setSource(itemBean.getSource());

                MarketItemBean.SkuListBean skuListBean = skuListBeans.get(j);
                String skuListBeanEdtPrice = skuListBean.getEdtPrice();

                if (TextUtils.isEmpty(skuListBeanEdtPrice)) {
                    T.showShort("请设置现价");
                    return;
                } else {
                    float skuListBeanEdtPriceFloat = Float.parseFloat(skuListBeanEdtPrice);
                    if (skuListBeanEdtPriceFloat <= 0) {
                        T.showShort("现价应大于等于0.01");
                        return;
                    }

                    // A SKU's edited price may not exceed its original price, e.g. edited 30
                    // against original 25 is refused.
                    if (skuListBeanEdtPriceFloat > Float.parseFloat(skuListBean.getPrice())) {
                        T.showShort("现价不能大于原价");
                        return;
                    }
                }

                itemDataBean.setItemSkuId(skuListBean.getSkuId());
                itemDataBean.setItemSkuName(skuListBean.getSkuName());
                // The submitted market price is the SKU's edited price, not the product-level one.
                itemDataBean.setMarketPrice(skuListBean.getEdtPrice());
                itemDataBeans.add(itemDataBean);
            }
        }

        map.put("itemData", itemDataBeans);
        map.put("activityType","2");

        loading.showWithStatus();
        // Both success and failure close the loading indicator, through onCompleted and onError.
        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("报名失败，请重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // On success the list and the count label are cleared, the string "marketRefresh"
                // is posted on the default EventBus, and the screen closes. Otherwise the server's
                // msg is shown. A null result does nothing.
                if (null != httpResult) {
                    if (httpResult.state) {
                        T.showShort("报名成功");
                        adapter.setNewData(new ArrayList<>());
                        tvItemNum.setText("参与商品（0）");
                        EventBus.getDefault().post("marketRefresh");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, map));
    }
}
