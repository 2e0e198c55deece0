/*
 * Waiting screen for a house still under examination: it reads the property data and waiting time
 * from the launching Intent, shows how many days the user has waited and asks the presenter for
 * the property's phone number. The number arrives asynchronously in backPhone and is kept in the
 * phone field, which the phone row's click handler reads to dial, first requesting CALL_PHONE when
 * it is not granted.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myexam;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineListContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineListPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class ExaminingActivity extends BaseActivity<ExamineListContract.View, ExamineListPresenter> implements ExamineListContract.View {

    /**
     * Null until backPhone receives a non-empty number; a tap before then only shows a toast.
     */
    String phone;

    LinearLayout ll_phone_ex;

    TextView tv_time_wait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_ing);


        if (getIntent() != null) {
            UserHomeBean.DataBean dataBean = (UserHomeBean.DataBean) getIntent().getSerializableExtra("dataBean");
            // A missing "time" extra falls back to 0, so the text then reports zero days.
            long time = getIntent().getLongExtra("time", 0);
            tv_time_wait.setText("您已经等待" + time + "天，可以选择以下方式提醒物业");
            // Without property data no phone request is made and phone stays null, so every tap
            // shows the toast.
            if (ObjectUtils.isNotEmpty(dataBean)) {
                mPresenter.getPhoneData(dataBean);
            }
        }
        ll_phone_ex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(phone)) {
                    // When permission is missing only the request dialog is shown and nothing is
                    // dialed; the user must tap again after granting. Request code 1 is not
                    // examined anywhere in this class.
                    if (ContextCompat.checkSelfPermission(ExaminingActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 申请授权。
                        ActivityCompat.requestPermissions(ExaminingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // 有调起电话的权限。
                        PhoneUtils.dial(phone);
                    }
                } else {
                    ToastUtil.toastShortMessage("未获取到该小区的物业电话");
                }
            }
        });


    }

    @Override
    protected ExamineListPresenter createPresenter() {
        return new ExamineListPresenter(ClassName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的房产");
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(ExamineListData userData) {

    }

    @Override
    public void backPhone(ExaminePhone userData) {
        // data carries the phone number; an empty value leaves any earlier number in place.
        if (ObjectUtils.isNotEmpty(userData.data)) {
            phone = userData.data;
        }
    }
}
