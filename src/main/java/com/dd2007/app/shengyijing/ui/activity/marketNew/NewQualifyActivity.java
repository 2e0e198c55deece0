/*
 * Lists newcomer-exclusive sign-ups in three tabs by review state and lets the user start a new
 * sign-up. initUiAndListener builds one NewQualifyRecordFragment per state and pairs them with tab
 * titles in a pager adapter. It then links the tab bar to the pager and makes the title bar's
 * right button open NewQualifyApplyActivity.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.NewQualifyRecordFragment;
import com.dd2007.app.shengyijing.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewQualifyActivity extends BaseActivity {


    TabLayout tabOrderType;
    CustomViewPager vpOrderType;


    private List<Fragment> fragments;
    private List<String> titles;
    TextView mainTvRight;


    @Override
    protected int initContentView() {
        return R.layout.activity_market_groupbooking_analyse_syj;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initUiAndListener() {
        setTitle("新人专享");
        ButterKnife.bind(this);

        setTvRight("报名");

        // Fragments get the state codes "1", "2" and "3". The adapter takes fragments and titles
        // as parallel lists, so fragment i here must match title i below.
        fragments = new ArrayList<>();
        fragments.add(NewQualifyRecordFragment.newInstance("1"));
        fragments.add(NewQualifyRecordFragment.newInstance("2"));
        fragments.add(NewQualifyRecordFragment.newInstance("3"));

        // The titles read pending review, approved and rejected, in the same order as the state
        // codes above.
        titles = new ArrayList<>();
        titles.add("待审核");
        titles.add("审核通过");
        titles.add("审核拒绝");
        /**
         * 设置adapter
         */
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpOrderType.setAdapter(adapter);
        /**
         * 关联tablayout和adapter
         */
        tabOrderType.setupWithViewPager(vpOrderType);


        vpOrderType.setScanScroll(false);


        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewQualifyApplyActivity.class);
            }
        });
    }
}
