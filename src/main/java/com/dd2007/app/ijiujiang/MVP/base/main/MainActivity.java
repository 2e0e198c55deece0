/*
 * Startup runs initViews, then the presenter's findHome for a logged-in user, and that answer
 * reaches setHomeList or setHomeListFail, which call initMain. Without a user, initMain runs at
 * once. initMain attaches the tab listener before dealIntent checks a tab, so the check creates
 * the first fragment through onCheckedChanged and createFragment. AppConfig.modeSwitch is state
 * shared with the rest of the app: setHomeList sets it before initMain, and initMain,
 * createFragment, dealIntent and the dialogs all read it. The presenter's callbacks feed the
 * badges, the update dialog, the red-packet overlay and the notification and review dialogs.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.MVP.ad.PicInterface;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineFailActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataCheckUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataUnreadBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventHomesRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.NotificationAccess;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;
import com.dd2007.app.ijiujiang.view.BadgeRadioButton;
import com.dd2007.app.ijiujiang.view.planB.dialog.AppUpdaterDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.king.app.updater.AppUpdater;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Describe:主页。Bottom tabs home / serve / smart / community / mine; the tab fragments of the
 * plan chosen by AppConfig.modeSwitch (0 planA, 1 planB, community only in planB) are added on
 * first selection and then only shown or hidden. A logged-in start waits for the house list,
 * whose selected house decides the plan, before the tabs are built; the intent extras (tab
 * "position", splash-ad links, push "ext", "state" after login) are dealt with then, and again
 * in onNewIntent.
 */
