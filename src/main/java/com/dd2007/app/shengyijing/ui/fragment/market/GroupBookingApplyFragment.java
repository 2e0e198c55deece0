/*
 * Collects a group-buying sign-up (activityType "4") and submits it. The form holds a date range,
 * a group size, an optional per-person purchase limit and a list of items whose prices are edited
 * per item and per sku. The fragment opens the item picker and the sku editor through the host
 * activity with request codes 10001 and 10002. The public methods setMarketItems and
 * setMarketItemSkuList feed selected items and edited sku lists back into the adapter. The
 * batch-price dialog rewrites the edited price of every item and sku.
 * saveMarketActivityOrPreferential validates the whole form, builds one request row per sku and
 * posts it. On success it broadcasts "marketRefresh" over EventBus and resets the form.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
import com.dd2007.app.shengyijing.ui.activity.market.VieBuyingEditSkuActivity;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.T;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class GroupBookingApplyFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_item_num)
    TextView tvItemNum;
    @BindView(R.id.rg_limitPerPerson)
    RadioGroup rgLimitPerPerson;
    @BindView(R.id.edt_limitPerPerson)
    EditText edtLimitPerPerson;
    @BindView(R.id.edt_group_number)
    EditText edtGroupNumber;
    MarketEditItemAdapter adapter;
    /**
     * Mirrors the radio group. While false, the limit sent to the server is forced to "0".
     */
    boolean isLimit = false;
    private Date startDate;
    private Date endDate;
    /**
     * Index in the adapter of the item whose skus are being edited. It is -1 until an sku edit is
     * started and is not reset afterwards.
     */
    private int skuPosition = -1;
    SVProgressHUD loading;
    /**
     * Once setMarketItems has run, this refers to the adapter's own data list, so clearing it
     * empties the adapter.
     */
    private List<MarketItemBean> listBeans;
    private MarketEditMoneyDialog dialog;

    public static GroupBookingApplyFragment newInstance(String type) {
        GroupBookingApplyFragment fragment = new GroupBookingApplyFragment();

        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_groupbooking_apply_syj;
    }

    @Override
    public void initUI(View view) {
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
                if (R.id.iv_del == view.getId()) {
                    // The outer adapter field is named explicitly because the listener parameter
                    // has the same name. The row is removed from the adapter's list in place, and
                    // the count label is updated to match.
                    List<MarketItemBean> data = GroupBookingApplyFragment.this.adapter.getData();
                    data.remove(position);
                    tvItemNum.setText("参与商品（" + data.size() + "）");
                    GroupBookingApplyFragment.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean marketItemBean = GroupBookingApplyFragment.this.adapter.getData().get(position);
                    // Only items with more than one sku open the sku editor. A tap on a single-sku
                    // item does nothing.
                    if (marketItemBean.getSkuList().size() > 1) {
                        skuPosition = position;
                        Intent intent = new Intent(getContext(), VieBuyingEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", marketItemBean);
                        // The activity is started from the host activity, so the result with code
                        // 10002 reaches the activity first. skuPosition remembers which row the
                        // result belongs to.
                        getActivity().startActivityForResult(intent, 10002);
                    }
                }
            }
        });

        rgLimitPerPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Reads the group's current checked id rather than the checkId argument. Enabling
                // the field is the only thing that makes the limit editable.
                if (R.id.rb_nolimit == (radioGroup.getCheckedRadioButtonId())) {
                    isLimit = false;
                    edtLimitPerPerson.setEnabled(false);
                } else if (R.id.rb_limit == (radioGroup.getCheckedRadioButtonId())) {
                    isLimit = true;
                    edtLimitPerPerson.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sets pan mode on the host activity's window, so the keyboard shifts the content instead
        // of resizing it. This affects the whole activity, not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setMarketItems(List<MarketItemBean> list) {
        // New items are appended to the list already shown, without checking for duplicates.
        // Selecting the same item twice shows it twice.
        listBeans = adapter.getData();
        listBeans.addAll(list);

        tvItemNum.setText("参与商品（" + listBeans.size() + "）");
        adapter.setNewData(listBeans);
    }

    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> list) {
        // Ignores sku results when no sku edit was started from this fragment.
        if (skuPosition != -1) {
            MarketItemBean marketItemBean = adapter.getData().get(skuPosition);
            marketItemBean.setSkuList(list);
            adapter.notifyItemChanged(skuPosition);
        }
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_apply, R.id.tv_addItem, R.id.tv_batch_edit})
    public void onViewClicked(View view) {
        if (R.id.ll_start_time == view.getId()) {
            showTimePickerView("startTime");
        } else if (R.id.ll_end_time == view.getId()) {
            showTimePickerView("endTime");
        } else if (R.id.tv_apply == view.getId()) {   //保存
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_addItem == view.getId()) {   //选择商品
            // Both dates are required first because the item picker receives them as the
            // rushToBuyDate and endDate strings.
            if (startDate == null) {
                T.showShort("请选择开始时间");
                return;
            }

            if (endDate == null) {
                T.showShort("请选择结束时间");
                return;
            }

            Intent intent = new Intent(getActivity(), MarketSelectItemActivity.class);
            intent.putExtra("activityType", "4");
            intent.putExtra("rushToBuyDate", getTime(startDate));
            intent.putExtra("endDate", getTime(endDate));
            getActivity().startActivityForResult(intent, 10001);
        } else if (R.id.tv_batch_edit == view.getId()) {   //批量编辑
            if (adapter.getData().isEmpty()) {
                T.showShort("请选择商品");
                return;
            }
            showMarketEditMoneyDialog();
        }
    }

    private void showTimePickerView(final String timeType) {
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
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

        // Shows only the year, month and day columns of the picker. Hours, minutes and seconds are
        // hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        //如果选择结束时间 开始时间先赋值
        if ("endTime".equals(timeType) && startDate != null) {
            Calendar selectedDateTime = Calendar.getInstance();
            selectedDateTime.setTime(startDate);
            builder.setRangDate(selectedDateTime, null);
        } else {
            builder.setRangDate(Calendar.getInstance(), null);
        }

        TimePickerView pvTime = builder.build();
        pvTime.show();
    }

    //时间转换字符串
    private String getTime(Date date) {
        // Formats dates as day-precision strings, as used in the item-picker extras, the request
        // and the labels.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showMarketEditMoneyDialog() {
        dialog = new MarketEditMoneyDialog(getContext());
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When disOrSub is true, the value is a discount in tenths, so 8 means 80% of the
                // price. When it is false, the value is an amount subtracted from each price.
                boolean disOrSub = dialog.isDisOrSub();
                EditText disText = dialog.getDialog().findViewById(R.id.edt_money);
                String s = disText.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double disPrice;
                try {
                    disPrice = Double.valueOf(s);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any value equal to zero, such as "0" or "0.0", is rejected here.
                if (disPrice == 0) {
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }
                // A discount above 10 would raise prices. A value of exactly 10 keeps prices
                // unchanged.
                if (disOrSub && disPrice > 10) {
                    T.showShort("折扣不能大于10");
                    return;
                }

                List<MarketItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MarketItemBean marketItemBean = data.get(i);
                    String price = marketItemBean.getPrice();  //原价

                    if (disOrSub) {
                        // Example with input "8" and price "25": mul = 0.8 and d = 20.0, which is
                        // then formatted by Arith.roundStr.
                        double mul = Arith.mul(Double.valueOf(s), 0.1);
                        double d = Arith.mul(Double.valueOf(price), mul);
                        // Prices are floored at 0.01. Example: price 5 minus 6 gives -1, which is
                        // stored as "0.01", so the save step's greater-than-zero check passes.
                        if (d < 0.01) {
                            marketItemBean.setEdtPrice("0.01");
                        } else {
                            String str = Arith.roundStr(d);
                            marketItemBean.setEdtPrice(str);
                        }
                    } else {
                        double v = Arith.sub(Double.valueOf(price), Double.valueOf(s));
                        if (v < 0.01) {
                            marketItemBean.setEdtPrice("0.01");
                        } else {
                            String str = Arith.roundStr(v);
                            marketItemBean.setEdtPrice(str);
                        }
                    }

                    //设置规格
                    List<MarketItemBean.SkuListBean> skuList = marketItemBean.getSkuList();
                    // Each sku gets the same rule applied to its own original price, independent
                    // of the item-level result.
                    for (int j = 0; j < skuList.size(); j++) {
                        MarketItemBean.SkuListBean skuListBeans = skuList.get(j);
                        String priceChild = skuListBeans.getPrice();
                        if (disOrSub) {
                            double mul = Arith.mul(Double.valueOf(s), 0.1);
                            double d = Arith.mul(Double.valueOf(priceChild), mul);
                            if (d < 0.01) {
                                skuListBeans.setEdtPrice("0.01");
                            } else {
                                String str = Arith.roundStr(d);
                                skuListBeans.setEdtPrice(str);
                            }
                        } else {
                            double v = Arith.sub(Double.valueOf(priceChild), Double.valueOf(s));
                            if (v < 0.01) {
                                skuListBeans.setEdtPrice("0.01");
                            } else {
                                String str = Arith.roundStr(v);
                                skuListBeans.setEdtPrice(str);
                            }
                        }
                    }
                }
                // Every validation failure returns before this point, so the dialog stays open
                // until the input is accepted.
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });

        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }

    /**
     * 拼团报名
     */
    private void saveMarketActivityOrPreferential() {
        String edtLimitPer = edtLimitPerPerson.getText().toString();
        String edtGroupNum = edtGroupNumber.getText().toString();
        // Checks run in a fixed order: dates, group size, items, per-item and per-sku prices,
        // limit, then date order. The first failure shows a toast and stops before any request is
        // sent.
        if (startDate == null) {
            T.showShort("请选择开始时间");
            return;
        }
        if (endDate == null) {
            T.showShort("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(edtGroupNum)) {
            T.showShort("请输入拼团人数");
            return;
        }
        int i = Integer.parseInt(edtGroupNum);
        // A group needs at least two people, so "1" and "0" are rejected.
        if (i < 2) {
            T.showShort("拼团人数不能小于2");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        List<MarketItemBean> data = adapter.getData();
        if (data.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }
        List<MarketItemDataBean> listItemData = new ArrayList<>();
        for (int i1 = 0; i1 < data.size(); i1++) {
            MarketItemBean marketItemBean = data.get(i1);
            String marketPriceStr = marketItemBean.getEdtPrice();
            if (TextUtils.isEmpty(marketPriceStr)) {
                T.showShort("请设置现价");
                return;
            }

            // The item-level edited price must be above zero and not above the original price.
            // Both are compared as floats.
            float marketPrice = Float.parseFloat(marketPriceStr);
            if (marketPrice <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }

            float price = Float.parseFloat(marketItemBean.getPrice());
            if (marketPrice > price) {
                T.showShort("现价不能大于原价");
                return;
            }

            List<MarketItemBean.SkuListBean> skuList = marketItemBean.getSkuList();
            // Builds one row per sku, each repeating the item's spu id, name and source. An item
            // with no skus adds no rows, although its item-level price was still checked.
            for (int j = 0; j < skuList.size(); j++) {
                MarketItemDataBean marketItemDataBean = new MarketItemDataBean();
                marketItemDataBean.setItemSpuId(marketItemBean.getSpuId());
                marketItemDataBean.setItemSpuName(marketItemBean.getItemInfo());
                marketItemDataBean.setSource(marketItemBean.getSource());

                MarketItemBean.SkuListBean skuListBean = skuList.get(j);
                String marketPriceBeanStr = skuListBean.getEdtPrice();
                if (TextUtils.isEmpty(marketPriceBeanStr)) {
                    T.showShort("请设置现价");
                    return;
                }
                float marketPriceBean = Float.parseFloat(marketPriceBeanStr);
                if (marketPriceBean <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }

                float priceBean = Float.parseFloat(skuListBean.getPrice());
                if (marketPriceBean > priceBean) {
                    T.showShort("现价不能大于原价");
                    return;
                }

                marketItemDataBean.setItemSkuId(skuListBean.getSkuId());
                marketItemDataBean.setItemSkuName(skuListBean.getSkuName());
                // Sends the sku's edited price string as stored, not the parsed float.
                marketItemDataBean.setMarketPrice(skuListBean.getEdtPrice());
                listItemData.add(marketItemDataBean);
            }
        }
        map.put("itemData", listItemData);

        // With a limit chosen, the value must be present and nonzero. Example: "3" is sent as is.
        // Without a limit, "0" is sent.
        if (isLimit) {
            if (TextUtils.isEmpty(edtLimitPer)) {
                T.showShort("请输入限购数量");
                return;
            }
            if (Integer.parseInt(edtLimitPer) == 0) {
                T.showShort("限购数量不能为0");
                return;
            }
        } else edtLimitPer = "0";

        // Compares full timestamps, so equal dates pass and only an end before the start is
        // rejected.
        if (startDate.getTime() > endDate.getTime()) {
            T.showShort("结束时间不能小于开始时间");
            return;
        }
        map.put("limitPerPerson", edtLimitPer);
        map.put("activityType", "4");
        map.put("groupNumber", edtGroupNum);
        map.put("startDate", getTime(startDate));
        map.put("endDate", getTime(endDate));

        // The progress overlay is closed in onCompleted or onError.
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
            public void onNext(HttpResult response) {
                if (response == null) return;
                if (response.state) {
                    T.showShort("报名成功");
                    // Posts a plain string event that subscribers elsewhere can match to refresh
                    // market lists.
                    EventBus.getDefault().post("marketRefresh");
                    // After a successful sign-up the form is reset. The text views return to
                    // "请选择", and startDate and endDate are cleared with them.
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    tvItemNum.setText("参与商品（" + listBeans.size() + "）");
                    tvStartDate.setText("请选择");
                    tvEndDate.setText("请选择");
                    startDate = null;
                    endDate = null;

                    // Only the text is cleared. The limit radio selection and isLimit keep their
                    // last state.
                    edtGroupNumber.setText("");
                    edtLimitPerPerson.setText("");
                } else {
                    // On a server-side rejection the server's message is shown and the form is
                    // kept for correction.
                    T.showShort(response.msg);
                }
            }
        }, map));
    }

    @Override
    public void getBundle(Bundle bundle) {
    }
}
