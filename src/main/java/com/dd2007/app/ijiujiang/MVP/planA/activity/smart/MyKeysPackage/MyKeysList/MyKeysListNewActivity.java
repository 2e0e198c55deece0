/*
 * Lists the user's door keys grouped by house and opens a chosen door by one of several routes.
 * The presenter's appQueryGuard result arrives in setMyLocksNewData, which copies house fields
 * onto each guard and gives the list to the adapter, whose clicks come back through openDoor.
 * openDoor first rotates the stored popup ad, then picks a route by device class and type: the
 * presenter, a floor-picker popup, or the OpenDoor screen for Bluetooth. The guardBean and
 * userFloor fields keep the last clicked guard so that popup and dialog callbacks can finish the
 * same open, and guards posted on EventBus by OpenDoor are saved as open records.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys.ListMyLocksAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.CodeInterface;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.PlayerRaw;
import com.dd2007.app.ijiujiang.view.planA.dialog.OpenDoorHintDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.DianDuSelectFloorKeyListPopup;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.PasswordPopups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyKeysListNewActivity extends BaseActivity<MyKeysListContract.View, MyKeysListPresenter> implements
        MyKeysListContract.View, OpenDoorHintDialog.AnDialogItemClick
        , PopupWindow.OnDismissListener, ListMyLocksAdapter.ClickListener {

    private ListMyLocksAdapter adapter;//适配器

    @BindView(R.id.rv_mykeys)
    RecyclerView recyclerView;
    private String selectPropertyName;//wifi门禁类型需要选中期楼层
    private MyLocksNewBean.GuardListBean guardBean;
    List<MyLocksNewBean.UserFloorBean> userFloor;

    /**
     * Runs on the main thread for every posted guard, but records only those tagged with the
     * activity_type that openBleDoor sets, so posts meant for other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOpenRecord(MyLocksNewBean.GuardListBean deviceBean) {
        if ("MyKeysListActivity".equals(deviceBean.getActivityType())) {
            mPresenter.addOpenRecord(deviceBean);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys);
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }


    @Override
    protected void onDestroy() {
        // Clears the popup ad saved during openDoor so it does not outlive this screen.
        // Unregistering before super means no event reaches the activity once it is destroyed.
        DDSP.saveAdsensePositionPopup("");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected MyKeysListPresenter createPresenter() {
        return new MyKeysListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的钥匙");
        setRightButtonText("设置");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called after the layout manager is set because the result comes back asynchronously in
        // setMyLocksNewData.
        mPresenter.appQueryGuard();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightButtonClick(View view) {
        startActivity(KeyPasswordSetActivity.class);
    }

    /**
     * Copies house-level fields onto every guard, because an adapter click hands back only the
     * guard. When isUser is 2, the user, phone, start time and share record fields are copied too.
     * For example, a house with two guards and isUser 2 gets userId as the propertyId of both.
     * Each call builds a new adapter, which replaces the old one.
     */
    @Override
    public void setMyLocksNewData(List<MyLocksNewBean> locks) {
        for (int i = 0; i < locks.size(); i++) {
            MyLocksNewBean bean = locks.get(i);
            String houseId = bean.getHouseId();
            String houseName = bean.getHouseName();
            int isUser = bean.getIsUser();
            String userId = bean.getUserId();
            String userName = bean.getUserName();
            String userPhone = bean.getUserPhone();
            String startTime = bean.getStartTime();
            String shareRecordId = bean.getShareRecordId();
            String visiterPhone = bean.getVisiterPhone();
            List<MyLocksNewBean.GuardListBean> guardList = bean.getGuardList();
            // The guard beans are changed in place, so the list given to the adapter already
            // carries the copied fields.
            for (int j = 0; j < guardList.size(); j++) {
                MyLocksNewBean.GuardListBean guardListBean = guardList.get(j);

                guardListBean.setHouseId(houseId);
                guardListBean.setIsUser(isUser);
                guardListBean.setHouseName(houseName);
                if (isUser == 2) {
                    guardListBean.setPropertyId(userId);
                    guardListBean.setName(userName);
                    guardListBean.setMobile(userPhone);
                    guardListBean.setStartTime(startTime);
                    guardListBean.setShareRecordId(shareRecordId);
                    guardListBean.setVisiterPhone(visiterPhone);
                }
            }
        }
        adapter = new ListMyLocksAdapter(locks, this);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
    }


    /**
     * One popup field serves both the wifi property choice and the super-guard floor choice, and
     * this activity is passed as its listener.
     */
    DianDuSelectFloorKeyListPopup selectFloorsPopup;

    @Override
    public void openDoor(MyLocksNewBean.GuardListBean guardListBean) {
        // Stored before any branch so that the floor picker and the failure dialog can later open
        // this same guard.
        this.guardBean = guardListBean;
        String adsenseData = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(adsenseData)) {
            AdListResponse response = BaseEntity.parseToT(adsenseData, AdListResponse.class);
            AdListResponse.DataBean data = response.getData();
            if (data != null) {
                List<AdListResponse.DataBean.AdsenseItemBean> sonList = data.getAdsensePositionPopup();//开门
                if (sonList != null && !sonList.isEmpty()) {
                    // Round robin over the popup ads: the index goes up by one and wraps to 0 at
                    // the list size. With three ads and a stored index of 2, p becomes 3 and wraps
                    // to 0. The new index is written back into the saved home ad JSON, so the next
                    // open shows the following ad.
                    int popupIndex = data.getPopupIndex();
                    int p = popupIndex + 1;
                    if (p >= sonList.size()) {
                        p = 0;
                    }
                    data.setPopupIndex(p);
                    response.setData(data);
                    DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(response));
                    AdListResponse.DataBean.AdsenseItemBean itemBean = sonList.get(p);
                    DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(itemBean));
                    if (itemBean.getAdsenseUpType() == 3) {
                        mPresenter.addPalyAndConsumptionByApp(itemBean.getPutofrecord(), "2");
                    }
                } else {
                    // The text "null" is saved when there are no popup ads, which differs from the
                    // empty string written in onDestroy.
                    DDSP.saveAdsensePositionPopup("null");
                }
            }
        }
        // Device class is checked before type, so a guard of class 2 or 3 never takes the
        // Bluetooth or network route, whatever its type.
        if (guardListBean.getDeviceClass() == 2) {//超级门禁
            mPresenter.openSuperGuard(guardListBean);
        } else if (guardListBean.getDeviceClass() == 3) {//多楼层按照楼层开门
            openSuperGuardFloor(guardListBean);
        } else if (guardListBean.getType().equals("guardType3") || guardListBean.getType().equals("guardType2")) {//直接开启蓝牙开门
            openBleDoor(guardListBean);
        } else {//网络开门
            String propertyName = guardListBean.getPropertyName();
            // Reset so that a property chosen for an earlier door is not kept for this one.
            selectPropertyName = "";
            if (guardListBean.isOnline()) {
                if (TextUtils.isEmpty(propertyName)) {
                    mPresenter.openGuard(guardListBean, "");
                } else {
                    // propertyName is a comma-separated list. "A,B" shows a two-item picker, while
                    // "A" opens at once with "A".
                    String[] split = propertyName.split(",");
                    if (split.length > 1) {
                        showSingleChoiceDialog(Arrays.asList(split), OpenDoor.wifiTargetId);
                    } else {
                        selectPropertyName = split[0];
                        mPresenter.openGuard(guardListBean, selectPropertyName);
                    }
                }
            } else {
                // A guard that is not online falls back to Bluetooth.
                openBleDoor(guardListBean);
            }

        }
    }

    /**
     * Hides the progress bar and dims the window to 0.6. onDismiss sets it back to 1 when the
     * popup closes.
     */
    private void showSingleChoiceDialog(List<String> split, int targetId) {
        hideProgressBar();
        AppTools.setWindowAttributes(this, 0.6f);
        selectFloorsPopup = new DianDuSelectFloorKeyListPopup(getContext(), targetId, split, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        selectFloorsPopup.setOnDismissListener(this);
    }

    @Override
    public void setwifiSelectFloor(String selectPropertyName) {
        this.selectPropertyName = selectPropertyName;
        mPresenter.openGuard(guardBean, this.selectPropertyName);
    }

    @Override
    public void wifiOpenState(boolean success, String msg, MyLocksNewBean.GuardListBean guardListBean) {
        this.guardBean = guardListBean;
        if (success) {
            if (DDSP.getSettingSPBooleanValue("doorVoice")) {
                PlayerRaw.getInstance(this, R.raw.open_door_success).playerRaw();
            }
            showOpenDoorProgressBar(1);
        } else {
            if (TextUtils.isEmpty(msg)) {
                msg = "开门失败";
            }
            if (guardListBean.getType().equals("guardType0")) {
                showOpenDoorProgressBar(2);
                return;
            }
            Dialog dialog = new OpenDoorHintDialog.Builder(getContext())
                    .setHint(msg)
                    .setTargetId(0)
                    .setItemClickListener(this)//设置默认的
                    .setTvConfirmHint("切换到蓝牙")
                    .build();
            // Shown only while this activity is on top, matched by local class name, so a late
            // result does not pop up over another screen.
            if ("MVP.planA.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity"
                    .equals(ActivityUtils.getTopActivity().getLocalClassName())) {
                dialog.show();
            }

        }
    }

    /**
     * Sends the serialized guard to OpenDoor with the activity_type value that addOpenRecord
     * filters on.
     */
    public void openBleDoor(MyLocksNewBean.GuardListBean guardListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OpenBleDoorBean", guardListBean);
        bundle.putString("activity_type", "MyKeysListActivity");
        startActivity(OpenDoor.class, bundle);
    }

    @Override
    public void anDialogComfirm(int msg) {
        openBleDoor(guardBean);
    }

    @Override
    public void anDialogCancle(int msg) {
    }

    @Override
    public void onDismiss() {
        // Restores full window brightness after either floor popup closes.
        AppTools.setWindowAttributes(this, 1f);
    }

    /*超级门禁---选择楼层*/
    private void openSuperGuardFloor(MyLocksNewBean.GuardListBean guardListBean) {
        // A single floor opens at once. Several floors open a picker whose position maps back into
        // this field, and an empty or missing list only shows a message.
        userFloor = guardListBean.getUserFloor();
        guardListBean.getType();
        if (userFloor != null && !userFloor.isEmpty()) {
            if (userFloor.size() == 1) {
                mPresenter.openSuperGuard(guardListBean, userFloor.get(0));
            } else {
                List<String> floors = new ArrayList<>();
                for (int i = 0; i < userFloor.size(); i++) {
                    floors.add(userFloor.get(i).getFloorName());
                }
                showSuperGuardFloorDialog(floors);
            }
        } else {
            showMsg("未查询到楼层信息");
        }
    }

    @Override
    public void openSuperGuardFloor(int selectPosition) {
        guardBean.getType();
        mPresenter.openSuperGuard(guardBean, userFloor.get(selectPosition));
    }

    private void showSuperGuardFloorDialog(List<String> split) {
        hideProgressBar();
        AppTools.setWindowAttributes(this, 0.6f);
        // Passes -1 as the target id, where the wifi picker passes OpenDoor.wifiTargetId.
        selectFloorsPopup = new DianDuSelectFloorKeyListPopup(getContext(), -1, split, this);
        selectFloorsPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        selectFloorsPopup.setOnDismissListener(this);
    }

    /**
     * Static, so it is shared by all instances. showMm forwards the result to it only when it is
     * non-null.
     */
    public static CodeInterface listener;
    PasswordPopups passwordPopups;

    @Override
    public void sendMsg(String mDeviceNumber) {
        // Kept in a field so that showMm can build the password popup for the same device when the
        // presenter replies.
        this.mDeviceNumber = mDeviceNumber;
        mPresenter.getMm("", "", mDeviceNumber);
    }

    String mDeviceNumber;

    @Override
    public void showMm(boolean flag, String mm) {
        passwordPopups = new PasswordPopups(this, "", mDeviceNumber);
        passwordPopups.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (listener == null) {
            return;
        }
        if (flag) {
            listener.showCode(true, mm);
        } else {
            listener.showCode(false, mm);
        }
    }
}
