/*
 * Shows a two-page tab pager, the door page first and the recharge page second. When the fragment
 * becomes visible, it hides the floating window tagged "MainActivity"; if
 * BaseApplication.getUser_2() is non-null and system notifications are off, it also shows a
 * permission dialog. onAttach keeps the activity that the EasyFloat calls need. onCreateView
 * inflates and binds the layout, registers with EventBus and builds the pager, and onDestroyView
 * unregisters. A "gotoSmartRechargeFragment" string event switches to the recharge tab one second
 * later. The dialog's button choice comes back through onSelectOver, which opens the matching
 * system screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new.MainSmartDoorNewFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge.MainSmartRechargeFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.NotificationAccess;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDNotificationLimitsDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzf.easyfloat.EasyFloat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Smart tab (planB): a pager of the door page and the recharge page; the door page reaches
 * this fragment through getParentFragment().
 */
public class MainSmartFragment extends
        BaseFragment<MainSmartContract.View, MainSmartPresenter>
        implements MainSmartContract.View, DDNotificationLimitsDialog.DialogLimitsClickListener {
    /**
     * Filled by MainSmartFragment_ViewBinding during ButterKnife.bind in onCreateView; unbinding
     * sets them back to null.
     */
    SlidingTabLayout tabLayout;
    ViewPager viewPagerMainHw;
    View mSysStatusBar;

    private View parentView;
    /**
     * Pages and tab titles, paired by index and rebuilt on each initViews call.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Set in onAttach, which runs before onCreateView, so the EasyFloat calls there get a non-null
     * activity.
     */
    private Activity mActivity;
    /**
     * The most recent permission dialog, kept so it can be dismissed once notifications are found
     * enabled; null until one has been shown.
     */
    DDNotificationLimitsDialog limitsDialog;

    /**
     * Stores the title in the arguments under the key "type".
     */
    public static MainSmartFragment newInstance(String title) {
        MainSmartFragment fragment = new MainSmartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs when a show or hide transaction changes this fragment's visibility; only the shown case
     * does any work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The float view is hidden only when EasyFloat has one registered under that tag for
            // this activity.
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null) {
                EasyFloat.hide(mActivity, "MainActivity");
            }
            if (BaseApplication.getUser_2() != null) {
                //检查系统通知是否开启
                if (!NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled()) {
                    // A new dialog is built each time the tab becomes visible with notifications
                    // off; this fragment is its listener, so button presses reach onSelectOver.
                    limitsDialog = new DDNotificationLimitsDialog.Builder(getContext())
                            .setListener(this)
                            .create();
                    limitsDialog.show();
                } else {
                    // Null when no dialog was ever shown, for example when notifications were
                    // already on the first time the tab appeared.
                    if (limitsDialog != null) {
                        limitsDialog.dismiss();
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        parentView = inflater.inflate(R.layout.fragment_main_hardware, container, false);
        // Must come before initViews, which uses the pager and tab views that this call fills.
        ButterKnife.bind(this, parentView);
        setStatusbar(parentView, mActivity);
        EasyFloat.hide(mActivity, "MainActivity");
        // EventBus throws when a subscriber registers twice, so registration is skipped while it
        // is still in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onDestroyView() {
        // Stops events from reaching gotoSmartRechargeFragment, whose delayed task touches
        // tabLayout, once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(MainSmartDoorNewFragment.newInstance("云门禁"));
        fragments.add(MainSmartRechargeFragment.newInstance("云充电"));
        titles = new ArrayList<>();
        titles.add("云门禁");
        titles.add("云充电");

        // fragments and titles are paired by index.
        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        // The adapter uses the child fragment manager, so the two pages are tied to this fragment
        // rather than to the activity.
        viewPagerMainHw.setAdapter(adapter);
        viewPagerMainHw.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page to a stats module: position 0 gives "modular027" and position 1
                // gives "modular040"; any other position leaves it empty, so nothing is reported.
                String modularId = "";
                switch (position) {
                    case 0:
                        modularId = "modular027";
                        break;
                    case 1:
                        modularId = "modular040";
                        break;
                }
                if (!TextUtils.isEmpty(modularId)) {
                    AppTools.userOperationStats(getContext(), modularId, "1edzuseh900p103hn4n6313nadzt");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached after the adapter is set, because the tab strip builds its tabs from the
        // adapter's page titles.
        tabLayout.setViewPager(viewPagerMainHw);
    }

    /**
     * Posted by the recharge screens after a charge: selects the recharge page after one second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoSmartRechargeFragment(String message) {
        // Every String event posted on EventBus is delivered here; only this exact text acts.
        if ("gotoSmartRechargeFragment".equals(message)) {
            // The switch to index 1 runs on the UI thread 1000 ms later.
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Index 1 is the recharge page.
                    tabLayout.setCurrentTab(1);
                }
            }, 1000);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity makes this cast throw ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    protected MainSmartPresenter createPresenter() {
        // ClassName, inherited from BaseFragment, is passed to the presenter unchanged.
        return new MainSmartPresenter(ClassName);
    }

    /**
     * Handles the dialog buttons; each type opens the matching system setting or permission
     * request.
     */
    @Override
    public void onSelectOver(String type) {
        switch (type) {
            case "Suspend":
                WindowPermissionCheck.checkPermission(getActivity());
                break;
            case "Notification":
                NotificationAccess.toOpenNotificationListenAccessManually(getContext());
                break;
            case "SelfStarting":
                Intent intent = AppTools.getAutostartSettingIntent(getContext());
                // If no activity answers the autostart intent, startActivity throws
                // ActivityNotFoundException and the general settings screen opens instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
                break;
            case "BatteryOptimization":
                AppTools.addWhite(getActivity());
                break;
        }
    }
}
