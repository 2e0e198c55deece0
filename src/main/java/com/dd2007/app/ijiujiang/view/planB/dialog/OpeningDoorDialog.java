/*
 * Shows a centred door-opening status dialog and fills its image slot from cached ad data. The
 * Builder is set up with setStatus and setMsg; create() then inflates the layout, shows the
 * pending, success or failure section for that status, and for the two success statuses starts a
 * three-second RxJava timer that closes the dialog. Dismissing through dismiss() also finishes the
 * owner activity when it is an OpenDoor, while dismiss(false) closes only the dialog. The Builder
 * also implements the native express ad listener callbacks, which swap a loaded ad view into the
 * container.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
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

public class OpeningDoorDialog extends Dialog {

    /**
     * Does not call setOwnerActivity, unlike the themed constructor, so dismiss() finds no owner
     * set by this class.
     */
    public OpeningDoorDialog(@NonNull Context context) {
        super(context);
    }

    public OpeningDoorDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        // Records the activity as owner so dismiss() can finish it; a non-Activity context leaves
        // no owner set here.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * true goes through the overridden dismiss(), which may finish an OpenDoor owner; false calls
     * Dialog.dismiss() directly, so the owner activity stays open.
     */
    public void dismiss(boolean isFinish){
        if (isFinish){
            dismiss();
        }else {
            //只关闭dialog，不关闭OwnerActivity
            super.dismiss();
        }
    }
    @Override
    public void dismiss() {
        // The dialog is closed first; the owner is then finished only when it is an OpenDoor
        // activity, and any other owner is left running.
        super.dismiss();
        if (getOwnerActivity() instanceof OpenDoor) {
            if (getOwnerActivity() != null) {
                //关闭其OwnerActivity
                this.getOwnerActivity().finish();
            }
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }
    /**
     * Keeps the options and the views found in create() as fields, so the close button, the timer
     * and the ad callbacks all reach the same container and the last dialog built.
     */
    public static class Builder implements NativeExpressAD.NativeExpressADListener {
        public  String TAG = OpeningDoorDialog.class.getSimpleName();
        private Context context;
        private LinearLayout successLayout;
        private LinearLayout failureLayout;
        private ImageView dialogContent;
        private TextView tv_success_title;
        private TextView tvOpeningFailed;
        private TextView textView;
        private ViewGroup container;
        /**
         * Pending auto-close timer; it is set only for status 1 and 5 and is disposed by the close
         * button.
         */
        private  Disposable disposable;
        private OpeningDoorDialog dialog;
        private String msg ;
        /**
         * Read once in create(): 0 pending, 1 door opened, 2 failed, 4 opened with a call-ending
         * notice, 5 floor lit; any other value keeps the layout's default visibility.
         */
        private int status;
        private  NativeExpressADView nativeExpressADView;
        /**
         * When true, a video ad is preloaded instead of being added and rendered in onADLoaded; it
         * defaults to false.
         */
        private boolean isPreloadVideo;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
        public Builder setMsg(String s) {
            this.msg =s;
            return this;
        }

        /**
         * setStatus and setMsg must be called before this, since status and msg are read only
         * here. The context must be an Activity because the width step casts it, and each call
         * builds a new dialog and overwrites the Builder's view fields.
         */
        public OpeningDoorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new OpeningDoorDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.open_door_tip_layout, null);
            // Outside taps do not close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout close = layout.findViewById(R.id.close);
            successLayout = layout.findViewById(R.id.openingSuccess);
            failureLayout = layout.findViewById(R.id.openingFailed);
            tvOpeningFailed = layout.findViewById(R.id.tv_openingFailed);
            container = layout.findViewById(R.id.container);
            textView = layout.findViewById(R.id.openingLayout);
            dialogContent = layout.findViewById(R.id.dialogContent);
            tv_success_title = layout.findViewById(R.id.tv_success_title);

            // Status 4 shows only the text line, with a fixed door-opened, call-ends-in-3s
            // message; unlike status 1 it starts no timer, so the dialog stays until closed.
            if (status == 4){
                textView.setVisibility(View.VISIBLE);
                textView.setText("开门成功，3s后通话结束");
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            }else if (status == 0){
                //申请开门中......
                textView.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.GONE);
            }else if (status == 1){
                // 开门成功
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                //延迟3s关闭dialog
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Skips the close when the dialog is already gone or its owner
                                // activity is destroyed.
                                if (null != dialog && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                                    dialog.dismiss();
                                    // Closes OpenDoor by class, so it also applies when the owner
                                    // is some other activity.
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
            }else if (status == 5){
                // 点亮楼层成功
                tv_success_title.setText("点亮楼层成功");
                // Status 5 reuses the success section with a floor-lit title and the same
                // three-second auto-close as status 1.
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.GONE);
                //延迟3s关闭dialog
                disposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Same guard and close sequence as the status 1 timer.
                                if (null != dialog && dialog.isShowing() && !dialog.getOwnerActivity().isDestroyed()) {
                                    dialog.dismiss();
                                    ActivityUtils.finishActivity(OpenDoor.class);
                                }
                            }
                        });
            }else if (status == 2){
                // 开门失败
                textView.setVisibility(View.GONE);
                successLayout.setVisibility(View.GONE);
                failureLayout.setVisibility(View.VISIBLE);
                // A failure hides the image slot, so the ad image loaded later by
                // queryAppadPicture is not visible for this status.
                dialogContent.setVisibility(View.GONE);
                // An empty or null msg keeps the layout's default failure text.
                if (!TextUtils.isEmpty(msg)){
                    tvOpeningFailed.setText(msg);
                }
            }
            // Widens the close button's tappable area by 50 around its edges, so small targets are
            // easier to hit.
            ClickUtils.expandClickArea(close, 50);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Disposing first stops a pending auto-close from firing after the manual
                    // close; the null reset avoids disposing again on a second tap.
                    if (disposable != null) {
                        disposable.dispose();
                        disposable = null;
                    }
                    // Calls the overriding dismiss(), so an OpenDoor owner activity is finished
                    // too.
                    dialog.dismiss();
                }
            });
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.CENTER);
            // Width is 80% of the display width, truncated to int; for example 1080 px gives 864
            // px.
            lp.width = (int) (m.getDefaultDisplay().getWidth() * 0.8); // 宽度设置为屏幕的0.8
            dialogWindow.setAttributes(lp);
            /*查询开门广告图片*/
            queryAppadPicture();
            return dialog;
        }

        /**
         * Reads the cached home ad JSON, saves the first popup item back through DDSP, and loads
         * its URL into dialogContent with Glide. The string "null" is saved when there is no cache
         * or no popup item, while a response without data returns without saving anything.
         */
        private void queryAppadPicture() {


            String homeAdsenseData = DDSP.getHomeAdsenseData();
            if (!TextUtils.isEmpty(homeAdsenseData)){
                AdListResponse adListResponse = BaseEntity.parseToT(homeAdsenseData, AdListResponse.class);
                if (null == adListResponse.getData()) return;

                List<AdListResponse.DataBean.AdsenseItemBean> popupItems = adListResponse.getData().getAdsensePositionPopup();
                if (null == popupItems || popupItems.isEmpty()){
                    DDSP.saveAdsensePositionPopup("null");
                    return;
                };
                // Only the first popup item is stored and shown.
                AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = popupItems.get(0);
                DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(adsenseItemBean));
                if (ObjectUtils.isNotEmpty(popupItems.get(0).getUrl())) {
                    RequestOptions options = new RequestOptions();
                    try {
                        // Glide.with throws IllegalArgumentException for a destroyed activity;
                        // catching it lets create() still return the dialog, just without an
                        // image.
                        Glide.with(context).load(popupItems.get(0).getUrl()).apply(options).into(dialogContent);
                    } catch (IllegalArgumentException e) {
                        e.getLocalizedMessage();
                    }
                }

            }else {
                DDSP.saveAdsensePositionPopup("null");
            }
        }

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
            // 2 为视频广告
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                // With preloading on, a video ad is only preloaded here and not added or rendered
                // in this callback.
                if (isPreloadVideo) {
                    // 渲染广告前，需要先预加载视频
                    nativeExpressADView.preloadVideo();
                }
            } else {
                // 非视频广告，直接进行渲染
                isPreloadVideo = false;
            }
            // Non-video ads arrive with the flag cleared, and the cleared flag carries over to
            // later loads in this Builder.
            if (!isPreloadVideo) {
                container.addView(nativeExpressADView);
                // 调用render方法后sdk才会开始渲染广告
                nativeExpressADView.render();
            }
        }

        @Override
        public void onNoAD(AdError e) {
            // Only logs; the container keeps whatever it showed before.
            Log.i(TAG,
                    String.format("onNoAD, error code: %d, error msg: %s",
                            e.getErrorCode(), e.getErrorMsg()));
        }

        @Override
        public void onRenderFail(NativeExpressADView view) {
            Log.i(TAG, "onRenderFail");
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            Log.i(TAG, "onRenderSuccess");
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            Log.i(TAG, "onADExposure");
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
        }

        @Override
        public void onADClosed(NativeExpressADView view) {
            Log.i(TAG, "onADClosed");
            // Removes the closed ad and hides the container; the null check covers a close
            // arriving before create() has found the container.
            if (container != null && container.getChildCount() > 0) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView view) {
            Log.i(TAG, "onADLeftApplication");
        }
        /**
         * Builds a one-line title, description and pattern summary for logging and logs eCPM level
         * and video duration separately; returns null when no data is bound, which the caller's
         * log prints as "null".
         */
        private String getAdInfo(NativeExpressADView nativeExpressADView) {
            AdData adData = nativeExpressADView.getBoundData();
            if (adData != null) {
                String title = adData.getTitle();
                String desc = adData.getDesc();
                int adPatternType = adData.getAdPatternType();
                Log.d(TAG,"eCPMLevel = "+ adData.getECPMLevel()+" , videoDuration = "+adData.getVideoDuration());
                return "title:" + title + ",desc:" + desc + ",patternType:" + adPatternType;
            }
            return null;
        }
    }

}
