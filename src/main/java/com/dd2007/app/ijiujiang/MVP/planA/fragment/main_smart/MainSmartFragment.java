/*
 * Hosts the smart-service screen: a ViewPager of child fragments for door access, intercom,
 * parking, charging and monitoring, plus a meter tab when the home allows it, with a
 * SlidingTabLayout above. onCreateView binds the views, hides the floating window kept under
 * "MainActivity" and builds the pages. initViews also sends the meter query, and
 * MainSmartPresenter records its success in BaseApplication. Each time the fragment is shown
 * again, a logged-in user with system notifications off gets a DDNotificationLimitsDialog, and the
 * user's choice comes back to onSelectOver to open settings screens. Changes to the first five
 * tabs are reported as usage stats, and a "gotoSmartRechargeFragment" event jumps to the charging
 * tab.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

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
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_meter.MainSmartMeterFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring.MainSmartMonitoringNewFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_park.MainSmartParkFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge.MainSmartRechargeFragment;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_talkback.MainSmartTalkBackFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.NotificationAccess;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDNotificationLimitsDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartFragment extends
        BaseFragment<MainSmartContract.View, MainSmartPresenter>
        implements MainSmartContract.View, DDNotificationLimitsDialog.DialogLimitsClickListener {
    SlidingTabLayout tabLayout;
    ViewPager viewPagerMainHw;
    View mSysStatusBar;

    private View parentView;
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown matters; hiding the fragment does nothing here.
        if (!hidden) {
            if (EasyFloat.getFloatView(mActivity, "MainActivity") != null) {
                EasyFloat.hide(mActivity, "MainActivity");
            }
            if (BaseApplication.getUser_2() != null) {
                //检查系统通知是否开启
                if (!NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled()) {
                    // Each time the fragment comes back with notifications off, a new dialog is
                    // built and this field keeps only the newest one, which the else branch
                    // dismisses once notifications are on.
                    limitsDialog = new DDNotificationLimitsDialog.Builder(getContext())
                            .setListener(this)
                            .create();
                    limitsDialog.show();
                } else {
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
        parentView = inflater.inflate(R.layout.fragment_main_hardware, container, false);
        ButterKnife.bind(this, parentView);
        setStatusbar(parentView, mActivity);
        // onHiddenChanged covers later showings; this call hides the floating window on first
        // creation.
        EasyFloat.hide(mActivity, "MainActivity");
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        // The meter query is only sent here; BaseApplication.isHasMeter, read below, becomes true
        // once MainSmartPresenter sees a successful reply.
        mPresenter.queryMeterViewData(BaseApplication.getHomeDetailBean());
        // Fragments and titles are kept in the same order; the tab indices used below, 3 for
        // charging and 0 to 4 for stats, rely on it.
        fragments = new ArrayList<>();
        fragments.add(MainSmartDoorNewFragment.newInstance("云门禁"));
        fragments.add(MainSmartTalkBackFragment.newInstance("云对讲"));
        fragments.add(MainSmartParkFragment.newInstance("云停车"));

        fragments.add(MainSmartRechargeFragment.newInstance("云充电"));
        fragments.add(MainSmartMonitoringNewFragment.newInstance("云监控"));
        titles = new ArrayList<>();
        titles.add("云门禁");
        titles.add("云对讲");
        titles.add("云停车");
        titles.add("云充电");
        titles.add("云监控");
        // The meter tab is added when there is no home detail, or when there is one and the stored
        // meter flag is true; e.g. a home whose flag is still false gets five tabs.
        if (BaseApplication.getHomeDetailBean() != null) {
            if (BaseApplication.isHasMeter()) {
                fragments.add(MainSmartMeterFragment.newInstance("水电表"));
                titles.add("水电表");
            }
        } else {
            fragments.add(MainSmartMeterFragment.newInstance("水电表"));
            titles.add("水电表");
        }

        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerMainHw.setAdapter(adapter);
        viewPagerMainHw.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String modularId = "";
                // Positions 0 to 4 map to fixed module ids, e.g. selecting the parking tab at 2
                // sends "modular035"; the meter tab at 5 keeps the empty id, so the check below
                // sends nothing.
                switch (position) {
                    case 0:
                        modularId = "modular027";
                        break;
                    case 1:
                        modularId = "modular031";
                        break;
                    case 2:
                        modularId = "modular035";
                        break;
                    case 3:
                        modularId = "modular040";
                        break;
                    case 4:
                        modularId = "modular045";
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
        tabLayout.setViewPager(viewPagerMainHw);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoSmartRechargeFragment(String message) {
        // Other strings on the bus are ignored. The switch to tab 3, the charging tab, waits 1000
        // ms on the UI thread.
        if ("gotoSmartRechargeFragment".equals(message)) {
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.setCurrentTab(3);
                }
            }, 1000);
        }
    }


    @Override
    protected void initEvents() {

    }

    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; mActivity is used by EasyFloat and
        // setStatusbar.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MainSmartPresenter createPresenter() {
        return new MainSmartPresenter(ClassName);
    }

    /**
     * Kept so that a later showing with notifications on can dismiss the dialog.
     */
    DDNotificationLimitsDialog limitsDialog;

    @Override
    public void onSelectOver(String type) {
        // Each type string from the dialog opens its matching settings path; unknown types do
        // nothing.
        switch (type) {
            case "Suspend":
                WindowPermissionCheck.checkPermission(getActivity());
                break;
            case "Notification":
                NotificationAccess.toOpenNotificationListenAccessManually(getContext());
                break;
            case "SelfStarting":
                Intent intent = AppTools.getAutostartSettingIntent(getContext());
                // If the device's auto-start screen cannot be started, the general settings screen
                // opens instead.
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
