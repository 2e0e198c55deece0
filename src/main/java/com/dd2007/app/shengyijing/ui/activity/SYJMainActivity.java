/*
 * Main screen with three radio-button tabs that swap fragments inside the fl_replace container.
 * One shared checked-change listener builds a transaction for each tab selection. It hides the
 * fragment shown before, then shows the chosen tab's fragment, or creates it and adds it under a
 * fixed tag, and records it as the cached one. Fragments are looked up by tag the first time the
 * listener runs, so ones the FragmentManager restored after a recreate are reused, not duplicated.
 * onNewIntent can force the store tab, and startup also requests storage, location and camera
 * permissions.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dd2007.app.shengyijing.AppManager;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.MineFragment;
import com.dd2007.app.shengyijing.ui.fragment.MsgFragment;
import com.dd2007.app.shengyijing.ui.fragment.StoreFragment;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class SYJMainActivity extends BaseActivity {


    @BindView(R.id.rb_store)
    RadioButton rbStore;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_msg)
    RadioButton rbMsg;

    /**
     * Writes each received longitude, latitude and city into shared preferences.
     */
    private final MyLocationListener myListener = new MyLocationListener();

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    /**
     * The fragment currently shown. It stays null until the first tab switch, which tells the
     * listener to hide every fragment the manager holds.
     */
    private Fragment mFragCached = null;
    private LocationClient mLocClient;

    /**
     * Each tab fragment is created on first use and then kept for hide and show. Each is added
     * with the tag TAB_STORE, TAB_MSG or TAB_MINE so it can be found by tag again.
     */
    private Fragment mFragStore;
    private Fragment mFragMine;
    private Fragment mFragMsg;

    @Override
    protected int initContentView() {
        return R.layout.activity_main_syj;
    }

    @Override
    protected void initUiAndListener() {
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(SYJMainActivity.this);
        // All three buttons share one listener, and it reacts only to the button that becomes
        // checked.
        rbStore.setOnCheckedChangeListener(onCheckedChangeListener);
        rbMsg.setOnCheckedChangeListener(onCheckedChangeListener);
        rbMine.setOnCheckedChangeListener(onCheckedChangeListener);
        // Checking the store tab fires the listener, which shows the store fragment as the first
        // screen.
        rbStore.setChecked(true);
        initLocClient();
    }

    private void initLocClient() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permissions are requested in one sequence. The granted flag passed to the subscriber
        // is not used here.
        addSubscription(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {

                }));
    }


    // 携带 type=1 启动时切回店铺页
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only type "1" is handled. Any other value, or a missing extra, leaves the current tab as
        // it is.
        if (intent.hasExtra("type")) {
            if ("1".equals(intent.getStringExtra("type"))) {
                rbStore.setChecked(true);
                rbMsg.setChecked(false);
                rbMine.setChecked(false);
                if (mFragStore == null) {
                    mFragStore = new StoreFragment();
                    transaction.add(R.id.fl_replace, mFragStore, "TAB_STORE");
                } else {
                    transaction.show(mFragStore);
                }
                mFragCached = mFragStore;
            }
        }
    }

    @Override
    protected void initData() {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored. Because checking one button unchecks the others, each
            // switch is handled once, by the newly checked button.
            if (isChecked) {
                // On the first call only, this gets the manager and picks up any fragments that
                // survived a recreate by their tags, so the null checks below reuse them.
                if (fragmentManager == null) {
                    fragmentManager = getSupportFragmentManager();
                    mFragStore = fragmentManager.findFragmentByTag("TAB_STORE");
                    mFragMsg = fragmentManager.findFragmentByTag("TAB_MSG");
                    mFragMine = fragmentManager.findFragmentByTag("TAB_MINE");
                }
                // A new transaction is started for every switch and committed at the end of this
                // method.
                transaction = fragmentManager.beginTransaction();
                if (mFragCached != null) {
                    transaction.hide(mFragCached);
                } else {
                    // Tabs restored after a recreate are hidden; the selected one is shown below.
                    for (Fragment restored : fragmentManager.getFragments()) {
                        transaction.hide(restored);
                    }
                }
                // Example: tapping msg while store is shown hides the store fragment, adds a
                // MsgFragment the first time (or shows the existing one later), and sets
                // mFragCached to it.
                if (R.id.rb_store == buttonView.getId()) {
                    // The group state is set explicitly so only one of the three buttons stays
                    // checked. The unchecked callbacks this causes are ignored above.
                    rbStore.setChecked(true);
                    rbMsg.setChecked(false);
                    rbMine.setChecked(false);
                    if (mFragStore == null) {
                        mFragStore = new StoreFragment();
                        transaction.add(R.id.fl_replace, mFragStore, "TAB_STORE");
                    } else {
                        transaction.show(mFragStore);
                    }

                    mFragCached = mFragStore;

                } else if (R.id.rb_msg == buttonView.getId()) {
                    rbStore.setChecked(false);
                    rbMsg.setChecked(true);
                    rbMine.setChecked(false);
                    if (mFragMsg == null) {
                        mFragMsg = new MsgFragment();
                        transaction.add(R.id.fl_replace, mFragMsg, "TAB_MSG");
                    } else {
                        transaction.show(mFragMsg);
                    }
                    mFragCached = mFragMsg;

                } else if (R.id.rb_mine == buttonView.getId()) {
                    rbStore.setChecked(false);
                    rbMsg.setChecked(false);
                    rbMine.setChecked(true);
                    if (mFragMine == null) {
                        mFragMine = new MineFragment();
                        transaction.add(R.id.fl_replace, mFragMine, "TAB_MINE");
                    } else {
                        transaction.show(mFragMine);
                    }
                    mFragCached = mFragMine;
                }
                // Allowing state loss lets the switch commit even after the activity state was
                // saved, at the cost that the change may not be restored.
                transaction.commitAllowingStateLoss();
            }
        }
    };
    /**
     * A null location is ignored. The coordinates are stored as strings built by concatenation
     * with an empty string.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location == null) {
                return;
            }
            SharePreferenceUtil.saveCurrentLon(SYJMainActivity.this, location.getLongitude() + "");
            SharePreferenceUtil.saveCurrentLat(SYJMainActivity.this, location.getLatitude() + "");
            SharePreferenceUtil.saveCurrentCityName(SYJMainActivity.this, location.getCity());
            mLocClient.stop();
        }
    }

}
