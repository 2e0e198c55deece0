/*
 * Toggles between an apply page and a record page for home-page recommendation in one container,
 * hiding and showing two kept fragments instead of replacing them. onViewClicked is the single
 * switch path. It is entered by the tab labels, by a start-up click on apply, and by a
 * "marketRefresh" event, which moves to the record page. mFragCached holds the visible page; while
 * it is null, the tagged fragments are looked up and both are hidden, so pages restored by the
 * fragment manager are reused. Results for item, SKU and project picks are forwarded to the apply
 * fragment.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.HomeRecommendApplyFragment;
import com.dd2007.app.shengyijing.ui.fragment.market.HomeRecommendRecordFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页推荐
 */
public class HomeRecommendActivity extends BaseActivity {
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.view_bottom_left)
    View viewBottomLeft;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.view_bottom_right)
    View viewBottomRight;
    @BindView(R.id.main_tv_right)
    TextView mainTvRight;

    private FragmentManager fragmentManager;
    /**
     * The highlighted tab, 0 for apply and 1 for record, read by setClickState; the start-up click
     * sets it to 0.
     */
    private int checkState = 1;//0申请，1记录;
    private Fragment mFragRecord;
    private HomeRecommendApplyFragment mFragApply;
    /**
     * Null until the first switch in this instance; that null is what triggers the tag lookup
     * below.
     */
    private Fragment mFragCached = null;

    @Override
    protected int initContentView() {
        // The check stops repeated calls from registering twice, which EventBus rejects; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_market_activity_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msgEvent) {
        if ("marketRefresh".equals(msgEvent)) {
            tvRecord.performClick();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("首页推荐");
        ButterKnife.bind(this);
        // Goes through onViewClicked, so the apply page gets the same add, tag and highlight
        // handling as a tap.
        tvApply.performClick();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_apply, R.id.tv_record})
    public void onViewClicked(View view) {
        // Fetched once and reused for every later switch.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction ts = fragmentManager.beginTransaction();
        //先隐藏当前显示的fragment
        if (mFragCached != null) {
            // The usual case: hide the page shown last before showing the chosen one.
            ts.hide(mFragCached);
        } else {
            // Picks up fragments restored by the fragment manager after recreation.
            mFragApply = (HomeRecommendApplyFragment) fragmentManager.findFragmentByTag("TAB_APPLY");
            mFragRecord = fragmentManager.findFragmentByTag("TAB_RECORD");
            if (mFragApply != null) {
                ts.hide(mFragApply);
            }
            if (mFragRecord != null) {
                ts.hide(mFragRecord);
            }
        }
        if (R.id.tv_apply == view.getId()) {
            checkState = 0;
            setClickState();
            // Reuses an existing or restored fragment. A new one is added with its tag so a later
            // lookup can find it.
            if (mFragApply == null) {
                mFragApply = HomeRecommendApplyFragment.newInstance("");
                ts.add(R.id.fl_replace, mFragApply, "TAB_APPLY");
            } else {
                ts.show(mFragApply);
            }
            mFragCached = mFragApply;

        } else if (R.id.tv_record == view.getId()) {
            checkState = 1;
            setClickState();
            // The local copy only picks add versus show; the field is what gets created and
            // cached.
            Fragment mFragRecord = this.mFragRecord;
            if (mFragRecord == null) {
                this.mFragRecord = HomeRecommendRecordFragment.newInstance("");
                ts.add(R.id.fl_replace, this.mFragRecord, "TAB_RECORD");
            } else {
                ts.show(this.mFragRecord);
            }
            mFragCached = this.mFragRecord;
        }
        // Allows a commit after state has been saved; such a switch may be lost if the activity is
        // restored.
        ts.commitAllowingStateLoss();
    }

    /**
     * The chosen tab's label and underline get main_color; the other tab's get text_black_333 and
     * white_color.
     */
    @SuppressLint("ResourceAsColor")
    private void setClickState() {
        tvApply.setTextColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomLeft.setBackgroundColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));

        tvRecord.setTextColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomRight.setBackgroundColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no Intent are ignored. Otherwise the request code selects which extra is
        // read and which setter on the apply fragment receives it.
        if (data != null) {
            switch (requestCode) {
                case 10001:
                    List itemBeans = (List) data.getSerializableExtra("itemBeans");
                    mFragApply.setMarketItems(itemBeans);
                    break;
                case 10002:
                    List skuListBeans = (List) data.getSerializableExtra("SkuListBeans");
                    mFragApply.setMarketItemSkuList(skuListBeans);
                    break;
                case 10003:
                    List projectBeans = (List) data.getSerializableExtra("MarketProjectBeans");
                    mFragApply.setMarketProjectList(projectBeans);
                    break;
                default:
                    break;
            }
        }
    }
}
