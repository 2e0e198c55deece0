/*
 * Lets a merchant fill in a group-buying sign-up: pick start and end dates, set a group size and
 * an optional per-person purchase limit, add products, adjust their prices, and submit. Products
 * come back from a selection screen under request 10001 and are appended to the adapter's list. A
 * row with several SKUs opens an SKU editor under request 10002, whose result is written back to
 * the row remembered in skuPosition. Prices are kept in each item's and SKU's edtPrice, set by the
 * batch dialog or the SKU editor and read at submit time. Adding products needs both dates first,
 * and submit validates everything before posting one entry per SKU and closing on success.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.MarketEditMoneyDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 拼团报名
 */
public class GroupBookingApplyActivity extends BaseActivity {

    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_itemNum)
    TextView tvItemNum;
    @BindView(R.id.edt_groupNumber)
    EditText edtGroupNumber;
    @BindView(R.id.edt_limitPerPerson)
    EditText edtLimitPerPerson;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_restriction)
    TextView tvRestriction;
    @BindView(R.id.ll_limitPerPerson)
    LinearLayout llLimitPerPerson;

    /**
     * Once setMarketItems has run, this is the same list object as the adapter's data, so a change
     * through either reference is seen by both.
     */
    private List<MarketItemBean> listBeans;
    private Date startDate;
    private Date endDate;
    MarketEditItemAdapter adapter;
    SVProgressHUD loading;
    /**
     * True when the per-person limit option is on. Submit then requires a non-zero limit, and
     * otherwise sends "0"; the restriction dialog is also preselected from it.
     */
    boolean isLimit = false;
    /**
     * Held in a field so the confirm listener can read the discount-or-subtract choice and the
     * entered amount from this same dialog instance.
     */
    private MarketEditMoneyDialog dialog;

    /**
     * Adapter position of the row whose SKUs are being edited; -1 until an SKU editor is opened,
     * and setMarketItemSkuList ignores results while it is still -1.
     */
    private int skuPosition = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_groupbooking_apply_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("拼团报名");
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this);
        loading = new SVProgressHUD(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketEditItemAdapter(4, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Deleting removes the row straight from the adapter's backing list, then
                // refreshes the count label and redraws the whole list.
                if (R.id.right_menu_1 == view.getId()) {
                    List<MarketItemBean> mList = GroupBookingApplyActivity.this.adapter.getData();
                    mList.remove(position);
                    tvItemNum.setText("参与商品（" + mList.size() + "）");
                    GroupBookingApplyActivity.this.adapter.notifyDataSetChanged();

                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean marketItem = GroupBookingApplyActivity.this.adapter.getData().get(position);
                    // Only rows with more than one SKU open the SKU editor. The position is
                    // remembered so that the result returned under 10002 lands on this row.
                    if (marketItem.getSkuList().size() > 1) {
                        skuPosition = position;
                        Intent intent = new Intent(GroupBookingApplyActivity.this, MarketEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", marketItem);
                        startActivityForResult(intent, 10002);
                    }
                }
            }
        });
    }

    //设置商品数据
    public void setMarketItems(List<MarketItemBean> listBeans) {
        // Appends to the adapter's own list rather than replacing it, so products from earlier
        // selections stay; 2 existing rows plus 3 returned give a count of 5. Duplicates are not
        // filtered here; instead, the selector is given the spuIds that are already chosen.
        this.listBeans = adapter.getData();
        this.listBeans.addAll(listBeans);
        tvItemNum.setText("参与商品（" + this.listBeans.size() + "）");
        adapter.setNewData(this.listBeans);
    }

    //设置商品SKU集合
    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> skuListBeans) {
        if (skuPosition == -1) return;
        MarketItemBean item = adapter.getData().get(skuPosition);
        // The row's displayed price becomes the cheapest SKU price, so SKU prices 12.5, 9.9 and 15
        // make the row show 9.9.
        item.setEdtPrice(lowestPrice(skuListBeans) + "");//取最低价
        item.setSkuList(skuListBeans);

        adapter.notifyItemChanged(skuPosition);
    }

    /**
     * Returns the smallest SKU edtPrice. A running value of 0 means nothing has been taken yet, so
     * the first SKU always sets it, and an empty list yields 0.0. Each edtPrice must parse as a
     * float, or parseFloat throws.
     */
    private float lowestPrice(List<MarketItemBean.SkuListBean> skuListBeans) {
        float price = 0.0f;
        for (int i = 0; i < skuListBeans.size(); i++) {
            float editprice = Float.parseFloat(skuListBeans.get(i).getEdtPrice());
            if (price == 0 || price > editprice)
                price = editprice;
        }
        return price;
    }


    /**
     * One handler serves all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_apply, R.id.tv_addItem, R.id.tv_batch_edit, R.id.ll_restriction})
    public void onViewClicked(View view) {
        if (R.id.ll_start_time == view.getId()) {//开始时间
            showTimePickerView("startTime");

        } else if (R.id.ll_end_time == view.getId()) {//结束时间
            showTimePickerView("endTime");

        } else if (R.id.tv_apply == view.getId()) {//报名
            saveMarketActivityOrPreferential();

        } else if (R.id.tv_addItem == view.getId()) {//添加商品
            // Both dates are required first because they are passed to the selector as the
            // activity's date range.
            if (startDate == null) {
                T.showShort("请选择开始时间");
                return;
            }
            if (endDate == null) {
                T.showShort("请选择结束时间");
                return;
            }
            Intent intent = new Intent(this, MarketSelectItemActivity.class);
            List<MarketItemBean> itemdata = adapter.getData();
            if (!itemdata.isEmpty()) {
                String spuid = "";
                for (int i = 0; i < itemdata.size(); i++) {
                    spuid += itemdata.get(i).getSpuId() + ",";
                }
                // Joins the chosen spuIds with commas and drops the trailing comma, so ids A and B
                // give "A,B," and then "A,B". When no products are chosen yet, the extra is left
                // out.
                intent.putExtra("spuIds", TextUtils.isEmpty(spuid) ? spuid : spuid.substring(0, spuid.length() - 1));//已选择的商品数据
            }
            intent.putExtra("activityType", "4");
            intent.putExtra("rushToBuyDate", getTime(startDate));
            intent.putExtra("endDate", getTime(endDate));
            // The selector's result comes back in onActivityResult under request code 10001.
            startActivityForResult(intent, 10001);

        } else if (R.id.tv_batch_edit == view.getId()) {//批量修改

            // With no rows there is nothing for the batch price change to act on.
            if (adapter.getData().isEmpty()) {
                T.showShort("请选择商品");
                return;
            }
            showMarketEditMoneyDialog();

        } else if (R.id.ll_restriction == view.getId()) {//每人限购
            showRestrictionDialog();
        }

    }

    //选择活动时间
    private void showTimePickerView(final String timeType) {
        // One builder serves both fields; timeType only decides which date and which label the
        // selection updates.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("startTime".equals(timeType)) {
                    startDate = date;
                    tvStartDate.setText(getTime(date));
                } else {
                    endDate = date;
                    tvEndDate.setText(getTime(date));
                }
            }
        });
        //只显示年月日
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // The end picker's lower bound is the chosen start date, so an end before the start can't
        // be picked. For the start picker, or when no start is set, the lower bound is the current
        // time. A start changed later is not checked here, which is why submit compares the two
        // dates again.
        if ("endTime".equals(timeType) && startDate != null) {//结束时间不能小于开始时间
            Calendar instance = Calendar.getInstance();
            instance.setTime(startDate);
            timePickerBuilder.setRangDate(instance, null);
        } else
            timePickerBuilder.setRangDate(Calendar.getInstance(), null);

        TimePickerView pickerView = timePickerBuilder.build();
        pickerView.show();
    }

    private String getTime(Date date) {
        // Formats as year-month-day; the same string is shown in the labels, passed to the
        // selector and sent in the request.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    //批量编辑金额
    private void showMarketEditMoneyDialog() {
        // A new dialog is built each time the batch edit is opened.
        dialog = new MarketEditMoneyDialog(this);
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isdisOrsub = dialog.isDisOrSub();
                EditText edt_money = dialog.getDialog().findViewById(R.id.edt_money);
                String money = edt_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double num;
                try {
                    num = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any value equal to zero, such as "0", "0.0" or "00", is rejected.
                if (num == 0) {
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }

                // In discount mode the number is a rate out of ten, so 10 means no reduction and
                // anything above 10 would raise prices.
                if (isdisOrsub && num > 10) {//打折
                    T.showShort("折扣不能大于10");
                    return;
                }

                // Each item and each of its SKUs is recomputed from its original price (getPrice),
                // not from its current edtPrice, so applying the dialog twice does not compound.
                List<MarketItemBean> beans = adapter.getData();
                for (int i = 0; i < beans.size(); i++) {
                    MarketItemBean itemBean = beans.get(i);
                    String oldprice = itemBean.getPrice();
                    if (isdisOrsub) {//打折
                        // The rate is turned into a multiplier: input 8 gives 0.8, so an original
                        // price of 50 becomes 40.
                        double discount = Arith.mul(Double.valueOf(money), 0.1);//折扣
                        double realPrice = Arith.mul(Double.valueOf(oldprice), discount);
                        // Results under one cent are clamped to "0.01", so the price stays
                        // positive and passes the submit check.
                        if (realPrice < 0.01) {
                            itemBean.setEdtPrice("0.01");
                        } else {
                            itemBean.setEdtPrice(Arith.roundStr(realPrice));
                        }

                    } else {
                        //减免金额
                        double realPrice = Arith.sub(Double.valueOf(oldprice), Double.valueOf(money));
                        // In subtract mode, an original price of 5 minus 10 gives -5, which is
                        // clamped to "0.01"; an original of 30 minus 10 gives 20.
                        if (realPrice < 0.01) {
                            itemBean.setEdtPrice("0.01");
                        } else {
                            itemBean.setEdtPrice(Arith.roundStr(realPrice));
                        }
                    }

                    // The SKUs get the same treatment, so the row price and the submitted SKU
                    // prices follow one rule.
                    List<MarketItemBean.SkuListBean> skuList = itemBean.getSkuList();
                    for (int j = 0; j < skuList.size(); j++) {
                        MarketItemBean.SkuListBean skuBean = skuList.get(j);
                        String sku_oldPrice = skuBean.getPrice();

                        if (isdisOrsub) {//打折
                            double discount = Arith.mul(Double.valueOf(money), 0.1);//折扣
                            double realPrice = Arith.mul(Double.valueOf(sku_oldPrice), discount);
                            if (realPrice < 0.01) {
                                skuBean.setEdtPrice("0.01");
                            } else {
                                skuBean.setEdtPrice(Arith.roundStr(realPrice));
                            }
                        } else {
                            //减免金额
                            double realPrice = Arith.sub(Double.valueOf(sku_oldPrice), Double.valueOf(money));
                            if (realPrice < 0.01) {
                                skuBean.setEdtPrice("0.01");
                            } else {
                                skuBean.setEdtPrice(Arith.roundStr(realPrice));
                            }
                        }
                    }
                }

                // A full refresh is used because every row may have changed. The dialog closes
                // only after a valid input has been applied.
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });
        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }


    //报名
    private void saveMarketActivityOrPreferential() {
        // The checks run in this order and stop at the first failure with a prompt: dates, group
        // size, products, each item and SKU price, the limit, then date order.
        String limitNum = edtLimitPerPerson.getText().toString();
        String groupNumber = edtGroupNumber.getText().toString();

        if (startDate == null) {
            T.showShort("请选择开始时间");
            return;
        }
        if (endDate == null) {
            T.showShort("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(groupNumber)) {
            T.showShort("请输入拼团人数");
            return;
        }
        // A group needs at least two people. groupNumber must hold only digits, or parseInt
        // throws.
        if (Integer.parseInt(groupNumber) < 2) {
            T.showShort("拼团人数不能小于2");
            return;
        }

        Map<String, Object> params = new HashMap<>();

        List<MarketItemBean> listItems = adapter.getData();
        if (listItems.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }
        List<MarketItemDataBean> dataBeans = new ArrayList<>();
        for (int i = 0; i < listItems.size(); i++) {
            MarketItemBean itemBean = listItems.get(i);

            String oldPrice = itemBean.getPrice();
            String price = itemBean.getEdtPrice();
            if (TextUtils.isEmpty(price)) {
                T.showShort("请设置现价");
                return;
            }
            // The row price must be above zero and not above the original, so an original of 20
            // allows anything from 0.01 to 20.
            float newprice = Float.parseFloat(price);
            if (newprice <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }
            if (newprice > Float.parseFloat(oldPrice)) {
                T.showShort("现价不能大于原价");
                return;
            }

            // Each SKU becomes one request entry that repeats its item's spu id, name and source;
            // an item with no SKUs adds no entries.
            List<MarketItemBean.SkuListBean> skuData = itemBean.getSkuList();
            for (int j = 0; j < skuData.size(); j++) {
                MarketItemDataBean dataBean = new MarketItemDataBean();
                dataBean.setItemSpuId(itemBean.getSpuId());
                dataBean.setItemSpuName(itemBean.getItemInfo());
                dataBean.setSource(itemBean.getSource());

                MarketItemBean.SkuListBean skuBean = skuData.get(j);
                String skuprice = skuBean.getEdtPrice();
                if (TextUtils.isEmpty(skuprice)) {
                    T.showShort("请设置现价");
                    return;
                }
                float newprice2 = Float.parseFloat(skuprice);
                if (newprice2 <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
                // Each SKU gets the same checks against its own original price, and only the SKU's
                // edtPrice is sent as marketPrice.
                if (newprice2 > Float.parseFloat(skuBean.getPrice())) {
                    T.showShort("现价不能大于原价");
                    return;
                }
                dataBean.setItemSkuId(skuBean.getSkuId());
                dataBean.setItemSkuName(skuBean.getSkuName());
                dataBean.setMarketPrice(skuBean.getEdtPrice());

                dataBeans.add(dataBean);
            }
        }
        params.put("itemData", dataBeans);

        // With the limit off, the value is forced to "0"; with it on, "0" is rejected just below.
        if (isLimit) {
            if (TextUtils.isEmpty(limitNum)) {
                T.showShort("请输入限购数量");
                return;
            }
            if (Integer.parseInt(limitNum) == 0) {
                T.showShort("限购数量不能为0");
                return;
            }
        } else
            limitNum = "0";

        // Compared by timestamp, so an end equal to the start passes.
        if (startDate.getTime() > endDate.getTime()) {
            T.showShort("结束时间不能小于开始时间");
            return;
        }

        params.put("limitPerPerson", limitNum);
        params.put("activityType", "4");
        params.put("groupNumber", groupNumber);
        params.put("startDate", getTime(startDate));
        params.put("endDate", getTime(endDate));

        // The loading indicator is dismissed on both completion and error.
        loading.showWithStatus();
        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("报名失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // A null result does nothing. A true state posts the string "marketRefresh" on the
                // default EventBus and closes this screen; otherwise the server's msg is shown.
                if (httpResult != null) {
                    if (httpResult.state) {
                        T.showShort("报名成功");
                        EventBus.getDefault().post("marketRefresh");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }

    /**
     * Nothing is loaded up front; all data comes from user input and from returned results.
     */
    @Override
    protected void initData() {
    }

    //每人限购弹窗
    private void showRestrictionDialog() {
        // The first option turns the limit off and hides its input; the second turns it on and
        // shows the input. If neither is checked, the state stays as it was and the dialog just
        // closes.
        AlertYesNoDialog dialog = new AlertYesNoDialog(this);
        dialog.setYesListener(view -> {
            RadioButton rb_1 = dialog.getDialog().findViewById(R.id.rb_1);
            RadioButton rb_2 = dialog.getDialog().findViewById(R.id.rb_2);
            if (rb_1.isChecked()) {
                isLimit = false;
                llLimitPerPerson.setVisibility(View.GONE);
                tvRestriction.setText(rb_1.getText().toString());
            } else if (rb_2.isChecked()) {
                isLimit = true;
                llLimitPerPerson.setVisibility(View.VISIBLE);
                tvRestriction.setText(rb_2.getText().toString());
            }
            dialog.getDialog().dismiss();
        });
        // The current isLimit is passed in so the dialog opens on the present choice.
        dialog.ShowRestriction("每人限购", "确认", isLimit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored for both request codes.
        if (data != null) {
            if (requestCode == 10001) {//返回活动商品集合
                // This is an unchecked cast, so the selector must put a List of MarketItemBean
                // under "itemBeans".
                List<MarketItemBean> list = (List<MarketItemBean>) data.getSerializableExtra("itemBeans");
                setMarketItems(list);

            } else if (requestCode == 10002) {//修改sku
                List<MarketItemBean.SkuListBean> list = (List<MarketItemBean.SkuListBean>) data.getSerializableExtra("SkuListBeans");
                setMarketItemSkuList(list);
            }
        }
    }
}
