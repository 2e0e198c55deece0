/*
 * Shows the result of a door-open request as a centered dialog, switching between a progress text,
 * a success panel and a failure panel according to an integer status. The caller stores a status
 * and message before the dialog is shown. onCreate then inflates the layout, and initDialog binds
 * the views, applies the status, wires the close button, sizes the window and loads a cached popup
 * ad image. setStatusView applies a status again once the views exist. Statuses 1 and 5 start a
 * three-second RxJava timer that dismisses the dialog and finishes the OpenDoor activity. The
 * class also receives native express ad callbacks and places the first loaded ad view in a
 * container.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OpenDoorDialog extends Dialog implements NativeExpressAD.NativeExpressADListener {

    public String TAG = "OpeningDoorDialog";

    /**
     * Selects the view state: 0 and 4 show the text view, 1 and 5 show the success panel with
     * auto-close, and 2 shows the failure panel. Any other value leaves the layout as inflated.
     */
    private int status;
    /**
     * Holds the pending auto-close timer. The close button disposes it and sets it to null, and
     * the status 1 branch of setStatusView disposes any earlier timer before replacing it.
     */
    private Disposable disposable;
    private LinearLayout successLayout;
    private LinearLayout failureLayout;
    private TextView tvOpeningFailed;
    private TextView textView;
    /**
     * Failure text for status 2, applied only when non-empty; otherwise the layout's own text
     * stays.
     */
    private String msg;
    private ImageView dialogContent;
    private TextView tv_success_title;
    /**
     * Must be an Activity, because initDialog casts it to reach the window manager. The
     * constructor records it as owner only in that case, and the timer callbacks and dismiss read
     * that owner back.
     */
    private Context context;

    //--------------------------------------------腾讯广点通广告---------
    private ViewGroup container;
    /**
     * The ad view currently attached; it is destroyed before a newly loaded ad replaces it.
     */
    private NativeExpressADView nativeExpressADView;
    /**
     * When true and the ad is a video, onADLoaded only preloads it rather than adding and
     * rendering it. It is reset to false for non-video ads.
     */
    private boolean isPreloadVideo;

    public OpenDoorDialog(@NonNull Context context) {
        super(context, R.style.NPDialog);
        this.context = context;

        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
            this.setOwnerActivity(activity);
        }
    }

    /**
     * Only stores the value, which takes effect when onCreate runs initDialog, so call it before
     * the first show.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Must be called before the status 2 view update, because that update reads the field at that
     * moment.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Changes the views directly, so it requires onCreate to have bound them. It repeats the
     * branches of initDialog for a dialog that is already showing.
     */
    public void setStatusView(int status) {
        this.status = status;
        if (status == 4) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("开门成功，3s后通话结束");
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
        } else if (status == 0) {
            textView.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
        } else if (status == 1) {
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            // Each call to this branch disposes the earlier timer before replacing disposable.
            if (disposable != null) {
                disposable.dispose();
            }
            // Fires once after 3 seconds on the main thread. The callback acts only if the dialog
            // is still showing and the owner activity is not destroyed. For example, a close tap
            // at 2 seconds disposes the timer, so nothing fires at 3 seconds.
            disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isShowing() && !getOwnerActivity().isDestroyed()) {
                                OpenDoorDialog.this.dismiss();
                                ActivityUtils.finishActivity(OpenDoor.class);
                            }
                        }
                    });
        } else if (status == 5) {
            // Status 5 reuses the success panel and replaces only its title.
            tv_success_title.setText("点亮楼层成功");
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isShowing() && !getOwnerActivity().isDestroyed()) {
                                OpenDoorDialog.this.dismiss();
                                ActivityUtils.finishActivity(OpenDoor.class);
                            }
                        }
                    });
        } else if (status == 2) {
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
            // The failure state also hides the ad image view.
            dialogContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(msg)) {
                tvOpeningFailed.setText(msg);
            }
        }
    }

    /**
     * Relies on the content view set in onCreate; before that, every findViewById here returns
     * null.
     */
    public void initDialog() {
        setCanceledOnTouchOutside(false);
        LinearLayout closeBtn = findViewById(R.id.close);
        successLayout = findViewById(R.id.openingSuccess);
        failureLayout = findViewById(R.id.openingFailed);
        tvOpeningFailed = findViewById(R.id.tv_openingFailed);
        container = findViewById(R.id.container);
        textView = findViewById(R.id.openingLayout);
        dialogContent = findViewById(R.id.dialogContent);
        tv_success_title = findViewById(R.id.tv_success_title);
        //申请开门的状态
        if (status == 4) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("开门成功，3s后通话结束");
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
        } else if (status == 0) {
            textView.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
        } else if (status == 1) {//开门成功
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isShowing() && !getOwnerActivity().isDestroyed()) {
                                OpenDoorDialog.this.dismiss();
                                ActivityUtils.finishActivity(OpenDoor.class);
                            }
                        }
                    });
        } else if (status == 5) {//开启楼层成功
            tv_success_title.setText("点亮楼层成功");
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isShowing() && !getOwnerActivity().isDestroyed()) {
                                OpenDoorDialog.this.dismiss();
                                ActivityUtils.finishActivity(OpenDoor.class);
                            }
                        }
                    });
        } else if (status == 2) {
            textView.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
            dialogContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(msg)) {
                tvOpeningFailed.setText(msg);
            }
        }

        // Disposes the timer before dismissing, so a pending tick cannot dismiss again or finish
        // the activity a second time.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                dismiss();
            }
        });

        Window window = this.getWindow();
        // The cast throws if the dialog was built with a non-Activity context.
        WindowManager wm = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置对话框居中显示
        window.setGravity(Gravity.CENTER);
        //设置大小
        wl.width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(wl);

        // Runs last because it draws into dialogContent, which is bound above.
        queryAppadPicture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_door_tip_layout);
        initDialog();
    }

    @Override
    public void dismiss() {
        // After closing, finishes the owner activity when it is an OpenDoor, so the close button
        // and the timer both leave that screen.
        super.dismiss();
        if (this.getOwnerActivity() instanceof OpenDoor) {
            if (this.getOwnerActivity() != null) {
                this.getOwnerActivity().finish();
            }
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // Only forwards to the superclass.
        super.setOnCancelListener(listener);
    }

    /**
     * 读取缓存的广告数据，有弹窗广告时展示第一张图片
     */
    private void queryAppadPicture() {
        // Reads the cached home ad JSON. An empty cache records the string "null" as the popup ad.
        String homeAdsenseData = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(homeAdsenseData)) {
            AdListResponse.DataBean adListResponse = BaseEntity.parseToT(homeAdsenseData, AdListResponse.class).getData();
            // Data that parses to null returns early, leaving the saved popup value unchanged.
            if (adListResponse == null) {
                return;
            } else {
                List<AdListResponse.DataBean.AdsenseItemBean> position3 = adListResponse.getAdsensePositionPopup();
                // A missing or empty popup list also stores "null". Otherwise the first item is
                // saved as JSON, and its url, if non-empty, is loaded into the dialog image.
                if (position3 == null || position3.isEmpty()) {
                    DDSP.saveAdsensePositionPopup("null");
                } else {
                    AdListResponse.DataBean.AdsenseItemBean tmp = position3.get(0);
                    DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(tmp));
                    if (ObjectUtils.isNotEmpty(position3.get(0).getUrl())) {
                        RequestOptions options = new RequestOptions();

                        try {
                            // Glide.with throws IllegalArgumentException for a destroyed activity.
                            // The exception is caught here so that the dialog still opens without
                            // the image.
                            Glide.with(context)
                                    .load(position3.get(0).getUrl())
                                    .apply(options)
                                    .into(dialogContent);
                        } catch (IllegalArgumentException e) {
                            e.getLocalizedMessage();
                        }
                    }
                }
            }
        } else {
            DDSP.saveAdsensePositionPopup("null");
        }
    }

    //-----------------------------------------------------show ADTXAD

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.i(TAG, "onADLoaded: " + adList.size());
        // Destroys the previous ad view, makes the container visible and clears it, so only one ad
        // is shown at a time.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // Uses only the first ad; get(0) requires the list to hold at least one element.
        nativeExpressADView = adList.get(0);

        Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));

        // 2: video ad pattern
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            // A video ad with preloading enabled is only preloaded here and is not yet attached.
            // Any non-video ad clears the flag so it is added and rendered at once.
            if (isPreloadVideo) {
                nativeExpressADView.preloadVideo();
            }
        } else {
            isPreloadVideo = false;
        }
        if (!isPreloadVideo) {
            container.addView(nativeExpressADView);
            nativeExpressADView.render();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClosed");
        // The null check covers a close callback that arrives before initDialog has bound the
        // container.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(
                TAG,
                String.format("onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(),
                        adError.getErrorMsg()));
    }

    /**
     * Builds a "title:…,desc:…,patternType:…" string for the log and separately logs the eCPM
     * level and video duration. It returns null when the view has no bound data, and the caller's
     * log then prints "null".
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            String title = adData.getTitle();
            String desc = adData.getDesc();
            int patternType = adData.getAdPatternType();
            Log.d(TAG, "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = " + adData.getVideoDuration());
            return "title:" + title + ",desc:" + desc + ",patternType:" + patternType;
        }
        return null;
    }


}
