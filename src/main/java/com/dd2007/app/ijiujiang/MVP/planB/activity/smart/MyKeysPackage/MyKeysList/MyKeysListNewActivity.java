/*
 * Shows the user's door keys in a list and starts door opening and password requests from it. The
 * presenter's appGuard reply arrives in setNewData and fills the adapter, and taps in the adapter
 * come back through openDoor, gotoActivity and sendMsg. Before each door request, openDoor moves
 * the stored home popup advert on to its next entry and reports type-3 adverts to the presenter.
 * sendMsg asks the presenter for a password, and the answer returns through showMm, which opens a
 * PasswordPopups and forwards the result to the static listener. A slide-to-match image captcha
 * gates the authentication-code request, and EventBus delivers open records raised by the
 * Bluetooth door screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet.KeyPasswordSetActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys.ListMyLocksAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.OpenDoorHintDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.PasswordPopups;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter, dialog, popup and password-popup listener interfaces itself, so every
 * callback lands on this one instance and works on the same fields.
 */
public class MyKeysListNewActivity extends BaseActivity<MyKeysListContract.View, MyKeysListPresenter> implements MyKeysListContract.View, OpenDoorHintDialog.AnDialogItemClick, PopupWindow.OnDismissListener, PasswordPopups.ClickListener, ListMyLocksAdapter.ClickListener {
    /**
     * Static, so the value outlives any one instance of this screen; time11 lowers it by one each
     * second and stops at zero.
     */
    public static long midTime = 60;
    /**
     * showMm forwards password results here; being static, it is shared by every instance of this
     * screen.
     */
    public static CodeInterface listener;
    RecyclerView recyclerView;
    SeekBar mSeekBar;
    View cvSwipeHome;
    ImageView closeImage;
    RxSwipeCaptcha mRxSwipeCaptcha;
    /**
     * setNewData refills this same list rather than replacing it, so the adapter keeps working on
     * one reference.
     */
    private ArrayList<MyLocksNewResponse> data = new ArrayList<>();
    private PasswordPopups passwordPopups;
    /**
     * Device id taken from the last sendMsg call; both places that build a PasswordPopups pass it
     * on.
     */
    private String mDeviceNumber = "";
    private ListMyLocksAdapter adapter;
    /**
     * Built by sendMsg with the user's phone and used once the captcha matches, so sendMsg must
     * have run before a match.
     */
    private SetPswRequest setPswRequest;
    /**
     * The lock chosen in the last openDoor call; anDialogComfirm later opens the Bluetooth door
     * screen for it.
     */
    private MyLocksNewBean.GuardListBean guardBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the popup advert that openDoor stored, so it does not outlive this screen.
        DDSP.saveAdsensePositionPopup("");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected MyKeysListPresenter createPresenter() {
        return new MyKeysListPresenter(ClassName);
    }

    /**
     * Starts a Timer that fires at once and then every 1000 ms, lowering midTime by one per tick.
     * Starting from 60, the count reaches 0 after 60 ticks, and the following tick cancels the
     * timer.
     */
    private static void time11() {
        Timer ti = new Timer();
        ti.schedule(new TimerTask() {
            @Override
            public void run() {
                if (midTime > 0) {
                    midTime--;
                } else {
                    ti.cancel();
                }
                long second = midTime % 60;
            }
        }, 0, 1000);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的钥匙");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMyLocksAdapter(this, this, cvSwipeHome, recyclerView);
        adapter.setClickListener(this);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);

        // 请求接口
        mPresenter.appGuard();

        // On a match the panel hides, the code request goes out with the request built in sendMsg,
        // and the password popup opens at the bottom of the window.
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                cvSwipeHome.setVisibility(View.GONE);

                mPresenter.getAuthenticationCode(setPswRequest);

