/*
 * Collects optional filter criteria for an asset list and returns them to the calling screen. The
 * criteria are a trade type from a server-supplied list, an income-or-expense choice, and a start
 * and end date. Each picker callback stores its choice in a field and shows it in the matching
 * text view. The screen button then copies only the chosen fields into an AssetScreenRequest and
 * finishes with it as the result. The trade-type list is fetched again on every tap of that row,
 * and the end-date picker is bounded below by any start date already chosen.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CapitalSelectBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.request.AssetScreenRequest;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AssetScreenActivity extends BaseActivity {

    /**
     * Assigned by AssetScreenActivity_ViewBinding when ButterKnife.bind runs in initUiAndListener;
     * null before then.
     */
    TextView tvTradType;
    TextView tvInOrOut;
    TextView tvStartTime;
    TextView tvEndTime;

    /**
     * Null means no trade type was picked, so the request leaves trade type unset.
     */
    private CapitalSelectBean.CostradTypeBean costradTypeBean;
    /**
     * -1 means nothing chosen; otherwise the picker index, so 0 for the first option and 1 for the
     * second.
     */
    private int inOrOut = -1;
    /**
     * Null until picked; a non-null value becomes the lower bound of the end-date picker.
     */
    private Date startDate;
    private Date endDate;


    @Override
    protected int initContentView() {
        return R.layout.activity_asset_screen_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("筛选");
        // Must run before any picker callback writes to the text views, since binding is what
        // fills those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reached from the debounced listeners on five views and dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        if (R.id.ll_tradType == view.getId()) {
            queryCapitalSelect();
        } else if (R.id.ll_inOrOut == view.getId()) {
            showInOrOut();
        } else if (R.id.ll_startTime == view.getId()) {
            showTimePickerView("startTime");
        } else if (R.id.ll_endTime == view.getId()) {
            showTimePickerView("endTime");
        } else if (R.id.tv_screen == view.getId()) { //筛选
            // Only criteria the user actually chose are set, so unchosen ones keep the request's
            // defaults.
            AssetScreenRequest request = new AssetScreenRequest();
            if (startDate != null) {
                request.setStartTime(getTime(startDate));
            }
            if (endDate != null) {
                request.setEndTime(getTime(endDate));
            }
            if (costradTypeBean != null) {
                request.setTradType(costradTypeBean.getId());
            }
            if (inOrOut != -1) {
                // The index is sent as text; choosing the second option gives "1".
                request.setInOrOut("" + inOrOut);
            }
            Intent intent = new Intent();
            intent.putExtra("assetScreen", request);
            // The caller receives RESULT_OK with the request under the "assetScreen" extra.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Any timeType other than "startTime" is handled as the end date.
     */
    private void showTimePickerView(final String timeType) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            if ("startTime".equals(timeType)) {
                startDate = date;
                tvStartTime.setText(getTime(date));
            } else {
                endDate = date;
                tvEndTime.setText(getTime(date));
            }
        });

        // Shows year, month and day only; hour, minute and second wheels are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // The end date cannot be set before a chosen start date; null leaves the upper end open.
        // The start picker gets no bound from endDate.
        if ("endTime".equals(timeType) && startDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            timePickerBuilder.setRangDate(calendar, null);
        }
        timePickerBuilder.build().show();
    }

    private void showInOrOut() {
        final List<String> list = new ArrayList<>();
        list.add("收入");
        list.add("支出");
        // options1 is the index of the chosen entry in list.
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            inOrOut = options1;
            tvInOrOut.setText(list.get(options1));
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void showCostradType(final List<CapitalSelectBean.CostradTypeBean> list) {
        OptionsPickerView<CapitalSelectBean.CostradTypeBean> pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The whole bean is kept so its id goes into the request and its text into the label.
            costradTypeBean = list.get(options1);
            tvTradType.setText(costradTypeBean.getText());
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void queryCapitalSelect() {
        Map<String, Object> map = new HashMap<>();
        // The "sign" value selects which option set the server returns.
        map.put("sign", "costradType");
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryCapitalSelect(new Subscriber<HttpResult<CapitalSelectBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading dialog closes; no picker appears.
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<CapitalSelectBean> data) {
                loading.dismiss();
                // The wrapper and its data are null-checked. A null type list would still fail
                // here.
                if (data != null && data.data != null) {
                    showCostradType(data.data.getCostradType());
                }
            }
        }, map));
    }

    /**
     * The pattern gives a four-digit year and two-digit month and day joined by hyphens. The same
     * format is used for the labels and for the request, so both show the same text.
     */
    private String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

}
