/*
 * Runs a camera scanner in one of two modes chosen by the "scanType" extra. In "expressageNo"
 * mode, the raw decoded text goes back to the caller as a result and the screen closes. Otherwise,
 * text containing "dshorderNo" is parsed as JSON into a CodeBean, checked against an optional
 * "orderNo" extra, and its consumer code is confirmed with the server; success opens the order
 * detail screen. The camera starts in onStart, stops in onStop and is released in onDestroy, all
 * using mZBarView as assigned in initUiAndListener.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.blankj.utilcode.util.VibrateUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CodeBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    private ZBarView mZBarView;

    /**
     * An empty value, the default when no extra is given, selects consumer code mode.
     */
    private String scanType = ""; //扫描类型

    @Override
    protected int initContentView() {
        return R.layout.activity_scan_syj;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Both the camera and recognition restart each time the screen becomes visible.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUiAndListener() {
        setTitle("扫码");
        ButterKnife.bind(this);
        if (getIntent().hasExtra("scanType")) {
            scanType = getIntent().getStringExtra("scanType");
        }
        mZBarView = (ZBarView) findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The phone vibrates for every decoded result, including ones that are later rejected.
        vibrate();
        if ("expressageNo".equals(scanType)) {//扫描物流单号
            Intent intent = new Intent();
            intent.putExtra("expressageNo", result);
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        } else {//扫描消费码
            // This is only a substring test. The text is then parsed as JSON, so content that
            // contains the key but is not a CodeBean reaches the parser.
            if (result.contains("dshorderNo")) {
                CodeBean codeBean = GsonUtils.getInstance().fromJson(result, CodeBean.class);
                CodeBean.DshPayNoBean dshPayNo = codeBean.getDshPayNo();

                //判断是否是当前订单，选择不同消费码
                if (getIntent().hasExtra("orderNo")) {
                    // With an "orderNo" extra, a code for a different order is rejected; for
                    // example, an extra of "A1" with a code for "B2" shows the prompt. Without the
                    // extra, any order's code is accepted.
                    if (!dshPayNo.getDshorderNo().equals(getIntent().getStringExtra("orderNo"))) {
                        T.showShort("请选择正确的消费码");
                        // Recognition is restarted so another code can be scanned without leaving
                        // the screen.
                        mZBarView.startSpot();
                        return;
                    }
                }

                confirmConsumerCode(dshPayNo);
            } else {
                T.showShort("该二维码不可用");
                mZBarView.startSpot();
            }

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

        T.showShort("打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * 震动
     */
    private void vibrate() {
        // Vibrates for 200 milliseconds.
        VibrateUtils.vibrate(200);
    }

    //确认消费码
    private void confirmConsumerCode(CodeBean.DshPayNoBean dshPayNo) {
        Map<String, Object> params = new HashMap<>();
        // Both values come from the parsed code itself, not from the intent extras.
        params.put("consumerCode", dshPayNo.getDsdconsumerCode());
        params.put("orderNo", dshPayNo.getDshorderNo());
        addSubscription(App.getmApi()
                .confirmConsumerCode(
                        new Subscriber<HttpResult>() {
                            @Override
                            public void onCompleted() {
                                // Recognition resumes when the call completes, even after a
                                // success that is finishing the screen.
                                mZBarView.startSpot();
                            }

                            @Override
                            public void onError(Throwable e) {
                                T.showShort("确认失败，请重试");
                                mZBarView.startSpot();
                            }

                            @Override
                            public void onNext(HttpResult httpResult) {
                                // A null result produces no message.
                                if (httpResult != null) {
                                    if (httpResult.state) {
                                        // The refresh event is posted whenever state is true, even
                                        // when the message is not "success".
                                        EventBus.getDefault().post("orderRefreshFinish");
                                        // Only the exact message "success" opens OrderInfoActivity
                                        // with the order number. Any other message is shown, and
                                        // in both cases the screen closes.
                                        if ("success".equals(httpResult.msg)) {
                                            T.showShort("确认成功");
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderNo", dshPayNo.getDshorderNo());
                                            startActivity(OrderInfoActivity.class, bundle);
                                        } else {
                                            T.showShort(httpResult.msg);
                                        }
                                        finish();
                                    } else {
                                        // On a refusal, the message is shown and the screen stays
                                        // open, and onCompleted then resumes scanning.
                                        T.showShort(httpResult.msg);
                                    }
                                }
                            }
                        }
                        , params));
    }
}
