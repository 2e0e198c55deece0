/*
 * Fetches and shows one door-open record. In initViews the screen finds its three views, shows the
 * progress bar and asks the presenter to query the record by the recordId extra. The presenter's
 * answer comes back through showIotMessageInfoResponse, which fills in the device name, the time
 * and the snapshot image.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

/**
 * Detail of one door message ("fkkm"): the open record named by the "recordId" extra, with the
 * device, the time and the snapshot taken at the door.
 */
public class IotMessageInfoActivity extends BaseActivity<IotMessageInfoContract.View, IotMessageInfoPresenter> implements IotMessageInfoContract.View {

    TextView tvDeviceName;
    TextView tvRecordTime;
    ImageView ivSnapPhoto;

    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getStringExtra("recordId");
        setView(R.layout.activity_iot_message_info);
    }

    @Override
    protected IotMessageInfoPresenter createPresenter() {
        return new IotMessageInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消息详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvRecordTime = findViewById(R.id.tv_record_time);
        ivSnapPhoto = findViewById(R.id.iv_snap_photo);
        // The presenter hides the bar when the answer arrives.
        showProgressBar();
        // recordId is null when the extra was missing; it is passed on as it is.
        mPresenter.queryAppOpenRecord(recordId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void showIotMessageInfoResponse(SuperOpenRecordInfoResponse iotMessageInfoResponse) {
        // A response without data leaves the views as the layout drew them.
        SuperOpenRecordResponse.DataBean record = iotMessageInfoResponse.getData();
        if (record == null) {
            return;
        }
        tvDeviceName.setText(record.getDeviceName());
        tvRecordTime.setText(record.getRecordTime());
        // A null or empty snapshot URL sets the image to GONE, so the layout closes the gap. The
        // other branch sets it back to VISIBLE in case an earlier call had hidden it.
        if (TextUtils.isEmpty(record.getSnapPhoto())) {
            ivSnapPhoto.setVisibility(View.GONE);
        } else {
            ivSnapPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(record.getSnapPhoto()).into(ivSnapPhoto);
        }
    }
}
