/*
 * Shows a consumer code as text and as a QR image. initViews reads the consumerCode and orderNo
 * extras and wraps them in a CodeBean. It serializes the bean to JSON and encodes it on a worker
 * thread. The worker stores the bitmap in an instance field and posts an empty message. The Handler
 * then sets that bitmap on the image view on the thread that created it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.consumerCode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CodeBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

public class ConsumerCodeActivity extends BaseActivity {

    TextView tvConsumerCode;
    ImageView ivConsumerCode;

    /**
     * Written by the worker thread and read by the Handler without passing it in the message; each
     * instance of this activity keeps its own.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_consumer_code);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(){};
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消费码");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // Both values go into the QR payload, but only consumerCode is shown as text.
        String consumerCode = getIntent().getStringExtra("consumerCode");
        String orderNo = getIntent().getStringExtra("orderNo");

        CodeBean codeBean = new CodeBean();
        CodeBean.DshPayNoBean dshBean = new CodeBean.DshPayNoBean();
        dshBean.setDsdconsumerCode(consumerCode);
        dshBean.setDshorderNo(orderNo);
        codeBean.setDshPayNo(dshBean);

        tvConsumerCode.setText("消费码："+consumerCode);

        // A thread is only created if none exists. The same Thread object is then started.
        if (mThread == null) {
            mThread = new Thread(new MRunable(GsonUtils.getInstance().toJson(codeBean)));
        }
        mThread.start();
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread constructing
     * the activity, which lets handleMessage update views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's what and contents are ignored; any message just shows the current
            // bitmap.
            ivConsumerCode.setImageBitmap(bitmap);
        }
    };

    private Thread mThread;


    private class MRunable implements Runnable {

        private String erm;
        public MRunable(String erm) {
            this.erm = erm;
        }

        @Override
        public void run() {
            // Encoding is synchronous and produces an 800-pixel image, which is why it runs off
            // the UI thread.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            mHandler.sendEmptyMessage(0);
        }
    }
}
