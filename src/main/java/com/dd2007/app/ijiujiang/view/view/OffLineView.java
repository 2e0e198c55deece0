/*
 * Full-screen activity shown when the user is forced offline. On creation it slides in, sizes its
 * panel margins from the screen width, clears the stored user info and fills the notice text from
 * a format string. The back key is ignored, so the only exit is onViewClicked, wired by the
 * binding class.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

/**
 * 用户被T弹窗
 */
public class OffLineView extends AppCompatActivity {
    TextView mTvOfflineContent;
    TextView mTvOffLineReLogin;
    LinearLayout mLlMain;
    FrameLayout mRlOfflineContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化进入动画
        this.overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        //设定布局文件
        setContentView(R.layout.offline_dialog);
        ButterKnife.bind(this);

        int[] width = AppTools.getDisplayWidth(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlMain.getLayoutParams();
        // 30% of the screen width in px is set as both start and end margin; 1080 px gives a
        // margin value of 324.
        layoutParams.setMarginStart((int) (0.3 * width[0]));
        layoutParams.setMarginEnd((int) (0.3 * width[0]));
        ORMUtils.clearUserInfo();

        setOFFLineContent("111111", "eeeeeee");

    }

    @SuppressLint("StringFormatInvalid")
    private void setOFFLineContent(String time, String reason) {
        // time and reason are passed in that order as the format arguments of off_line_notice.
        mTvOfflineContent.setText(String.format(getResources().getString(R.string.off_line_notice), time, reason));
    }

    /**
     * Reached from the binding's debounced click on the re-login text; finishes and plays the
     * slide-down exit animation.
     */
    public void onViewClicked() {
        this.finish();
        //执行退出动画
        this.overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
    }

    /**
     * 禁止返回
     */
    @Override
    public void onBackPressed() {

    }
}
