/*
 * Payment-result screen that shows the paid amount and offers two exits. initViews takes recordId
 * and money from the intent extras. onViewClicked filters fast repeat clicks by view id. It then
 * either returns to the main activity after a two-second delay, or opens the order details for the
 * stored recordId. Both exits finish this activity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.cosPayResult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class CosPayResultActivity extends BaseActivity {


    TextView tvMoney;
    /**
     * Read in initViews and only used later, when the look-order button opens the details screen.
     */
    private String recordId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_cos_pay_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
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

    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        // isFastClick is keyed by view id; a false result means the click is ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_start_main:
                showProgressBar();
                // Shows the progress bar, then after 2000 ms opens MainActivity with position "1"
                // and finishes. The pending runnable stays on this Handler until it runs or
                // the activity is destroyed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("position", "1");
                        startActivity(MainActivity.class, bundle);
                        finish();
                    }
                },2000);
                break;
            case R.id.tv_look_order:
                // Passes the same recordId received from the launching intent, then finishes so
                // that Back does not return to this result screen.
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("recordId",recordId);
                startActivity(intent);
                finish();
                break;
        }
    }
}
