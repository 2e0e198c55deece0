/*
 * Hosts two tabs for the new-customer offer, an apply form and a record list, in one container. It
 * switches tabs by hiding the current fragment and showing or adding the chosen one. Both tab
 * buttons go to onViewClicked, which tracks the visible fragment in mFragCached and recolours the
 * tab strip through checkState. An EventBus "marketRefresh" message switches to the record tab.
 * Results from the item and SKU pickers are forwarded to the apply fragment.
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

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.NewQualifyApplyFragment;
import com.dd2007.app.shengyijing.ui.fragment.market.NewQualifyRecordFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新人专享
 */
public class NewQualifyActivity extends BaseActivity {

    TextView tvApply;
    View viewBottomLeft;
    TextView tvRecord;
    View viewBottomRight;
    TextView mainTvRight;
    /**
     * 0 marks the apply tab as active and 1 the record tab; setClickState reads it.
     */
    private int checkState = 1;
    private FragmentManager fragmentManager;
    private NewQualifyApplyFragment mFragApply;
    private Fragment mFragRecord;
    /**
     * The fragment currently shown, which the next switch hides first.
     */
    private Fragment mFragCached = null;


    @Override
    protected int initContentView() {
        // Registration is guarded against registering twice and is undone in onDestroy.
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

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msg) {
        if ("marketRefresh".equals(msg)) {
            // Simulating a click runs the same path as the user tapping the record tab.
            tvRecord.performClick();
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("新人专享");
        ButterKnife.bind(this);
        setTvRight("活动规则");
        // Opens the apply tab first, which needs the views bound on the line above.
        tvApply.performClick();
    }

    @Override
    protected void initData() {
        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ActivityRulesActivity.class);
            }
        });
    }

    public void onViewClicked(View view) {
        // Fragments are looked up by tag first, so ones the fragment manager restored are reused
        // instead of being added a second time.
        if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
        if (mFragApply == null) {
            mFragApply = (NewQualifyApplyFragment) fragmentManager.findFragmentByTag("TAB_APPLY");
        }
        if (mFragRecord == null) {
            mFragRecord = fragmentManager.findFragmentByTag("TAB_RECORD");
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Before any tab has been shown, both found fragments are hidden, since either may be
        // visible.
        if (mFragCached != null) {
            ft.hide(mFragCached);
        } else {
            if (mFragApply != null) ft.hide(mFragApply);
            if (mFragRecord != null) ft.hide(mFragRecord);
        }
        if (R.id.tv_apply == view.getId()) {
            checkState = 0;
            setClickState();
            if (mFragApply == null) {
                // Created and added only on the first visit; later visits just show it, which
                // keeps its state.
                mFragApply = NewQualifyApplyFragment.newInstance("");
                ft.add(R.id.fl_replace, mFragApply, "TAB_APPLY");
            } else {
                ft.show(mFragApply);
            }

            mFragCached = mFragApply;
        } else if (R.id.tv_record == view.getId()) {
            checkState = 1;
            setClickState();
            if (mFragRecord == null) {
                mFragRecord = NewQualifyRecordFragment.newInstance("");
                ft.add(R.id.fl_replace, mFragRecord, "TAB_RECORD");
            } else {
                ft.show(mFragRecord);
            }

            mFragCached = mFragRecord;
        }

        // Allowing state loss lets the switch commit even after the activity's state has been
        // saved; the change is then not kept on restore.
        ft.commitAllowingStateLoss();
    }

    @SuppressLint("ResourceAsColor")
    private void setClickState() {
        // The active tab gets the main colour for its text and underline; the inactive one gets
        // dark text and a white underline.
        tvApply.setTextColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomLeft.setBackgroundColor(checkState == 0 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
        tvRecord.setTextColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.text_black_333));
        viewBottomRight.setBackgroundColor(checkState == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.white_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            // 10001 returns chosen items and 10002 returns chosen SKU lists; both go to the apply
            // fragment.
            if (requestCode == 10001) {
                List itemBeans = (List) data.getSerializableExtra("itemBeans");
                mFragApply.setMarketItems(itemBeans);
            } else if (requestCode == 10002) {
                List skuList = (List) data.getSerializableExtra("SkuListBeans");
                mFragApply.setMarketItemSkuList(skuList);
            }
        }
    }
}
