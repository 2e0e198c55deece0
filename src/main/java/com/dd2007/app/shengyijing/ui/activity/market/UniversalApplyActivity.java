/*
 * Builds a sign-up for one market activity passed in the Intent as "MarketActivityBean". The user
 * adds items through MarketSelectItemActivity and sets per-item and per-SKU current prices, one
 * SKU list at a time through VieBuyingEditSkuActivity or in bulk through MarketEditMoneyDialog.
 * The user also chooses whether to cap purchases per person. The adapter's data list is the shared
 * state: add, delete, batch pricing, SKU editing and submission all read or change it in place.
 * saveMarketActivityOrPreferential validates that list, flattens it into one entry per SKU and
 * sends it; on success it posts "marketRefresh" and closes.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.MarketEditMoneyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class UniversalApplyActivity extends BaseActivity {

    @BindView(R.id.tv_activityName)
    TextView tvActivityName;
    @BindView(R.id.tv_signUpDate)
    TextView tvSignUpDate;
    @BindView(R.id.tv_activityDate)
    TextView tvActivityDate;
    @BindView(R.id.edt_limitPerPerson)
    EditText edtLimitPerPerson;
    @BindView(R.id.rg_limitPerPerson)
    RadioGroup rgLimitPerPerson;
    @BindView(R.id.tv_itemNum)
    TextView tvItemNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * True when the limit radio button is checked. saveMarketActivityOrPreferential uses it to
     * decide whether the typed limit is validated and sent or replaced by "0".
     */
    boolean isLimit = false;
    MarketEditItemAdapter adapter;
    MarketActivityBean activityBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_universal_apply_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("活动详情");
        ButterKnife.bind(this);
        setTvRight("活动规则");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivityRulesActivity.class);
            }
        });
        // The activity bean must be present in the Intent. Its dates and name fill the header here
        // and are sent again with the submission.
        activityBean = (MarketActivityBean) getIntent().getSerializableExtra("MarketActivityBean");
        tvActivityDate.setText("活动时间：" + activityBean.getStartDate() + "至" + activityBean.getEndDate());
        tvSignUpDate.setText("报名时间：" + activityBean.getSignUpStartDate() + "至" + activityBean.getSignUpEndDate());
        tvActivityName.setText(activityBean.getActivityName());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketEditItemAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.iv_del == view.getId()) {
                    List<MarketItemBean> itemBeans = UniversalApplyActivity.this.adapter.getData();
                    // Removes the item from the adapter's own list, so the count label and the
                    // later submission both see the deletion.
                    itemBeans.remove(position);
                    tvItemNum.setText("参与商品（" + itemBeans.size() + "）");
                    UniversalApplyActivity.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean itemBean = UniversalApplyActivity.this.adapter.getData().get(position);
                    // SKU editing opens only for items with more than one SKU. The row index is
                    // saved so onActivityResult can write the edited list back to the same item.
                    if (itemBean.getSkuList().size() > 1) {
                        skuPosition = position;
                        Intent intent = new Intent(UniversalApplyActivity.this, VieBuyingEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", itemBean);
                        UniversalApplyActivity.this.startActivityForResult(intent, 10002);
                    }
                }
            }
        });
        rgLimitPerPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Disabling the field in no-limit mode leaves any typed value in place, but
                // saveMarketActivityOrPreferential ignores it then.
                if (R.id.rb_nolimit == group.getCheckedRadioButtonId()) {
                    isLimit = false;
                    edtLimitPerPerson.setEnabled(false);
                } else if (R.id.rb_limit == group.getCheckedRadioButtonId()) {
                    isLimit = true;
                    edtLimitPerPerson.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Pan mode shifts the window instead of resizing it, which keeps the focused field visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//避免被键盘挡
    }

    @OnClick({R.id.tv_addItem, R.id.tv_apply, R.id.tv_batch_edit})
    public void onViewClicked(View view) {
        if (R.id.tv_addItem == view.getId()) {//添加商品
            Intent intent = new Intent(UniversalApplyActivity.this, MarketSelectItemActivity.class);
            List<MarketItemBean> itemBeans = adapter.getData();
            // Already chosen SPU ids are passed on joined by commas. Example: ids 12 and 34 build
            // "12,34," and the trailing comma is trimmed to give "12,34".
            if (!itemBeans.isEmpty()) {
                String spuIds = "";
                for (int i = 0; i < itemBeans.size(); i++)
                    spuIds = spuIds + itemBeans.get(i).getSpuId() + ",";
                if (!TextUtils.isEmpty(spuIds))
                    spuIds = spuIds.substring(0, spuIds.length() - 1);
                intent.putExtra("spuIds", spuIds);
            }
            intent.putExtra("activityType", "5");
            intent.putExtra("rushToBuyDate", activityBean.getStartDate());
            intent.putExtra("endDate", activityBean.getEndDate());
            // Request code 10001 marks the add-items result in onActivityResult.
            startActivityForResult(intent, 10001);
        } else if (R.id.tv_apply == view.getId()) {//提交
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_batch_edit == view.getId()) {//批量设置现价
            if (adapter.getData().isEmpty())
                T.showShort("请选择商品");
            else showMarketEditMoneyDialog();
        }
    }

    /**
     * Held as a field so the confirm listener can read the mode and the entered amount from the
     * same dialog it closes.
     */
    private MarketEditMoneyDialog dialog;

    private void showMarketEditMoneyDialog() {
        dialog = new MarketEditMoneyDialog(this);
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True means the amount is a discount rating scaled by 0.1; false means a fixed
                // amount subtracted from the price.
                boolean disOrSub = dialog.isDisOrSub();
                EditText money = dialog.getDialog().findViewById(R.id.edt_money);
                String dis = money.getText().toString().trim();
                if (TextUtils.isEmpty(dis)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                try {
                    Double.valueOf(dis);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Every item and every one of its SKUs gets the same rule, overwriting any current
                // prices set before.
                List<MarketItemBean> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    MarketItemBean bean = list.get(i);
                    String price = bean.getPrice();//原价
                    if (disOrSub) {
                        // Discount example: entering 8 gives d 0.8, so an original price of 50
                        // yields 40, which is passed to Arith.roundStr.
                        String d = String.valueOf(Arith.mul(Double.valueOf(dis), 0.1));
                        double mul = Arith.mul(Double.valueOf(price), Double.valueOf(d));
                        // Results under 0.01 are raised to "0.01", so a batch setting never
                        // produces a zero or negative price.
                        if (mul < 0.01)
                            bean.setEdtPrice("0.01");
                        else
                            bean.setEdtPrice(Arith.roundStr(mul));
                    } else {
                        // Subtraction example: a price of 50 minus 5 gives 45. A price of 3 minus
                        // 5 gives -2, which the check below turns into "0.01".
                        double sub = Arith.sub(Double.valueOf(price), Double.valueOf(dis));
                        if (sub < 0.01)
                            bean.setEdtPrice("0.01");
                        else
                            bean.setEdtPrice(Arith.roundStr(sub));
                    }
                    // SKU prices follow the same rules as the item price, each using the SKU's own
                    // original price.
                    List<MarketItemBean.SkuListBean> skuListBeans = bean.getSkuList();//遍历sku修改
                    for (int i1 = 0; i1 < skuListBeans.size(); i1++) {//sku的list遍历
                        MarketItemBean.SkuListBean skuListBean = skuListBeans.get(i1);
                        String priceSku = skuListBean.getPrice();//原价
                        if (disOrSub) {
                            String d = String.valueOf(Arith.mul(Double.valueOf(dis), 0.1));
                            double mul = Arith.mul(Double.valueOf(priceSku), Double.valueOf(d));
                            if (mul < 0.01)
                                skuListBean.setEdtPrice("0.01");
                            else
                                skuListBean.setEdtPrice(Arith.roundStr(mul));
                        } else {
                            double sub = Arith.sub(Double.valueOf(priceSku), Double.valueOf(dis));
                            if (sub < 0.01)
                                skuListBean.setEdtPrice("0.01");
                            else
                                skuListBean.setEdtPrice(Arith.roundStr(sub));
                        }
                    }//遍历sku修改
                }
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });
        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }

    /**
     * Row index of the item whose SKUs are being edited; -1 means no edit has been started.
     */
    private int skuPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the child screen closes without a result, leaves the list
        // unchanged.
        if (data != null) {
            if (requestCode == 10001) {//添加
                List<MarketItemBean> itemBeans = (List<MarketItemBean>) data.getSerializableExtra("itemBeans");
                List<MarketItemBean> beans = adapter.getData();
                // New items are appended to the current list rather than replacing it, and the
                // count label shows the new total.
                beans.addAll(itemBeans);
                tvItemNum.setText("参与商品（" + beans.size() + "）");
                adapter.setNewData(beans);
            } else if (requestCode == 10002) {//sku编辑
                List<MarketItemBean.SkuListBean> skuListBeans = (List<MarketItemBean.SkuListBean>) data.getSerializableExtra("SkuListBeans");
                // The returned SKU list replaces the item's list at the remembered row, and only
                // that row is redrawn.
                if (skuPosition != -1) {//有下标就替换数据
                    MarketItemBean itemBean = adapter.getData().get(skuPosition);
                    itemBean.setSkuList(skuListBeans);//改了数据
                    adapter.notifyItemChanged(skuPosition);
                }
            }
        }
    }

    /**
     * Checks run in order and the first failure stops the save. The list must not be empty. Each
     * item needs a current price that is present, above 0 and not above its original price, and
     * the same checks then run for each of its SKUs.
     */
    private void saveMarketActivityOrPreferential() {
        String limitPerPerson = edtLimitPerPerson.getText().toString();
        Map<String, Object> params = new HashMap<>();
        List<MarketItemBean> bean = adapter.getData();
        if (bean.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }
        List<MarketItemDataBean> itemDataBeans = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            MarketItemBean itemBean = bean.get(i);
            String edtPrice = itemBean.getEdtPrice();//获取每个商品的现价
            if (TextUtils.isEmpty(edtPrice)) {
                T.showShort("请设置现价");//有为空的直接返回提示
                return;
            }
            float f = Float.parseFloat(edtPrice);
            if (f <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }
            if (f > Float.parseFloat(itemBean.getPrice())) {
                T.showShort("现价不能大于原价");//有大于原价的不行
                return;
            }
            List<MarketItemBean.SkuListBean> skuListBeans = itemBean.getSkuList();//每个商品有n个sku
            for (int i1 = 0; i1 < skuListBeans.size(); i1++) {//sku的list遍历
                // Builds one entry per SKU, each repeating its item's SPU id, name and source.
                // Example: two items with 3 and 1 SKUs send 4 entries.
                MarketItemDataBean dataBean = new MarketItemDataBean();
                dataBean.setItemSpuId(itemBean.getSpuId());
                dataBean.setItemSpuName(itemBean.getItemInfo());
                dataBean.setSource(itemBean.getSource());
                MarketItemBean.SkuListBean skuListBean = skuListBeans.get(i1);
                String skuEdtPrice = skuListBean.getEdtPrice();//每个sku现价
                if (TextUtils.isEmpty(skuEdtPrice)) {
                    T.showShort("请设置现价");//有为空的直接返回提示
                    return;
                }
                float mf = Float.parseFloat(skuEdtPrice);
                if (mf <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
                if (mf > Float.parseFloat(skuListBean.getPrice())) {
                    T.showShort("现价不能大于原价");//有大于原价的不行
                    return;
                }
                dataBean.setItemSkuId(skuListBean.getSkuId());
                dataBean.setItemSkuName(skuListBean.getSkuName());
                // The SKU's current price, not the item's, is what gets sent as marketPrice.
                dataBean.setMarketPrice(skuListBean.getEdtPrice());
                itemDataBeans.add(dataBean);
            }//sku的list遍历
        }
        // The entries go as one JSON string under "itemData", not as nested form fields.
        params.put("itemData", GsonUtils.getInstance().toJson(itemDataBeans));

        // A limited sign-up needs a count that is not empty and not zero; without a limit, "0" is
        // sent.
        if (isLimit) {//限制
            if (TextUtils.isEmpty(limitPerPerson)) {
                T.showShort("请输入限购数量");
                return;
            } else {
                int i = Integer.parseInt(limitPerPerson);
                if (i == 0) {
                    T.showShort("限购数量不能为0");
                    return;
                }
            }
        } else {
            limitPerPerson = "0";
        }
        params.put("limitPerPerson", limitPerPerson);
        params.put("activityType", "5");
        params.put("activityTypeId", activityBean.getId());

        params.put("name", activityBean.getActivityName());//活动名
        params.put("startDate", activityBean.getStartDate());
        params.put("endDate", activityBean.getEndDate());
        // The loading indicator is dismissed in both onCompleted and onError, so it closes whether
        // the request ends normally or fails.
        loading.showWithStatus();
        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("保存失败，请重试");
            }

            @Override
            public void onNext(HttpResult o) {
                if (o != null) {
                    // On success, the "marketRefresh" event makes UniversalActivity switch to its
                    // record tab before this screen finishes. Otherwise the server's msg is passed
                    // to T.showShort.
                    if (o.state) {
                        T.showShort("保存成功");
                        EventBus.getDefault().post("marketRefresh");
                        finish();
                    } else
                        T.showShort(o.msg);
                }
            }
        }, params));
    }

}
