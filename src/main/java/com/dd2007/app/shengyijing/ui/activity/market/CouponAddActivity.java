/*
 * Collects a new coupon's fields, checks them in a fixed order and sends them as a map to the
 * saveMarketActivityOrPreferential API. The type picker sets preferentialType and shows either the
 * public-display switch or the item list. The radio group sets couponEffective, which selects a
 * start/end date range or a number of days. Chosen items come back from MarketSelectItemActivity
 * through onActivityResult and are appended to the adapter, whose rows the user can also remove. A
 * successful save posts a "couponRefresh" event and closes the screen.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketSelectItemAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/** 新增优惠券页面
 */
public class CouponAddActivity extends BaseActivity {

    @BindView(R.id.edt_preferentialName)
    EditText edtPreferentialName;
    @BindView(R.id.tv_preferentialType)
    TextView tvPreferentialType;
    @BindView(R.id.edt_preferential_amount)
    EditText edtPreferentialAmount;
    @BindView(R.id.edt_minimum_amount)
    EditText edtMinimumAmount;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.edt_ceDateNum)
    EditText edtCeDateNum;
    @BindView(R.id.edt_limitPerPerson)
    EditText edtLimitPerPerson;
    @BindView(R.id.edt_stock)
    EditText edtStock;
    @BindView(R.id.rb_fixed_time)
    RadioButton rbFixedTime;
    @BindView(R.id.rb_valid_time)
    RadioButton rbValidTime;
    @BindView(R.id.rg_time_home)
    RadioGroup rgTimeHome;
    @BindView(R.id.ll_startDate)
    LinearLayout llFixedTime;
    @BindView(R.id.ll_validTime)
    LinearLayout llValidTime;
    @BindView(R.id.ll_public_display)
    LinearLayout llPublicDisplay;
    @BindView(R.id.ll_item_data)
    LinearLayout llItemData;
    @BindView(R.id.sahre_switch2)
    Switch switchPublicDisplay;

    @BindView(R.id.recyclerView_item)
    RecyclerView recyclerViewItem;
    @BindView(R.id.tv_itemNum)
    TextView tvItemNum;
    /**
     * Its data list is the one store of chosen items. Rows are removed from it in place, selection
     * results are appended to it, and save reads it for item coupons.
     */
    MarketSelectItemAdapter adapter;
    /**
     * "1" means fixed start and end dates and "2" means a count of days. It defaults to "1", the
     * fixed-date branch at save.
     */
    private String couponEffective = "1";
    /**
     * Stays 0 until a type is picked, and save rejects 0. It then holds the picker index plus one:
     * 1 for a store coupon, 2 for an item coupon.
     */
    private int preferentialType = 0;

    /**
     * Set only by the date picker and null until chosen; save rejects null in fixed-date mode.
     * startDate also becomes the earliest date the end picker offers.
     */
    private Date startDate, endDate;

    @Override
    protected int initContentView() {
        return R.layout.activity_coupon_add_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("新增优惠券");
        ButterKnife.bind(this);

        adapter = new MarketSelectItemAdapter(true);

        // Any child click on a row removes that row. The list is edited in place, so the count
        // label and notifyDataSetChanged must follow to keep the screen in step.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List list = CouponAddActivity.this.adapter.getData();
                list.remove(position);
                tvItemNum.setText("适用商品（" + list.size() + "）");
                CouponAddActivity.this.adapter.notifyDataSetChanged();
            }
        });

        rgTimeHome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.getCheckedRadioButtonId();

                // Shows one input block and sets the mode saved with the coupon. Other ids change
                // nothing.
                if (R.id.rb_fixed_time == group.getCheckedRadioButtonId()) {//固定时间
                    llFixedTime.setVisibility(View.VISIBLE);
                    llValidTime.setVisibility(View.GONE);
                    couponEffective = "1";
                } else if (R.id.rb_valid_time == group.getCheckedRadioButtonId()) {//有效时间
                    llFixedTime.setVisibility(View.GONE);
                    llValidTime.setVisibility(View.VISIBLE);
                    couponEffective = "2";
                }
            }
        });

        // Both amount fields get DecimalDigitsInputFilter(2) plus a nine-character cap, so a
        // ten-character value such as 1234567.89 cannot be typed.
        edtMinimumAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(9)});
        edtPreferentialAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(9)});

    }

    @OnClick({R.id.tv_save, R.id.tv_addItem, R.id.ll_preferentialType, R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        // One handler serves the five clickable views and dispatches by view id.
        if (R.id.ll_preferentialType == view.getId()) {//优惠类型
            showpReferentialType();
        } else if (R.id.ll_start_time == view.getId()) {//开始时间
            showTimePickerView("startTime");
        } else if (R.id.ll_end_time == view.getId()) {//结束时间
            showTimePickerView("endTime");
        } else if (R.id.tv_save == view.getId()) {//保存
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_addItem == view.getId()) {//添加商品
            Intent intent = new Intent(CouponAddActivity.this, MarketSelectItemActivity.class);
            List data = adapter.getData();
            // Already chosen items are passed as spuIds for the selection screen. With an empty
            // list, no extra is added.
            if (!data.isEmpty()) {
                String spuIds = "";
                for (int i = 0; i < data.size(); i++) {
                    // Builds a comma-separated list and then cuts the trailing comma. For example,
                    // ids 12 and 34 give "12,34," and then "12,34".
                    spuIds = spuIds + ((MarketItemBean) data.get(i)).getSpuId() + ",";
                }
                intent.putExtra("spuIds", !TextUtils.isEmpty(spuIds) ? spuIds.substring(0, spuIds.length() - 1) : spuIds);
            }
            // Request code 10001 is matched again in onActivityResult.
            startActivityForResult(intent, 10001);
        }
    }

    //优惠活动类型弹窗
    private void showpReferentialType() {
        final List<String> list = new ArrayList<>();
        list.add("店铺优惠券");//1
        list.add("商品优惠券");//2
        OptionsPickerView pvImage = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvPreferentialType.setText(list.get(options1));
                // Index 0 becomes 1 (store coupon) and index 1 becomes 2 (item coupon). These are
                // the values save sends as preferentialType.
                preferentialType = options1 + 1;
                if (options1 == 0) {//店铺优惠券
                    llPublicDisplay.setVisibility(View.VISIBLE);
                    llItemData.setVisibility(View.GONE);
                } else if (options1 == 1) {//商品优惠券
                    llPublicDisplay.setVisibility(View.GONE);
                    llItemData.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are attached each time the item-coupon type
                    // is picked. Until then the item list has no adapter.
                    recyclerViewItem.setLayoutManager(new LinearLayoutManager(CouponAddActivity.this));
                    recyclerViewItem.setAdapter(adapter);
                }
            }
        }).build();

        pvImage.setPicker(list);
        pvImage.show();
    }

    //日期选择器
    private void showTimePickerView(final String timeType) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any timeType other than "startTime" updates the end date and its label.
                if ("startTime".equals(timeType)) {
                    startDate = date;
                    tvStartDate.setText(getTime(date));
                } else {
                    endDate = date;
                    tvEndDate.setText(getTime(date));
                }
            }
        });

        //年月日
        boolean[] type1 = new boolean[]{true, true, true, false, false, false};
        // The flags show only the year, month and day columns; hour, minute and second are off.
        timePickerBuilder.setType(type1);
        // The end picker's earliest date is the chosen start date. Otherwise, including for the
        // start picker, the earliest date is the current moment.
        if ("endTime".equals(timeType) && startDate != null) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            timePickerBuilder.setRangDate(startCalendar, null);
        } else {
            Calendar startCalendar = Calendar.getInstance();
            timePickerBuilder.setRangDate(startCalendar, null);
        }

        TimePickerView timePickerView = timePickerBuilder.build();

        timePickerView.show();
    }

    //获取时间格式
    private String getTime(Date date) {
        // Zero-padded year-month-day text sorts the same way as the dates do. Save relies on this
        // when it compares the strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //保存优惠券信息
    private void saveMarketActivityOrPreferential() {
        // The checks below run in order and stop at the first failure with a toast, so each tap
        // shows at most one message.
        String ceDateNum = edtCeDateNum.getText().toString();
        String limitPerPerson = edtLimitPerPerson.getText().toString();
        String minimumAmount = edtMinimumAmount.getText().toString();
        String preferentialAmount = edtPreferentialAmount.getText().toString();
        String preferentialName = edtPreferentialName.getText().toString();
        String stock = edtStock.getText().toString();

        if (preferentialType == 0) {
            T.showShort("请选择优惠券类型");
            return;
        }

        if (TextUtils.isEmpty(preferentialName)) {
            T.showShort("请输入优惠券名称");
            return;
        }

        if (TextUtils.isEmpty(preferentialAmount)) {
            T.showShort("请输入优惠金额");
            return;
        }

        if ("0".equals(preferentialAmount)) {
            T.showShort("优惠金额不能为0");
            return;
        }

        if (TextUtils.isEmpty(minimumAmount)) {
            T.showShort("请输入最低消费金额");
            return;
        }

        // Both amounts are parsed only after their emptiness checks. The discount must be strictly
        // below the minimum spend: 10 off 10 is rejected, while 10 off 10.01 passes.
        Double aDouble = Double.valueOf(preferentialAmount);
        Double aDouble1 = Double.valueOf(minimumAmount);

        if (aDouble >= aDouble1) {
            T.showShort("优惠金额必须小于使用条件");
            return;
        }

        if (TextUtils.isEmpty(stock)) {
            T.showShort("请输入库存");
            return;
        }

        if ("0".equals(stock)) {
            T.showShort("库存不能为0");
            return;
        }

        if (TextUtils.isEmpty(limitPerPerson)) {
            T.showShort("请输入每人限领数量");
            return;
        }

        if ("0".equals(limitPerPerson)) {
            T.showShort("每人限领数量不能为0");
            return;
        }

        // Depending on couponEffective, either startDate and endDate or ceDateNum is added, never
        // both.
        Map map = new HashMap<>();
        if ("1".equals(couponEffective)) {
            if (startDate == null) {
                T.showShort("请选择开始时间");
                return;
            }

            if (endDate == null) {
                T.showShort("请选择结束时间");
                return;
            }

            // Compares the formatted day strings, so times of day are ignored and a start and end
            // on the same day pass.
            if (getTime(endDate).compareTo(getTime(startDate)) < 0) {
                T.showShort("结束时间不能早于开始时间");
                return;
            }

            map.put("startDate", getTime(startDate));
            map.put("endDate", getTime(endDate));
        } else {
            if (TextUtils.isEmpty(ceDateNum)) {
                T.showShort("请输入优惠券生效天数");
                return;
            }

            if ("0".equals(ceDateNum)) {
                T.showShort("优惠券生效天数不能为0");
                return;
            }

            map.put("ceDateNum", ceDateNum);
        }

        //优惠券类型：1->店铺优惠券，2->商品优惠券
        if (preferentialType == 1) {
            // For a store coupon, publicDisplay is "1" when the switch is on and "2" when it is
            // off. No item data is sent.
            map.put("publicDisplay", switchPublicDisplay.isChecked() ? "1" : "2");
        } else {

            // Item coupons send an empty publicDisplay and need at least one chosen item.
            map.put("publicDisplay", "");
            List<MarketItemBean> list = adapter.getData();
            if (list.isEmpty()) {
                T.showShort("请选择商品");
                return;
            }

            List<MarketItemDataBean> beanList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MarketItemDataBean marketItemDataBean = new MarketItemDataBean();
                marketItemDataBean.setItemSpuId(list.get(i).getSpuId());
                beanList.add(marketItemDataBean);
            }
            // Each item is reduced to its spu id, and the list goes out as one JSON string under
            // itemData.
            map.put("itemData", GsonUtils.getInstance().toJson(beanList));
        }

        if (TextUtils.isEmpty(limitPerPerson)) {
            limitPerPerson = "0";
        }

        // Every save from this screen sends an empty couponId and activityType "1".
        map.put("couponId", "");
        map.put("activityType", "1");
        // preferentialType is put as an Integer, while the other values are strings.
        map.put("preferentialType", preferentialType);
        map.put("preferentialName", preferentialName);
        map.put("preferentialAmount", preferentialAmount);
        map.put("minimumAmount", minimumAmount);
        map.put("couponEffective", couponEffective);
        map.put("stock", stock);
        map.put("limitPerPerson", limitPerPerson);
        // Builds the display text from the raw inputs. For example, a minimum of 100 and a
        // discount of 10 give 满100减10元.
        map.put("preferentialContent", "满" + minimumAmount + "减" + preferentialAmount + "元");

        // The loading dialog stays up until onCompleted or onError dismisses it.
        loading.showWithStatus();
        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog is closed on error too, and a message is shown.
                loading.dismiss();
                T.showShort("保存失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // A null result does nothing. On success, a "couponRefresh" string is posted on
                // the default EventBus and the screen closes; otherwise the server's msg is shown.
                if (httpResult != null) {
                    if (httpResult.state) {
                        T.showShort("新增成功");
                        EventBus.getDefault().post("couponRefresh");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, map));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 10001 that carry data are handled. Returned items are appended
        // to the current ones instead of replacing them, and the count label is updated to match.
        if (data != null && requestCode == 10001) {

            // The itemBeans extra is read back as a serializable list of MarketItemBean.
            List<MarketItemBean> list = (List<MarketItemBean>) data.getSerializableExtra("itemBeans");

            List<MarketItemBean> dataList = adapter.getData();
            dataList.addAll(list);
            tvItemNum.setText("适用商品（" + dataList.size() + "）");
            adapter.setNewData(dataList);
        }
    }
}
