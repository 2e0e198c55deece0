/*
 * Shows the details of a rejected parking-space review under a white title bar headed 审核拒绝, with
 * black text and back arrow. Instead of having its own contract, it reuses the review list's
 * contract and ExamineCarPackListPresenter. Its binding sends taps on tv_apply_car_pack_btn to
 * onViewClicked, which opens AttestationSpaceActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.examine;

import android.os.Bundle;
import android.view.View;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.attestation.AttestationSpaceActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

/**
 * 停车位 审核拒绝详情
 */
public class ExamineCarPackDetailActivity extends BaseActivity<ExamineCarPackListContract.View, ExamineCarPackListPresenter> implements ExamineCarPackListContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_car_pack_detail);
    }

    @Override
    protected ExamineCarPackListPresenter createPresenter() {
        return new ExamineCarPackListPresenter(ClassName);
    }

    @Override
    public void setRightButtonText(String text) {
        super.setRightButtonText(text);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.black);
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("审核拒绝");
    }



    @Override
    protected void initEvents() {

    }
    /**
     * Acts only when DoubleClick.isFastClick returns true for the view id, and only for
     * tv_apply_car_pack_btn. No bundle is passed to the started screen.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) return;
        if (view.getId()==R.id.tv_apply_car_pack_btn){
            startActivity(AttestationSpaceActivity.class,null);
        }

    }
}
