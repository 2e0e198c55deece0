/*
 * Shows a four-page ViewPager of EvaluateFragment instances with a linked TabLayout. initData
 * builds the pages, attaches an adapter, links the tabs and then overwrites each tab label with
 * fixed text. It relies on ButterKnife.bind in initUiAndListener having filled tabEvaluate and
 * vpEvaluate first.
 */
package com.dd2007.app.shengyijing.ui.activity.evaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.evaluate.EvaluateFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity {

    TabLayout tabEvaluate;
    ViewPager vpEvaluate;

    private ArrayList<EvaluateFragment> evaluateFragments;

    @Override
    protected int initContentView() {
        return R.layout.activity_evaluate_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("评价");
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        evaluateFragments = new ArrayList<>();
        // Four pages, one per tab; the four getTabAt calls below depend on exactly this count.
        for (int i = 0 ; i < 4 ; i++) {
            EvaluateFragment evaluateFragment = new EvaluateFragment();
            evaluateFragments.add(evaluateFragment);
        }

        vpEvaluate.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return evaluateFragments.get(position);
            }

            @Override
            public int getCount() {
                return evaluateFragments.size();
            }
        });

        // setupWithViewPager creates one tab per adapter page, so getTabAt can only find tabs
        // after this call.
        tabEvaluate.setupWithViewPager(vpEvaluate);
        tabEvaluate.getTabAt(0).setText("全部(10)");
        tabEvaluate.getTabAt(1).setText("好评(31)");
        tabEvaluate.getTabAt(2).setText("中评(24)");
        tabEvaluate.getTabAt(3).setText("差评(6)");

    }

}
