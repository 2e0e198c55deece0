/*
 * A dialog shown during a door-open attempt that switches between an in-progress text, a success
 * panel and a failure panel according to an integer status, and loads a popup ad image from cached
 * adsense data. A status stored with setStatus before the dialog is shown is applied by initDialog
 * during onCreate. setStatusView applies later changes to views that initDialog has already bound.
 * The success statuses start a 3-second timer that dismisses the dialog and finishes the OpenDoor
 * activity, and dismiss itself also finishes an owning OpenDoor activity. The class also acts as
 * the native express ad listener and places the first loaded ad view into the container.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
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
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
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

/**
 * @描述: 开门弹窗
 */
public class OpenDoorDialog extends Dialog implements NativeExpressAD.NativeExpressADListener {

    public String TAG = "OpeningDoorDialog";
    /**
     * Holds the pending auto-close timer from a success status; the close button disposes it and
     * nulls it.
     */
    private Disposable disposable;
    /**
     * Failure text for status 2; a null or empty value keeps the layout's default failure text.
     */
    private String msg;

    /**
     * Only stores the value; it takes effect when initDialog reads it in onCreate, so call it
     * before the dialog is first shown.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Handled codes are 0 (in progress), 1 (success), 5 (floor lit), 2 (failure) and 4 (success
     * with call-ending text); any other value changes no visibility.
     */
    private int status;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The branches mirror the switch in initDialog but act on fields that initDialog binds, so
     * call this only after the dialog has been created.
     */
    public void setStatusView(int status) {
        this.status = status;
        switch (status) {
            case 0:
                textView.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
                break;
            case 1:
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                // Each success call disposes the earlier timer before replacing disposable.
                if (disposable != null) {
                    disposable.dispose();
                }
                // After 3 seconds on the main thread it closes the dialog and finishes OpenDoor,
                // but only while the dialog is still showing and its owner activity is not
                // destroyed, so a dialog the user already closed is left alone.
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (OpenDoorDialog.this.isShowing() && !getOwnerActivity().isDestroyed()) {
                                    dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
                break;
            case 5:
                // Uses the same success panel and 3-second auto-close as status 1, with the title
                // replaced.
                tv_success_title.setText("点亮楼层成功");
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (OpenDoorDialog.this.isShowing() && !getOwnerActivity().isDestroyed()) {
                                    dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
                break;
            case 2:
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);
                // Failure also hides the ad image, so only the failure panel remains.
                dialogContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(msg)) {
                    tvOpeningFailed.setText(msg);
                }
                break;
            case 4:
                // Status 4 reuses the progress text view for a success message and starts no
                // timer.
                textView.setVisibility(View.VISIBLE);
                textView.setText("开门成功，3s后通话结束");

                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Used for Glide and the window manager lookup; initDialog casts it to Activity.
     */
    private Context context;
    private LinearLayout failureLayout;
    private LinearLayout successLayout;
    private TextView textView;
    /**
     * Target of the popup ad image loaded by queryAppadPicture.
     */
    private ImageView dialogContent;
    /**
     * Holds the native express ad view; it is shown when an ad loads and hidden when the ad
     * closes.
     */
    private ViewGroup container;
    private NativeExpressADView nativeExpressADView;
    /**
     * Only ever assigned false in this class, so onADLoaded adds and renders each ad at once
     * instead of preloading video.
     */
    private boolean isPreloadVideo;
    private TextView tv_success_title;
    private TextView tvOpeningFailed;

    /**
     * The owner activity is set only for an Activity context; the timers and dismiss read
     * getOwnerActivity and initDialog casts the context, so an Activity is expected here.
     */
    public OpenDoorDialog(@NonNull Context context) {
        super(context, R.style.NPDialog);
        this.context = context;
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * onCreate calls this after setContentView because findViewById needs the content view. It
     * binds the views, applies the stored status, wires the close button, sizes the window and
     * loads the ad image.
     */
    public void initDialog() {
        setCanceledOnTouchOutside(false);
        LinearLayout linearLayout = findViewById(R.id.close);
        successLayout = findViewById(R.id.openingSuccess);
        failureLayout = findViewById(R.id.openingFailed);
         tvOpeningFailed = findViewById(R.id.tv_openingFailed);
        container = findViewById(R.id.container);
        textView = findViewById(R.id.openingLayout);
        dialogContent = findViewById(R.id.dialogContent);


        tv_success_title = findViewById(R.id.tv_success_title);
        // Same status handling as setStatusView, applied once at creation to the status stored
        // beforehand.
        switch (status) {
            case 0:
                textView.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
                break;
            case 1:
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (OpenDoorDialog.this.isShowing() && !getOwnerActivity().isDestroyed()) {
                                    dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });

                break;
            case 5:
                tv_success_title.setText("点亮楼层成功");
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (OpenDoorDialog.this.isShowing() && !getOwnerActivity().isDestroyed()) {
                                    dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
                break;
            case 2:
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);
                dialogContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(msg)) {
                    tvOpeningFailed.setText(msg);
                }
                break;
            case 4:
                textView.setVisibility(View.VISIBLE);
                textView.setText("开门成功，3s后通话结束");
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
                break;
        }


        // The close button disposes the auto-close timer first, so the timer cannot fire dismiss
        // and finishActivity after the manual close.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                OpenDoorDialog.this.dismiss();
            }
        });
        Window window = this.getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        Display d = m.getDefaultDisplay();
        // The dialog width is 80% of the display width; for example, a 1080-pixel display gives
        // (int)(1080 × 0.8) = 864.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);
        // Runs last so that dialogContent is already bound when Glide loads into it.
        queryAppadPicture();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_door_tip_layout);
        initDialog();
    }

    /**
     * Every dismissal, from the close button, the timer or elsewhere, also finishes the owner when
     * it is an OpenDoor activity.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (getOwnerActivity() instanceof OpenDoor && getOwnerActivity() != null) {
            getOwnerActivity().finish();
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    /**
     * Reads the cached home adsense JSON and takes the first popup entry. It saves that entry as
     * JSON through DDSP, or saves the string "null" when there is none, and loads the entry's URL
     * into dialogContent with Glide.
     */
    private void queryAppadPicture() {
        String adsenseData = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(adsenseData)) {
            AdListResponse adListResponse = BaseEntity.parseToT(adsenseData, AdListResponse.class);
            AdListResponse.DataBean data = adListResponse.getData();
            if (data != null) {
                List<AdListResponse.DataBean.AdsenseItemBean> adsensePositionSplash = data.getAdsensePositionPopup();
                if (adsensePositionSplash == null || adsensePositionSplash.isEmpty()) {
                    // The literal "null" is saved both when the popup list is null or empty and
                    // when no adsense data is cached at all.
                    DDSP.saveAdsensePositionPopup("null");
                } else {
                    AdListResponse.DataBean.AdsenseItemBean itemBean = adsensePositionSplash.get(0);
                    DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(itemBean));
                    if (ObjectUtils.isNotEmpty(adsensePositionSplash.get(0).getUrl())) {
                        final RequestOptions options = new RequestOptions();
                        // Any IllegalArgumentException from Glide is swallowed, leaving the image
                        // empty.
                        try {
                            Glide.with(context).load(adsensePositionSplash.get(0).getUrl()).apply(options).into(dialogContent);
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

    /**
     * Destroys the previous ad view, then makes the container visible and empty and uses only the
     * first ad in the list; an empty list would throw at get(0).
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(TAG, "onADLoaded: " + list.size());
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        nativeExpressADView = list.get(0);
        Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
        // 2: video ad pattern
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            if (isPreloadVideo) {
                nativeExpressADView.preloadVideo();
            }
        } else {
            isPreloadVideo = false;
        }
        // Non-video ads, and video ads when preloading is off, are added to the container and
        // rendered at once.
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

    /**
     * Removes the closed ad and hides the container only when the container still has children.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClosed");
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADLeftApplication");
    }

    /**
     * No fallback is attempted; the error code and message are only logged.
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i(
                TAG,
                String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
                        adError.getErrorMsg()));
    }

    /**
     * Builds a log line from the ad's bound data and logs its eCPM level and video duration on the
     * side; it returns null when no data is bound, which the caller's concatenation prints as
     * "null".
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            String title = adData.getTitle();
            String desc = adData.getDesc();
            int patternType = adData.getAdPatternType();
            Log.d(TAG, "eCPMLevel = " + adData.getECPMLevel() + " , videoDuration = "
                    + adData.getVideoDuration());
            return "title:" + title + ",desc:" + desc + ",patternType:" + patternType;
        }
        return null;
    }


}
