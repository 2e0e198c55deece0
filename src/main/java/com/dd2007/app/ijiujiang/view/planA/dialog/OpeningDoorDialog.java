/*
 * Builds a centered popup whose content is chosen by a numeric status, with an optional cached
 * promotional image and a slot for native express ads. The Builder stores status and message, and
 * create() inflates the layout, shows one of three views, starts a three-second auto-close for the
 * success branches and loads the first cached popup image. A plain dismiss also finishes the owner
 * activity when it is an OpenDoor, so closing the popup ends that screen. The Builder also acts as
 * the ad listener and puts the first ad it receives into container.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.blankj.utilcode.util.ClickUtils;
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
 * Dialog whose plain dismiss() also closes an OpenDoor owner activity, while dismiss(false) closes
 * only the popup.
 */
public class OpeningDoorDialog extends Dialog {
    public OpeningDoorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Records the creating Activity as owner so dismiss() can test and finish it; the one-argument
     * constructor records no owner, so such a dialog finishes nothing unless an owner is set
     * later.
     */
    public OpeningDoorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * Chooses between the full dismiss, which may finish the owner activity, and the base Dialog
     * dismiss, which only hides the popup; pass false to close without ending the screen.
     */
    public void dismiss(boolean fromCallback) {
        if (fromCallback) {
            dismiss();
        } else {
            super.dismiss();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only an OpenDoor owner is finished; any other host keeps running after the popup closes.
        if (getOwnerActivity() instanceof OpenDoor) {
            if (getOwnerActivity() != null) {
                getOwnerActivity().finish();
            }
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }


    /**
     * Keeps the chosen status and message until create(), then holds the built dialog and its
     * views for the timer, the close button and the ad callbacks.
     */
    public static class Builder implements NativeExpressAD.NativeExpressADListener {
        private Context context;
        private String msg;
        private int status;
        private OpeningDoorDialog dialog;
        private LinearLayout successLayout, failureLayout;
        private TextView tv_success_title;
        private TextView tvOpeningFailed, textView;
        /**
         * Auto-close timer for the success branches; the close button disposes it so a manual
         * close is not followed by a second dismiss three seconds later.
         */
        private Disposable disposable;
        public String TAG = "OpeningDoorDialog";

        private ViewGroup container;
        private NativeExpressADView nativeExpressADView;
        /**
         * When set, a pattern-2 ad is preloaded in onADLoaded instead of being added and rendered
         * at once.
         */
        private boolean isPreloadVideo;
        private ImageView dialogContent;

        /**
         * Read only by create(), so set it first: 0 and 3 show only the text line, 1 and 5 the
         * success block with auto-close, 2 the failure block; any other value leaves every view as
         * the layout defines it.
         */
        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        /**
         * Used only by status 2; a null or empty message keeps the layout's own failure text.
         */
        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder(Context context) {
            this.context = context;

        }

        public OpeningDoorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The theme constructor records the owner activity that dismiss() later checks.
            dialog = new OpeningDoorDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.open_door_tip_layout, null);
            // A touch outside the popup does not close it, so the close button and the timer are
            // the usual ways out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout close = layout.findViewById(R.id.close);
            successLayout = layout.findViewById(R.id.openingSuccess);
            failureLayout = layout.findViewById(R.id.openingFailed);
            tvOpeningFailed = layout.findViewById(R.id.tv_openingFailed);
            container = layout.findViewById(R.id.container);
            tv_success_title = layout.findViewById(R.id.tv_success_title);
            textView = layout.findViewById(R.id.openingLayout);
            dialogContent = layout.findViewById(R.id.dialogContent);
            if (status == 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(R.string.opening_opening);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            } else if (status == 3) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(R.string.opening_door);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            } else if (status == 1) {
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                //三秒后自动消失
                disposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Runs on the main thread after three seconds and does nothing if
                                // the popup is already closed or its owner is destroyed; dismiss()
                                // finishes an OpenDoor owner, and finishActivity(OpenDoor.class)
                                // also ends any other open OpenDoor screen.
                                if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                                    dialog.dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
            } else if (status == 5) {
                // Same success block and timer as status 1, with the title text replaced.
                tv_success_title.setText("点亮楼层成功");
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);

                //三秒后自动消失
                disposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (dialog != null && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                                    dialog.dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
            } else if (status == 2) {//------------------------------2[开门失败]
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);
                // The failure view hides the promotional image, although queryAppadPicture still
                // loads into it.
                dialogContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(msg)) {
                    tvOpeningFailed.setText(msg);
                }
            }
            //扩大关闭按钮的点击区域
            ClickUtils.expandClickArea(close, 50);
            // Disposes the pending timer first, then runs the full dismiss, which also finishes an
            // OpenDoor owner.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (disposable != null) {
                        disposable.dispose();
                        disposable = null;
                    }
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();
            // Needs an Activity context; any other Context fails this cast.
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
            // 80% of the display width, truncated: a 1080-pixel-wide screen gives 864 pixels,
            // while the height wraps the content.
            lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
            dialogWindow.setAttributes(lp);
            queryAppadPicture();
            return dialog;
        }


        /**
         * Reads the cached home ad response, saves its first popup item for later use and loads
         * that item's image into dialogContent. The literal string "null" is saved when the cache
         * is empty or the popup list is null or empty, while a response without data leaves the
         * saved value as it was.
         */
        private void queryAppadPicture() {
            String adSenseData = DDSP.getHomeAdsenseData();
            if (!TextUtils.isEmpty(adSenseData)) {
                AdListResponse adListResponse = BaseEntity.parseToT(adSenseData, AdListResponse.class);
                AdListResponse.DataBean dataBean = adListResponse.getData();
                if (dataBean != null) {
                    List<AdListResponse.DataBean.AdsenseItemBean> dataBeans = dataBean.getAdsensePositionPopup();
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = dataBeans.get(0);
                        DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(adsenseItemBean));
                        // Only the first item counts; without a URL nothing is loaded and the
                        // image from the layout remains.
                        if (ObjectUtils.isNotEmpty(dataBeans.get(0).getUrl())) {
                            RequestOptions options = new RequestOptions();
                            try {
                                Glide.with(context)
                                        .load(dataBeans.get(0).getUrl())
                                        .apply(options)
                                        .into(dialogContent);
                            } catch (IllegalArgumentException e) {
                                e.getLocalizedMessage();
                            }
                        }
                    } else {
                        DDSP.saveAdsensePositionPopup("null");
                    }
                }
            } else {
                DDSP.saveAdsensePositionPopup("null");
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> adList) {
            // Replaces any earlier ad: destroys the old view, shows and empties container, then
            // keeps the first ad in the list.
            Log.i(TAG, "onADLoaded: " + adList.size());
            if (nativeExpressADView != null) {//释放上一个广告资源
                nativeExpressADView.destroy();
            }
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            nativeExpressADView = adList.get(0);
            Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
            // 2: video ad
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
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
        public void onRenderFail(NativeExpressADView adView) {
            Log.i(TAG, "onRenderFail");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
            Log.i(TAG, "onRenderSuccess");
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            Log.i(TAG, "onADExposure");
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            Log.i(TAG, "onADClosed");
            // Removes the ad and hides container only when container holds a view.
            if (container != null && container.getChildCount() > 0) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
            Log.i(TAG, "onADLeftApplication");
        }

        @Override
        public void onNoAD(AdError e) {
            Log.i(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                    e.getErrorCode(), e.getErrorMsg()));
        }

        /**
         * Builds a one-line summary of the bound ad for the log; eCPM level and video duration are
         * logged here but left out of the returned text, and null is returned when no data is
         * bound.
         */
        private String getAdInfo(NativeExpressADView nativeExpressAdView) {
            AdData adData = nativeExpressAdView.getBoundData();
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
}