                String phone = BaseApplication.getUser_2().getPhone();
                passwordPopups = new PasswordPopups(MyKeysListNewActivity.this, phone, mDeviceNumber);
                passwordPopups.setClickListener(MyKeysListNewActivity.this);
                passwordPopups.showAtLocation(MyKeysListNewActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("zxt", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // The captcha and slider both go back to the start so the user can try again.
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Sets the slider's maximum when a drag begins, so slider progress maps one to one
                // onto the captcha's swipe range.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Matching happens only when the finger lifts, and it leads to matchSuccess or
                // matchFailed above.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });
        //生成图片验证码
        mRxSwipeCaptcha.createCaptcha();

        // Closing the panel hides it without sending any request.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvSwipeHome.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRightButtonClick(View rightButton) {
        startActivity(KeyPasswordSetActivity.class);
    }

    @Override
    public void setNewData(MyKeysBean myKeysBean) {
        data.clear();
        data.addAll(myKeysBean.getData());
        adapter.setNewData(data);
    }

    @Override
    public void openDoor(MyLocksNewBean.GuardListBean entity, Integer type) {

        // Ignores taps while a password popup is open.
        if (passwordPopups != null && passwordPopups.isShowing()) {
            return;
        }
        guardBean = entity;

        String response = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(response)) {
            AdListResponse rb = BaseEntity.parseToT(response, AdListResponse.class);
            AdListResponse.DataBean data = rb.getData();
            if (data != null) {
                List<AdListResponse.DataBean.AdsenseItemBean> positionPopup = data.getAdsensePositionPopup();
                if (positionPopup != null && !positionPopup.isEmpty()) {
                    // Moves round-robin through the popup adverts. For example, with a stored
                    // index of 2 and three adverts, the index becomes 3, wraps to 0, is written
                    // back into the stored JSON, and advert 0 is saved as the current popup.
                    int index = data.getPopupIndex();
                    index += 1;
                    if (index >= positionPopup.size()) {
                        index = 0;
                    }
                    data.setPopupIndex(index);
                    rb.setData(data);
                    DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(rb));
                    AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = positionPopup.get(index);
                    DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(adsenseItemBean));
                    // Only adverts whose up-type is 3 report a play, sending their putofrecord
                    // value with type "2".
                    if (adsenseItemBean.getAdsenseUpType() == 3) {
                        mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
                    }
                } else {
                    // When there are no popup adverts, the text "null" is stored as the current
                    // popup.
                    DDSP.saveAdsensePositionPopup("null");
                }
            }
        }

        // The door request runs whether or not any advert data was stored.
        mPresenter.openDoor(entity, type);
    }

    @Override
    public void gotoActivity(MyLocksNewBean.GuardListBean entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", entity);
        startActivity(MyKeysListItemActivity.class, bundle);
    }

    /**
     * Tags the bundle with "MyKeysListActivity"; addOpenRecord below accepts only events carrying
     * that same tag.
     */
    public void openBleDoor(MyLocksNewBean.GuardListBean entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OpenBleDoorBean", entity);
        bundle.putString("activity_type", "MyKeysListActivity");
        startActivity(OpenDoor.class, bundle);
    }

    /**
     * Runs on the main thread and ignores open records whose activity type is not this screen's
     * tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOpenRecord(MyLocksNewBean.GuardListBean entity) {
        if ("MyKeysListActivity".equals(entity.getActivityType())) {
            mPresenter.addOpenRecord(entity);
        }
    }

    @Override
    public void anDialogComfirm(int index) {
        openBleDoor(guardBean);
    }

    @Override
    public void anDialogCancle(int index) {

    }

    @Override
    public void setAuthcode(String authcode) {
        time11();
    }

    @Override
    public void onDismiss() {
        AppTools.setWindowAttributes(this, 1f);
    }

    @Override
    public void sendMsg(String id) {
        if (cvSwipeHome.getVisibility() == View.VISIBLE) return;
        //生成图片验证码
        mRxSwipeCaptcha.createCaptcha();
        mRxSwipeCaptcha.resetCaptcha();
        mSeekBar.setProgress(0);

        mDeviceNumber = id;

        setPswRequest = new SetPswRequest();
        String phone = BaseApplication.getUser_2().getPhone();
        setPswRequest.setPhone(phone);

        mPresenter.getMm("", phone, id);
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showMm(boolean isSuccess, String msg) {
        // Always opens a new popup, passing an empty phone, before the result goes to listener.
        passwordPopups = new PasswordPopups(MyKeysListNewActivity.this, "", mDeviceNumber);
        passwordPopups.setClickListener(MyKeysListNewActivity.this);
        passwordPopups.showAtLocation(MyKeysListNewActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        if (isSuccess) {
            // On success, the result is dropped when no listener is set.
            if (listener == null) return;
            listener.showCode(true, msg);
        } else {
            listener.showCode(false, msg);
        }
    }

}
