/*
 * Transaction result screen: it shows the amount from the money extra and keeps recordId for the
 * order link. Both buttons reach onViewClicked, which first applies the DoubleClick check. Back to
 * home shows the progress bar, waits 2000 ms, then opens MainActivity with position "1" and
 * finishes. View order opens OrderDetailsActivity with the same recordId and finishes at once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.cosPayResult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 交易状态页面
 */
public class CosPayResultActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;


    /**
     * Read from the launching intent in initViews and passed unchanged to the order details
     * screen; it is null if the extra is absent.
     */
    private String recordId;
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }
/**
 * Bound to the main thread's looper, so the delayed runnable can start activities and call finish.
 */
Handler handler = new Handler();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_cos_pay_result);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("交易状态");
        setLeftButtonImage(R.mipmap.ic_back_black);

        recordId = getIntent().getStringExtra("recordId");
        String money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({
            R.id.tv_start_main,
            R.id.tv_look_order,
    })
    public void onViewClicked(View view) {
        // Returns early unless DoubleClick.isFastClick allows this view id, which keeps repeated
        // taps from queuing extra navigations.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_start_main://返回首页
                showProgressBar();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        // The position is put in as the string "1", not as an int.
                        bundle.putString("position", "1");
                        startActivity(MainActivity.class, bundle);
                        // finish() removes this result screen, so pressing back from the new
                        // screen does not return here.
                        finish();
                    }
                }, 2000);
                break;
            case R.id.tv_look_order://查看订单
                Intent lookOrder = new Intent(this, OrderDetailsActivity.class);
                lookOrder.putExtra("recordId", recordId);
                startActivity(lookOrder);
                finish();
                break;
        }
    }
}
