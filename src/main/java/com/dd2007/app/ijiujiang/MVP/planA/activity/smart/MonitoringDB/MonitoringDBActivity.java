/*
 * Keeps the chosen day as the text of tvDate: it starts as today's date, the picker overwrites it,
 * and the play button sends that text with the camera id to the presenter. The presenter answers
 * through playUrl, which forwards the address as monitoring_url to the player screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 监控回放: the camera list opens it with "monitoring_id" and "monitoring_name". The user picks a
 * day (today at first, never a future day) and the recording of that day plays in
 * MonitoringPlayJZActivity.
 */
public class MonitoringDBActivity extends BaseActivity<MonitoringDBContract.View, MonitoringDBPresenter>
        implements MonitoringDBContract.View {

    /**
     * One pattern, a four-digit year followed by a two-digit month and day, is used for both the
     * shown text and the date sent to the server, so the two always match.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private TextView tvDate;
    private String monitoringId;
    private String monitoringName;

    @Override
    protected MonitoringDBPresenter createPresenter() {
        return new MonitoringDBPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setView, because initViews uses monitoringName for the title
        // and falls back to 監控回放 when it is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            monitoringId = bundle.getString("monitoring_id");
            monitoringName = bundle.getString("monitoring_name");
        }
        setView(R.layout.activity_monitoring_db);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(TextUtils.isEmpty(monitoringName) ? "监控回放" : monitoringName);
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvDate = findViewById(R.id.tv_date);
        tvDate.setText(TimeUtils.getNowString(dateFormat));
    }

    @Override
    protected void initEvents() {
        tvDate.setOnClickListener(v -> {
            // The click goes on only when DoubleClick.isFastClick returns true for this view id.
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            showDatePicker();
        });
        findViewById(R.id.tv_play).setOnClickListener(v -> {
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            mPresenter.queryUrlByIdAndDate(monitoringId, tvDate.getText().toString());
        });
    }

    private void showDatePicker() {
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // The range runs from one calendar month back to now. Calendar clamps the day, so starting
        // from the 31st of a month the start lands on the last day of a shorter month.
        start.add(Calendar.MONTH, -1);
        // Only the year, month and day columns are shown, and the picker opens on today whatever
        // tvDate currently shows.
        TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> tvDate.setText(dateFormat.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(end)
                .build();
        pickerView.show();
    }

    @Override
    public void playUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("monitoring_url", url);
        startActivity(MonitoringPlayJZActivity.class, bundle);
    }
}