public class MainActivity extends BaseActivity<MainContract.View, MainPresenter> implements MainContract.View,
        RadioGroup.OnCheckedChangeListener,
        com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new.NewMainHomeFragment.CallBackValue,
        com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new.NewMainHomeFragment.CallBackValue,
        com.dd2007.app.ijiujiang.view.planA.dialog.DDNotificationLimitsDialog.DialogLimitsClickListener,
        com.dd2007.app.ijiujiang.view.planB.dialog.DDNotificationLimitsDialog.DialogLimitsClickListener {

    /**
     * Receives the pictures picked in the gallery (request code 188); UpAskPopup registers itself.
     */
    public static PicInterface listener;

    FrameLayout mFrameLayout;
    BadgeRadioButton rbHome;
    BadgeRadioButton rbServe;
    BadgeRadioButton rbHardware;
    BadgeRadioButton rbUser;
    BadgeRadioButton rb_community;
    RadioGroup radioGroup;
    RelativeLayout rlNewRedBg;
    ImageView ivRedPacketBg;

    private static final String TAB_HOME = "TAB_HOME";
    private static final String TAB_SERVE = "TAB_SERVE";
    private static final String TAB_HARDWARE = "TAB_HARDWARE";
    private static final String TAB_COMMUNITY = "TAB_COMMUNITY";
    private static final String TAB_USER = "TAB_USER";
    /**
     * These tags are also the fragment tags. onCheckedChanged hides every tab in this list except
     * the chosen one, so a new tab must be added here and in tagOf.
     */
    private static final String[] TAB_TAGS = {TAB_HOME, TAB_SERVE, TAB_HARDWARE, TAB_COMMUNITY, TAB_USER};

    /**
     * Tabs in the order of the "position" extra, which counts from 1 ("1" is the home tab).
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_serve, R.id.rb_hardware, R.id.rb_community, R.id.rb_user};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_main);
        // Swiping to close is turned off on the main screen.
        mSwipeBackLayout.setEnableGesture(false);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(ClassName, false);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        Bundle bundle = getIntent().getExtras();
        // 已登录先查询房屋，选中房屋决定模式后再加载页面
        if (BaseApplication.getUser_2() != null) {
            // The tabs are built only when the presenter answers through setHomeList or
            // setHomeListFail, and both of them end in initMain.
            mPresenter.findHome(bundle);
        } else {
            // With no user, the tabs are built at once under the current AppConfig.modeSwitch.
            initMain(bundle);
        }
        // The update check runs whether or not a user is logged in.
        mPresenter.checkUpdate();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent lets later getIntent calls see the new extras rather than those of the first
        // launch.
        setIntent(intent);
        // Only the extras are handled again; the tabs and the plan stay as they were built.
        dealIntent(intent.getExtras());
    }

    /**
     * Builds the tabs for the current plan, opens the tab and links the extras ask for and, for a
     * logged-in user, loads the user's data.
     */
    private void initMain(Bundle bundle) {
        // 社区只在planB
        if (AppConfig.modeSwitch == 0) {
            rb_community.setVisibility(View.GONE);
        } else {
            rb_community.setVisibility(View.VISIBLE);
        }
        // Cleared while no listener is attached, so no callback fires, and dealIntent then finds
        // nothing checked (-1) and can fall back to home.
        radioGroup.clearCheck();
        // Attached before dealIntent so that its check call creates and shows the first fragment.
        radioGroup.setOnCheckedChangeListener(this);
        dealIntent(bundle);
        if (BaseApplication.getUser_2() != null) {
            mPresenter.queryUserImAccount();
            mPresenter.queryNotReadCount();
            mPresenter.checkShowNoticeUser();
            mPresenter.checkExamineFailDialog();
            // 门禁数据与蓝牙开门记录只在planA
            if (AppConfig.modeSwitch != 1) {
                mPresenter.appQueryGuard();
                mPresenter.addOpenRecord();
            }
        }
    }

    private void dealIntent(Bundle bundle) {
        // A missing bundle is treated like one without a position.
        String position = bundle == null ? null : bundle.getString("position");
        if (!TextUtils.isEmpty(position)) {
            int tabId = R.id.rb_home;
            try {
                // The position counts from 1: "3" gives index 2, the smart tab. "0", "6" or a
                // non-number keep the home tab.
                int index = Integer.parseInt(position) - 1;
                if (index >= 0 && index < TAB_IDS.length) {
                    tabId = TAB_IDS[index];
                }
            } catch (NumberFormatException e) {
                LogUtils.e("position: " + position);
            }
            radioGroup.check(tabId);
        } else if (radioGroup.getCheckedRadioButtonId() == -1) {
            radioGroup.check(R.id.rb_home);
        }
        // Choosing a tab above also runs when there are no extras; the steps below need the
        // bundle.
        if (bundle == null) {
            return;
        }
        UserBean user = BaseApplication.getUser_2();
        // 登录后：统计登录，绑定推送别名（退出登录时删除）
        if ("login".equals(bundle.getString("state")) && user != null) {
            MobclickAgent.onProfileSignIn(user.getUserId());
            PushAgent.getInstance(BaseApplication.getContext()).addAlias(user.getUserId(), "userId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {

                }
            });
        }
        // 启动页广告的跳转
        if (!TextUtils.isEmpty(bundle.getString("itemId"))) {//商品
            Bundle itemBundle = new Bundle();
            itemBundle.putString("itemId", bundle.getString("itemId"));
            if (AppConfig.modeSwitch == 0) {
                startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity.class, itemBundle);
            } else {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity.class, itemBundle);
            }
        } else if (!TextUtils.isEmpty(bundle.getString("shopId"))) {//门店
            Bundle shopBundle = new Bundle();
            shopBundle.putString("shopId", bundle.getString("shopId"));
            if (AppConfig.modeSwitch == 0) {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity.class, shopBundle);
            } else {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity.class, shopBundle);
            }
        } else if (!TextUtils.isEmpty(bundle.getString("IntentParameter"))) {
            AppTools.appIntentForWeb(this, bundle.getString("IntentParameter"));
        } else if (!TextUtils.isEmpty(bundle.getString("linkAddress"))) {//网页
            Bundle webBundle = new Bundle();
            webBundle.putString("wy_url", bundle.getString("linkAddress"));
            if (AppConfig.modeSwitch == 0) {
                startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity.class, webBundle);
            } else {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity.class, webBundle);
            }
        }
        // 点击推送通知（IM离线消息）打开消息列表
        if (!TextUtils.isEmpty(bundle.getString("ext"))) {
            if (AppConfig.modeSwitch == 0) {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity.class);
            } else {
                startActivity(com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList.ConversationListActivity.class);
            }
        }
    }

    /**
     * Hides every other tab fragment and shows the checked one, creating it on first use.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1, which RadioGroup reports when the check is cleared, has no tag and changes nothing.
        String tag = tagOf(checkedId);
        if (tag == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing tab fragment except the chosen one is hidden, including ones from the
        // other plan if present.
        for (String tabTag : TAB_TAGS) {
            Fragment fragment = fragmentManager.findFragmentByTag(tabTag);
            if (fragment != null && !tabTag.equals(tag)) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The fragment is created on its first selection only; later selections just show it, so
        // it keeps its state.
        if (fragment == null) {
            transaction.add(R.id.container, createFragment(checkedId), tag);
        } else {
            transaction.show(fragment);
        }
        // At once: RadioGroup.check reports the same tab twice, and a pending add would be made twice.
        transaction.commitNowAllowingStateLoss();
    }

    private String tagOf(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                return TAB_HOME;
            case R.id.rb_serve:
                return TAB_SERVE;
            case R.id.rb_hardware:
                return TAB_HARDWARE;
            case R.id.rb_community:
                return TAB_COMMUNITY;
            case R.id.rb_user:
                return TAB_USER;
            default:
                return null;
        }
    }

    private Fragment createFragment(int checkedId) {
        // The plan is read when the fragment is created, so a tab keeps the plan it was made under
        // for as long as it exists.
        boolean planA = AppConfig.modeSwitch == 0;
        switch (checkedId) {
            case R.id.rb_home:
                return planA ? com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new.NewMainHomeFragment.newInstance("首页")
                        : com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new.NewMainHomeFragment.newInstance("首页");
            case R.id.rb_serve:
                return planA ? com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new.MainServe720Fragment.newInstance("服务")
                        : com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.MainServe720Fragment.newInstance("服务");
            case R.id.rb_hardware:
                // The planA smart tab is built with its constructor and gets no title argument.
                return planA ? new com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart.MainSmartFragment()
                        : com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart.MainSmartFragment.newInstance("智能");
            case R.id.rb_community:
                return com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community.MainCommunityFragment.newInstance("社区");
            default:
                // The default branch covers rb_user, and both plans get the planB user fragment.
                return com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user.MainUserFragment.newInstance("我的");
        }
    }

    public void onViewClicked(View view) {
        // Taps rejected by DoubleClick are ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_newRed_bg:
            case R.id.iv_red_packet_bg:
            case R.id.iv_red_packet_back:
                // Tapping the overlay, the picture or the back icon all close the red-packet
                // overlay that popImg opened.
                rlNewRedBg.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 消息未读数：首页和我的页面的消息角标，以及"我的"按钮的角标
     */
    @Override
    public void backNotReadCount(int count, DataUnreadBean data) {
        // The count is stored in DDSP as well as shown on the "mine" button.
        DDSP.setUnreadCountListener(count);
        rbUser.setBadgeNumber(count);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment home = fragmentManager.findFragmentByTag(TAB_HOME);
        // A tab not created yet, or one whose view is not built, is skipped; it can show the count
        // when it next loads.
        if (home != null && home.getView() != null) {
            if (home instanceof com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new.NewMainHomeFragment) {
                ((com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new.NewMainHomeFragment) home).showNotReadCount(String.valueOf(count));
            } else if (home instanceof com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new.NewMainHomeFragment) {
                ((com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new.NewMainHomeFragment) home).showNotReadCount(String.valueOf(count));
            }
        }
        Fragment user = fragmentManager.findFragmentByTag(TAB_USER);
        if (user != null && user.getView() != null) {
            ((com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user.MainUserFragment) user).showNotReadCount(String.valueOf(count));
        }
    }

    @Override
    public void getUpdateUrl(UpdateBean.DataBean entity) {
        // An empty entry means there is no update, and no dialog is shown.
        if (ObjectUtils.isNotEmpty(entity)) {
            new AppUpdaterDialog(this, entity, new AppUpdaterDialog.OnTextListener() {
                @Override
                public void onTextCamcleListener() {
                    showErrorMsg("开始更新" + getString(R.string.app_name) + "app");
                    // The download starts only from the dialog's listener, using the URL in the
                    // update entry.
                    AppUpdater updater = new AppUpdater.Builder()
                            .setUrl(entity.getUrl())
                            .build(getContext());
                    updater.start();
                }
            }).show();
        }
    }

    /**
     * 弹窗图片（红包）
     */
    @Override
    public void popImg(String imgUrl) {
        // The image is loaded first and the overlay is then made visible; onViewClicked hides it
        // again.
        Glide.with(this).load(imgUrl).into(ivRedPacketBg);
        rlNewRedBg.setVisibility(View.VISIBLE);
    }

    /**
     * 记录自己的Im账号，社区页面据此认出自己发的内容
     */
    @Override
    public void setImAccountResponse(ImAccountResponse data) {
        // An empty or missing account leaves the value already stored in DDSP unchanged.
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getImAccount())) {
            DDSP.setIMUserId(data.getData().getImAccount());
        }
    }

    @Override
    public void setHomeList(List<UserHomeBean.DataBean> list, Bundle mBundleExtra) {
        // 选中的房屋决定模式：zySign为3是planB，其余planA
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // An empty list or no selected house leaves modeSwitch as it was.
        if (ObjectUtils.isNotEmpty(list) && homeDetailBean != null) {
            if (homeDetailBean.getZySign() == 3) {
                DDSP.saveModeSwitch(1);
                AppConfig.modeSwitch = 1;
            } else {
                DDSP.saveModeSwitch(0);
                AppConfig.modeSwitch = 0;
            }
        }
        // initMain runs after the mode is set, because initMain, dealIntent and createFragment all
        // read it.
        initMain(mBundleExtra);
    }

    @Override
    public void setHomeListFail(Bundle mBundleExtra) {
        // When the house query fails, the tabs are still built under the current mode.
        initMain(mBundleExtra);
    }

    /**
     * 通知用户：系统通知关闭时提示开启
     */
    @Override
    public void checkShowNoticeUser(DataCheckUserBean dataCheckUserBean) {
        // The dialog appears only when system notifications are off for the app; its style follows
        // the plan.
        if (!NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled()) {
            if (AppConfig.modeSwitch == 0) {
                new com.dd2007.app.ijiujiang.view.planA.dialog.DDNotificationLimitsDialog.Builder(this)
                        .setListener(this)
                        .create()
                        .show();
            } else {
                new com.dd2007.app.ijiujiang.view.planB.dialog.DDNotificationLimitsDialog.Builder(this)
                        .setListener(this)
                        .create()
                        .show();
            }
        }
    }

    @Override
    public void checkExamineFailDialog(List<UserHomeBean.DataBean> list) {
        // Only the first house in the list is named, so this needs a non-empty list.
        UserHomeBean.DataBean dataBean = list.get(0);
        new DDTextDialog.Builder(this)
                .setContent("您在" + dataBean.getProjectName() + "的认证未通过审核")
                .setConfirmText("查看原因")
                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        Bundle bundle = new Bundle();
                        // The whole house entry is passed so the next screen can show why it
                        // failed.
                        bundle.putSerializable("dataBean", dataBean);
                        startActivity(ExamineFailActivity.class, bundle);
                    }

                    @Override
                    public void onConfirmClick(int targetId) {

                    }
                })
                .create()
                .show();
    }

    /**
     * 通知权限弹窗的选择
     */
    @Override
    public void onSelectOver(String type) {
        // Each button of the permission dialog sends one of these strings; any other value does
        // nothing.
        switch (type) {
            case "Suspend":
                WindowPermissionCheck.checkPermission(this);
                break;
            case "Notification":
                NotificationAccess.toOpenNotificationListenAccessManually(this);
                break;
            case "SelfStarting":
                Intent intent = AppTools.getAutostartSettingIntent(this);
                // If the autostart settings screen cannot be opened, the general Settings screen
                // opens instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
                break;
            case "BatteryOptimization":
                AppTools.addWhite(this);
                break;
        }
    }

    /**
     * 首页隐私协议同意后初始化推送
     */
    @Override
    public void SendMessageValue() {
        // Push starts only after the home tab reports that the privacy terms were accepted.
        BaseApplication.getInstance().initPushSDK();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(String event) {
        // The string events come through EventBus and are handled on the main thread.
        if ("refreshNotReadCount".equals(event)) {
            if (BaseApplication.getUser_2() != null) {
                // Unread counts are asked for only when a user is logged in.
                mPresenter.queryNotReadCount();
            }
        } else if ("anewLogin".equals(event)) {
            // After a new login, the IM account and unread count are loaded again, as initMain
            // does for a logged-in start.
            if (BaseApplication.getUser_2() != null) {
                mPresenter.queryUserImAccount();
                mPresenter.queryNotReadCount();
            }
        } else if ("gotoSmartRechargeFragment".equals(event)) {
            // 切到智能页，其中的充电页由MainSmartFragment选中
            radioGroup.check(R.id.rb_hardware);
        }
    }

    /**
     * 认证通过后带图片时弹出红包图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomesRefresh(EventHomesRefresh event) {
        // Only type 1 events fetch the popup image; other types are ignored.
        if (event.getType() == 1) {
            mPresenter.popImg();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with PictureSelector's request code is passed on.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (listener != null) {
                // When no listener is registered, the picked pictures are dropped.
                listener.picList(PictureSelector.obtainMultipleResult(data));
            }
        }
    }
}
