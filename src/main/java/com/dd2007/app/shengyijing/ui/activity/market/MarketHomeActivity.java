/*
 * Marketing home menu. On start it asks the server whether the parking-ticket entry should show
 * for the logged-in merchant. onViewClicked opens the coupon, bidding, group-booking,
 * new-qualification or home-recommend screen, or the parking-ticket screen. The login bean's
 * unitId serves as the merchant id both in the visibility query and as the parking screen's extra.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * @Description: 营销-首页
 */
public class MarketHomeActivity extends BaseActivity {
    View ll_home_parking_ticket;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_home_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("营销");
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        queryOrderNumber();
    }

    private void queryOrderNumber(){
        // The spinner shown here is dismissed when a result or an error arrives.
        loading.showWithStatus("加载中");
        Map<String, Object> map = new HashMap<>();
        map.put("merchantId", App.getInstance().getLoginBean().unitId);
        App.getmApi().DDYApiService();
        // The request passes App.getBladeAuth() along with the merchant id. An error only
        // dismisses the spinner, leaving the entry's visibility as the layout defines it.
        addSubscription(App.getmApi().buttonDiscountShow(App.getBladeAuth(),map, new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                loading.dismiss();
                if (httpResult != null&&httpResult.success) {
                    // When success is set, data is cast to Boolean. true shows the parking-ticket
                    // entry, and false makes it INVISIBLE, which unlike GONE keeps its space in
                    // the layout.
                    boolean success=(Boolean) httpResult.data;
                    if (success){
                        ll_home_parking_ticket.setVisibility(View.VISIBLE);
                    }else {
                        ll_home_parking_ticket.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }));
    }

    public void onViewClicked(View view) {
        if (R.id.ll_coupon == view.getId()) {//商家优惠劵
            startActivity(CouponManageActivity.class);
        } else if (R.id.ll_vie_buying == view.getId()) {//竞买活动
            startActivity(com.dd2007.app.shengyijing.ui.activity.marketNew.VieBuyingActivity.class);
        } else if (R.id.ll_group_booking == view.getId()) {//团购预约活动
            startActivity(com.dd2007.app.shengyijing.ui.activity.marketNew.GroupBookingActivity.class);
        } else if (R.id.ll_new_qualify == view.getId()) {//新品资质活动
            startActivity(com.dd2007.app.shengyijing.ui.activity.marketNew.NewQualifyActivity.class);
        } else if (R.id.ll_home_recommend == view.getId()) {//首页推荐活动
            startActivity(HomeRecommendActivity.class);
        }else if (R.id.ll_home_parking_ticket == view.getId()) {//停车券
            Bundle bd=new Bundle();
            bd.putString("merchantId",App.getInstance().getLoginBean().unitId);
            TUICore.startActivity("ParkingTicketActivity",bd);
        }
    }
}
