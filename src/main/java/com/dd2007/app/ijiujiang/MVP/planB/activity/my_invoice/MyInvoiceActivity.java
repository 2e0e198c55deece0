/*
 * Hosts the user's invoice tabs. initViews builds three FragmentOpenInvoiceFragment pages and
 * their titles in matching order, puts them in a ViewPager and links the sliding tab bar to it.
 * The screen does no presenter work of its own, and a plain BasePresenter meets the base class's
 * needs.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice.FragmentOpenInvoiceFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's invoices in tabs. "0" lists the orders still to be invoiced; the other tabs list
 * the invoices by their invoiceState (3 being issued, 2 issued), each loaded by its own fragment.
 */
public class MyInvoiceActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    private SlidingTabLayout tabMyInvoice;
    private ViewPager vpMyInvoice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_invoice);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的发票");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tabMyInvoice = findViewById(R.id.tab_my_invoice);
        vpMyInvoice = findViewById(R.id.vp_my_invoice);

        // fragments and titles are paired by index, so a tab added to one list needs its title at
        // the same position in the other.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(FragmentOpenInvoiceFragment.newInstance("0"));
        titles.add("待开票");
        fragments.add(FragmentOpenInvoiceFragment.newInstance("3"));
        titles.add("开票中");
        fragments.add(FragmentOpenInvoiceFragment.newInstance("2"));
        titles.add("已开票");
        vpMyInvoice.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // With the limit equal to the page count (3), every page stays alive once created instead
        // of being rebuilt when the user swipes away and back.
        vpMyInvoice.setOffscreenPageLimit(fragments.size());
        // The tab bar is linked only after the adapter is set, because it reads its tab titles
        // from the pager's adapter.
        tabMyInvoice.setViewPager(vpMyInvoice);
    }

    @Override
    protected void initEvents() {

    }
}
