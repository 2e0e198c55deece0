package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConvert;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralAueryItemsPreferentialBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

/**
 * 积分兑换代金券
 * Opened from the points shop list (IntegralHomeShopsFragment, activity type 7) with the tapped
 * entry under "IntegralData". Nothing is fetched: the screen shows that entry's picture, coupon
 * name and the points it costs, the same fields the list row shows for type 7.
 */
public class IntegralCashCouponActivity extends BaseActivity {

    ImageView imgCoupon;
    TextView tvCouponName;
    TextView tvCouponIntegral;

    /**
     * The list entry handed over; null when the screen is opened without it.
     */
    private IntegralAueryItemsPreferentialBean.DataBean integralData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_integral_cash_coupon);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("兑换");
        setLeftButtonImage(R.mipmap.ic_back_black);
        imgCoupon = findViewById(R.id.img_coupon);
        tvCouponName = findViewById(R.id.tv_coupon_name);
        tvCouponIntegral = findViewById(R.id.tv_coupon_integral);
        integralData = (IntegralAueryItemsPreferentialBean.DataBean) getIntent().getSerializableExtra("IntegralData");
    }

    @Override
    protected void initEvents() {
        if (integralData == null) {
            return;
        }
        tvCouponName.setText(integralData.getPreferentialName());
        // e.g. 100 points read "100" followed by the integral name from DDSP.
        tvCouponIntegral.setText(integralData.getExchangeIntegrals() + DDSP.getIntegralName());
        Glide.with(this).load(integralData.getImagePath()).into(imgCoupon);
    }
}
