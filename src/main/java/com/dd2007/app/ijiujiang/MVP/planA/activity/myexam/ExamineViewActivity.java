/*
 * Result screen for a submitted examine request whose only action is a button that leaves the
 * whole flow. Tapping it closes this screen together with any open ExamineListActivity and
 * MyHouseActivity and plays the exit animation; the presenter callbacks are required by the shared
 * view contract but do nothing here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse.MyHouseActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExamineListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;

public class ExamineViewActivity extends BaseActivity<ExamineListContract.View, ExamineListPresenter> implements ExamineListContract.View {


    TextView tv_goto_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_examine_view);
        // tv_goto_home is assigned by ExamineViewActivity_ViewBinding, so it must already be bound
        // at this point or this call throws a NullPointerException.
        tv_goto_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamineViewActivity.this.finish();

                ActivityUtils.finishActivity(ExamineListActivity.class);
                ActivityUtils.finishActivity(MyHouseActivity.class);

                // Passing 0 as the enter animation shows the screen underneath without animation
                // while this one plays app_exit_finish.
                ExamineViewActivity.this.overridePendingTransition(0, R.anim.app_exit_finish);

            }
        });
    }

    @Override
    protected ExamineListPresenter createPresenter() {
        return new ExamineListPresenter(ClassName);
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

    }
}
