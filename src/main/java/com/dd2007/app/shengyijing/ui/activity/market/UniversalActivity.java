/*
 * Hosts two tabs in one container: an apply tab backed by UniversalApplyFragment and a record tab
 * backed by UniversalRecordFragment. It switches between them by hiding the visible fragment and
 * then showing the chosen one, or adding it the first time. Both tab labels route through
 * onViewClicked, which also recolours the labels and underlines via setClickState. The activity
 * stays registered with EventBus while it lives. A "marketRefresh" string event, as posted by
 * UniversalApplyActivity after a successful save, moves the screen to the record tab.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.UniversalApplyFragment;
import com.dd2007.app.shengyijing.ui.fragment.market.UniversalRecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UniversalActivity extends BaseActivity {

    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.view_bottom_left)
    View viewBottomLeft;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.view_bottom_right)
    View viewBottomRight;
    /**
     * Selected tab index read by setClickState. onViewClicked sets it before each recolour, so the
     * initial 1 becomes 0 when initUiAndListener clicks the apply label.
     */
    private int checkState = 1;//0:活动申报,1:活动记录
    /**
     * The fragment currently shown. It is hidden at the start of the next switch so that only one
     * tab's fragment is visible in fl_replace.
     */
    private Fragment mFragCached = null;
    private Fragment mFragApply;
    private Fragment mFragRecord;
    private FragmentManager fragmentManager;

    @Override
    protected int initContentView() {
        // The isRegistered check stops a second call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_market_activity_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this destroyed activity or delivers events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String group) {
        if ("marketRefresh".equals(group)) {
            // Simulates a tap so the record tab is shown and highlighted through the same path as
            // a user click.
            tvRecord.performClick();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("活动");
        // Binding must run before performClick, otherwise tvApply would still be null.
        ButterKnife.bind(this);
        tvApply.performClick();
    }

    @OnClick({R.id.tv_apply, R.id.tv_record})
    public void onViewClicked(View view) {
        // The fragment manager is fetched on the first switch and reused afterwards.
        if (fragmentManager == null) {
            fragmentManager = this.getSupportFragmentManager();
            // Picks up tab fragments that the fragment manager restored after recreation.
            mFragApply = fragmentManager.findFragmentByTag("TAB_APPLY");
            mFragRecord = fragmentManager.findFragmentByTag("TAB_RECORD");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mFragCached != null) transaction.hide(mFragCached);
        else {
            if (mFragApply != null) transaction.hide(mFragApply);
            if (mFragRecord != null) transaction.hide(mFragRecord);
        }
        if (R.id.tv_apply == view.getId()) {
            checkState = 0;
            setClickState();
            // Each fragment is created and added once; later switches only show it, so its state
            // survives tab changes.
            if (mFragApply == null) {
                mFragApply = UniversalApplyFragment.newInstance("");
                transaction.add(R.id.fl_replace, mFragApply, "TAB_APPLY");
            } else transaction.show(mFragApply);
            mFragCached = mFragApply;
        } else if (R.id.tv_record == view.getId()) {
            checkState = 1;
            setClickState();
            if (mFragRecord == null) {
                mFragRecord = UniversalRecordFragment.newInstance("");
                transaction.add(R.id.fl_replace, mFragRecord, "TAB_RECORD");
            } else transaction.show(mFragRecord);
            mFragCached = mFragRecord;
        }
        // Lets the switch commit even after state has been saved, such as when the refresh event
        // arrives while the activity is in the background.
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("ResourceAsColor")
    private void setClickState() {
        // Example: checkState 0 gives the apply label and left underline main_color, the record
        // label text_black_333 and the right underline white_color; 1 gives the mirror image.
        tvApply.setTextColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomLeft.setBackgroundColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
        tvRecord.setTextColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomRight.setBackgroundColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
    }
}
