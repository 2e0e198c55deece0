/*
 * Shows a purchase's consumer code as text and as a QR code. initViews reads consumerCode and
 * orderNo from the launching intent, wraps them in a CodeBean and turns that into JSON with
 * GsonUtils. A worker thread encodes the JSON into a QR bitmap, so the encoding runs off the main
 * thread. It then stores the bitmap in the instance field and sends an empty message, and the
 * Handler, on the main thread, puts that bitmap into the image view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.consumerCode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CodeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

/**
 * 消费码页面
 */
public class ConsumerCodeActivity extends BaseActivity {

    @BindView(R.id.tv_consumer_code)
    TextView tvConsumerCode;
    @BindView(R.id.iv_consumer_code)
    ImageView ivConsumerCode;

    /**
     * Written by the worker thread and read by the Handler; each instance of this activity keeps
     * its own.
     */
    private Bitmap bitmap = null;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage may touch the
     * image view; any message triggers the refresh and its what value is ignored.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ivConsumerCode.setImageBitmap(bitmap);
        }
    };
    private Thread mThread;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_consumer_code);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消费码");
        setLeftButtonImage(R.mipmap.ic_back_black);

        String consumerCode = getIntent().getStringExtra("consumerCode");
        String orderNo = getIntent().getStringExtra("orderNo");
        CodeBean codeBean = new CodeBean();
        CodeBean.DshPayNoBean bean = new CodeBean.DshPayNoBean();
        bean.setDsdconsumerCode(consumerCode);
        bean.setDshorderNo(orderNo);
        codeBean.setDshPayNo(bean);
        tvConsumerCode.setText("消费码：" + consumerCode);

        if (null == mThread)
            mThread = new Thread(new MRunable(GsonUtils.getInstance().toJson(codeBean)));
        mThread.start();
    }

    @Override
    protected void initEvents() {

    }

    private class MRunable implements Runnable {
        private String content;

        public MRunable(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            // 在这里绘制二维码，然后通知UI主线程更新
            bitmap = QRCodeEncoder.syncEncodeQRCode(content, 800);
            // Sent only after bitmap is assigned, so the Handler always reads the finished image.
            mHandler.sendEmptyMessage(0);
        }
    }

}
