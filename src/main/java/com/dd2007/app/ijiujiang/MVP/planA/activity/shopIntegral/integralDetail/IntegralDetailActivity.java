/*
 * Shows a paged list of integral change records, filtered by change type and by a date range.
 * initViews sets up the list and sends the first page request. The type popup, the two date
 * pickers and the adapter's load-more listener each build an IntegralDetailRequest from the shared
 * fields changeType, startDate, endDate and pageNum, then pass it to the presenter. Results come
 * back through addIntegralDetailListData, which replaces or appends rows and advances pageNum. For
 * that reason, every new filter must reset pageNum to 1 before it requests.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral.IntegralDetailAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralDetailListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.IntegralDetailRequest;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class IntegralDetailActivity extends BaseActivity<IntegralDetailContract.View, IntegralDetailPresenter> implements IntegralDetailContract.View {
    /**
     * Tags passed to showTimePickerView to say which bound the picked date sets. Any tag other
     * than START_TIME is treated as the end bound.
     */
    private final String START_TIME = "start";
    private final String END_TIME = "end";

    TextView tvDetailType;
    TextView tvDetailStartTime;
    TextView tvDetailEndTime;
    RecyclerView recyclerView;

    private PopupWindow mPopWindow;

    /**
     * Lower bound of the query range, parsed from a fixed literal when the activity is constructed
     * and replaced when the start picker is used.
     */
    private Date startDate = TimeUtils.string2Date("2020-01-01 00:00:00");
    /**
     * Upper bound, set to the current time at construction and replaced when the end picker is
     * used.
     */
    private Date endDate = TimeUtils.string2Date(TimeUtils.getNowString());

    private IntegralDetailAdapter adapter;

    /**
     * Next page to request. It starts at 1, goes up by one after each response that is not the
     * last page, and is reset to 1 whenever the type or dates change.
     */
    private int pageNum = 1;
    /**
     * Selected type filter. 0 means all types and is sent as an empty string; 1 and 2 are sent as
     * their digits. Only the popup options set it.
     */
    private int changeType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_integral_detail);
    }

    @Override
    protected IntegralDetailPresenter createPresenter() {
        return new IntegralDetailPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(DDSP.getIntegralName() + "明细");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The labels use the same slash format that getTime produces for later requests.
        tvDetailStartTime.setText(getTime(startDate));
        tvDetailEndTime.setText(getTime(endDate));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralDetailAdapter();
        recyclerView.setAdapter(adapter);

        // The first load sends an empty type, meaning all records, and page 1.
        IntegralDetailRequest request = new IntegralDetailRequest();
        request.setChangeType("");
        request.setStartDate("2020-01-01 00:00:00");
        request.setEndDate(TimeUtils.getNowString());
        request.setPageNum(pageNum + "");
        mPresenter.getIntegralDetailListData(request);

        // Load more rebuilds the request from the current fields. It therefore continues whatever
        // type and range was last chosen, using the pageNum that the previous response advanced
        // to.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                IntegralDetailRequest request = new IntegralDetailRequest();
                if (changeType == 0) {
                    request.setChangeType("");
                } else {
                    request.setChangeType(changeType + "");
                }
                request.setStartDate(getTime(startDate));
                request.setEndDate(getTime(endDate));
                request.setPageNum(pageNum + "");
                mPresenter.getIntegralDetailListData(request);
            }
        }, recyclerView);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Click entry point, wired by the view binding. The early return drops the click whenever
     * DoubleClick.isFastClick returns false for this view id.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_detail_type:
                showPopWindow(tvDetailType);
                break;
            case R.id.rl_detail_start_time:
                showTimePickerView(START_TIME);
                break;
            case R.id.rl_detail_end_time:
                showTimePickerView(END_TIME);
                break;
        }
    }

    /**
     * Called by the presenter only for successful results. Page 0 clears the list, page 1 replaces
     * it and higher pages append. Example with pageCount 3: the page 1 response moves pageNum to
     * 2, page 2 moves it to 3, and the page 3 response matches pageCount, so loading more ends
     * instead of incrementing.
     */
    @Override
    public void addIntegralDetailListData(IntegralDetailListBean bean) {
        if (bean.getPageNum() == 0) {
            adapter.setNewData(new ArrayList<>());
        } else if (bean.getPageNum() == 1) {
            adapter.setNewData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }

        // Runs for every response so that the adapter's load-more footer is reset before the end
        // check below.
        adapter.loadMoreComplete();
        // An empty result that reports page 0 of 0 also matches here, which stops further
        // load-more calls.
        if (bean.getPageNum() == bean.getPageCount()) {
            adapter.loadMoreEnd(true);
        } else {
            pageNum = pageNum + 1;
        }
    }

    /**
     * Opens a day-precision date picker for the bound named by timeType. Picking a date stores it,
     * updates its label and reloads from page 1 with the current type filter.
     */
    private void showTimePickerView(final String timeType) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType.equals(START_TIME)) {
                    startDate = date;
                    tvDetailStartTime.setText(getTime(date));
                } else {
                    endDate = date;
                    tvDetailEndTime.setText(getTime(date));
                }

                // A new range starts a fresh list, so the page counter goes back to 1 before the
                // request.
                pageNum = 1;
                IntegralDetailRequest request = new IntegralDetailRequest();
                if (changeType == 0) {
                    request.setChangeType("");
                } else {
                    request.setChangeType(changeType + "");
                }
                request.setStartDate(getTime(startDate));
                request.setEndDate(getTime(endDate));
                request.setPageNum("1");
                mPresenter.getIntegralDetailListData(request);

            }
        });

        // Shows only the year, month and day columns; the hour, minute and second columns are
        // hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        //Calendar.getInstance 设置开始时间 和 结束时间的日历控件
        Calendar calendar;

        // The end picker opens at endDate. The start picker opens at startDate.
        if (timeType.equals(END_TIME) && startDate != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            timePickerBuilder.setDate(calendar);
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            timePickerBuilder.setDate(calendar);
        }
        timePickerBuilder.build().show();
    }

    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day joined by slashes.
     * The same string fills the labels and the request dates.
     */
    private String getTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);

    }

    /**
     * Shows the type menu below the given view. Each option resets pageNum, closes the popup, sets
     * the label and stores changeType for later load-more and date requests. It then requests page
     * 1 with the current range.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_integral_detail_type, null);
        // The PopupWindow is built once and reused on later calls. Because it is focusable,
        // outside-touchable and has a background, a tap outside closes it.
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        TextView tvAll = (TextView) contentView.findViewById(R.id.tv_all);
        TextView tvGain = (TextView) contentView.findViewById(R.id.tv_gain);
        TextView tvOutlay = (TextView) contentView.findViewById(R.id.tv_outlay);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                tvDetailType.setText("全部");

                // Zero stands for all types and is sent as an empty string, as in the load-more
                // and picker branches.
                changeType = 0;
                IntegralDetailRequest request = new IntegralDetailRequest();
                request.setChangeType("");
                request.setStartDate(getTime(startDate));
                request.setEndDate(getTime(endDate));
                request.setPageNum(pageNum + "");
                mPresenter.getIntegralDetailListData(request);
            }
        });
        tvGain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                tvDetailType.setText("获取");

                changeType = 1;
                IntegralDetailRequest request = new IntegralDetailRequest();
                request.setChangeType(changeType + "");
                request.setStartDate(getTime(startDate));
                request.setEndDate(getTime(endDate));
                request.setPageNum(pageNum + "");
                mPresenter.getIntegralDetailListData(request);
            }
        });
        tvOutlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                mPopWindow.dismiss();
                tvDetailType.setText("支出");

                changeType = 2;
                IntegralDetailRequest request = new IntegralDetailRequest();
                request.setChangeType(changeType + "");
                request.setStartDate(getTime(startDate));
                request.setEndDate(getTime(endDate));
                request.setPageNum(pageNum + "");
                mPresenter.getIntegralDetailListData(request);
            }
        });

        mPopWindow.showAsDropDown(view);
    }
}
